/*
 * Builds a suspending StoryState whose capacity is raised to CapacityLimits.minimum when smaller.
 */
package unnamed;

public abstract class ChannelFactory {
    public static final StoryState createBufferedChannel(BinderWrapper binder, int capacity) {
        CapacityConfig.INSTANCE.getClass();
        int minimum = CapacityLimits.minimum;
        // The first argument is the shortfall: capacity at least minimum gives 0, otherwise
        // minimum minus capacity.
        int initialBufferSize = capacity >= minimum ? capacity : minimum;
        return new StoryState(initialBufferSize - capacity, OverflowPolicy.SUSPEND, DefaultModeMarker.INSTANCE, binder);
    }
}

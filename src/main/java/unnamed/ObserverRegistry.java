/*
 * Sets up a default state holder, an empty pending-callback list and a Clock(3) event sink, then
 * registers a RegistrationCallback for this registry on the given deferred value.
 */
package unnamed;

import java.util.ArrayList;

public final class ObserverRegistry {
    public volatile StateHolder stateHolder;
    public final ArrayList pendingCallbacks;
    public volatile EventSink eventSink;

    public ObserverRegistry(DeferredValue deferredValue) {
        DefaultStateHolder defaultStateHolder = new DefaultStateHolder();
        Clock clock = new Clock(3);
        this.stateHolder = defaultStateHolder;
        this.pendingCallbacks = new ArrayList<>();
        this.eventSink = clock;
        deferredValue.addListener(new RegistrationCallback(this));
    }
}

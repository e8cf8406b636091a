package unnamed;

public interface ScaleTransformer {
    Object animate(Priority priority, SuspendFunction2 suspendFunction2, AbstractContinuation continuation);

    boolean isReversed();

    /**
     * Implementers are enabled and visible unless they override these defaults.
     */
    default boolean isEnabled() {
        return true;
    }

    default boolean isVisible() {
        return true;
    }

    float transformValue(float value);
}

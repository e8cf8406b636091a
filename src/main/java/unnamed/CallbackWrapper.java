/*
 * Holds one SwitchingProvider in a public final field set once at construction.
 */
package unnamed;

public final class CallbackWrapper {
    public final SwitchingProvider wrapped;

    public CallbackWrapper(SwitchingProvider callback) {
        this.wrapped = callback;
    }
}

/*
 * Holds a value that may be set later, treated as unset while it is the identical UNSET_SENTINEL
 * object, and queues listeners until then. value is volatile, so the unlocked first read in
 * whenAvailable sees the latest write; get() forwards to whatever provider value holds at that
 * moment.
 */
package unnamed;

public final class DeferredValue implements ValueProvider {

    public static final HandlerLambdas FACTORY = new HandlerLambdas(19);
    public static final ProviderLambdas UNSET_SENTINEL = new ProviderLambdas(5);
    public AvailabilityHandler listeners;
    public volatile ValueProvider value;

    public DeferredValue(HandlerLambdas listeners, ValueProvider value) {
        this.listeners = listeners;
        this.value = value;
    }

    /**
     * Hands the value to the listener right away when it is set, otherwise queues the listener.
     */
    public final void whenAvailable(AvailabilityHandler listener) {
        ValueProvider listenersOrValue = this.value;
        ProviderLambdas sentinel = DeferredValue.UNSET_SENTINEL;
        // Fast path: once a value is set, the listener runs at once without taking the lock.
        if (listenersOrValue != sentinel) {
            listener.onAvailable(listenersOrValue);
            return;
        }

        ValueProvider latest;
        ValueProvider resolved;
        // Re-check under the lock because value may have been set since the first read; if still
        // unset, the listener is chained onto the earlier ones.
        synchronized (this) {
            latest = this.value;
            if (latest != sentinel) {
                resolved = latest;
            } else {
                AvailabilityHandler previous = this.listeners;
                this.listeners = new PairLambdas(10, previous, listener);
                resolved = null;
            }
        }
        // The listener is called after the lock is released.
        if (resolved != null) {
            listener.onAvailable(latest);
        }
    }

    @Override
    public final Object get() {
        return value.get();
    }

}

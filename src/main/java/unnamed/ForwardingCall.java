/*
 * Wraps another aS so that s receives the caller's callback wrapped in a LoginViewModelHolder
 * built from this call. W, V and cancel go straight to the delegate.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ForwardingCall implements aS {
    public final Executor executor;
    public final aS delegate;

    public ForwardingCall(Executor executor, aS delegate) {
        this.executor = executor;
        this.delegate = delegate;
    }

    @Override
    public final void s(ResponseListener callback) {
        LoginViewModelHolder newCallback = new LoginViewModelHolder(14, this, callback);
        this.delegate.s(newCallback);
    }

    @Override
    public final aS clone() {
        // A clone wraps a clone of the delegate with the same executor, so it wraps callbacks the
        // same way.
        return new ForwardingCall(this.executor, this.delegate.clone());
    }

    @Override
    public final boolean W() {
        return this.delegate.W();
    }

    @Override
    public final TaskState V() {
        return this.delegate.V();
    }

    @Override
    public final void cancel() {
        this.delegate.cancel();
    }
}

/*
 * A CoroutineContext2 that stores a Throwable next to a delegate context. Each context operation
 * (plus, get, minusKey and fold) passes straight through to the delegate. None of these methods
 * read the stored error.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
public final class FailedContext implements CoroutineContext2 {
    public final CoroutineContext2 delegate;

    public final Throwable error;

    public FailedContext(CoroutineContext2 delegate, Throwable error) {
        this.delegate = delegate;
        this.error = error;
    }

    @Override
    public final CoroutineContext2 plus(CoroutineContext2 context) {
        return delegate.plus(context);
    }

    @Override
    public final KeyedItem get(Scope2 key) {
        return delegate.get(key);
    }

    @Override
    public final CoroutineContext2 minusKey(Scope2 key) {
        return delegate.minusKey(key);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return delegate.fold(initial, operation);
    }
}

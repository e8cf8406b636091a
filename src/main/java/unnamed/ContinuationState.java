/*
 * A two-argument suspend lambda that checks a Phase. invoke builds a fresh instance through
 * create, storing the first argument as state, then runs invokeSuspend at once. invokeSuspend
 * returns a Boolean telling whether the stored Phase differs from Phase.START, and never suspends.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ContinuationState extends SuspendLambda implements Function2<Object, Object, Object>
{
    /**
     * Holds the Phase given to create; invokeSuspend casts it back to Phase.
     */
    public Object state;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument must be a Phase, or the cast throws ClassCastException before any
        // work is done.
        return ((ContinuationState)this.create((Phase)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Object state, final Continuation continuation) {
        // Arity 2 matches the two arguments accepted by invoke.
        final ContinuationState continuationState = new ContinuationState(2, continuation);
        continuationState.state = state;
        return continuationState;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before the comparison runs.
        ResultKt.throwOnFailure(o);
        return (Phase)this.state != Phase.START;
    }

    public ContinuationState(final int n, final Continuation continuation) {
        super(n, continuation);
    }
}

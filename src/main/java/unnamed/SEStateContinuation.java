/*
 * Suspend lambda that takes a SizeRecord and returns a copy with updateCount raised by one. invoke
 * builds a fresh instance through s, which stores the record in stateValue, and then runs it with
 * Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
final class StateIncrementContinuation extends SuspendLambda implements Function2 {
    public Object stateValue;

    @Override
    public final Object invoke(Object p1, Object obj) {
        SizeRecord sizeRecord = (SizeRecord) p1;
        return ((StateIncrementContinuation) s((Continuation) obj, sizeRecord)).u(Unit.INSTANCE);
    }

    @Override
    public final Continuation s(Continuation completion, Object obj) {
        StateIncrementContinuation continuation = new StateIncrementContinuation(2, completion);
        continuation.stateValue = obj;
        return continuation;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before any copy is made.
        ResultKt.throwOnFailure($result);
        SizeRecord sizeRecord = (SizeRecord) this.stateValue;
        // Example: a record with updateCount 4 yields a copy with updateCount 5; the mask given to
        // copy$default decides which other arguments apply.
        return SizeRecord.copy$default(sizeRecord, false, false, false, false, false, false, false, false, null, null, 0, 0, false,
                null, 0L, 0L, sizeRecord.updateCount + 1L, null, 3145727);
    }

    public StateIncrementContinuation(int i, Continuation completion) {
        super(i, completion);
    }
}

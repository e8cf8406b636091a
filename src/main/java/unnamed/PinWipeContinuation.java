/*
 * Suspend lambda that, when run, marks a PinSession finished and then completes the session's
 * finishSignal with null.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
public final class PinWipeContinuation extends SuspendLambda implements Function2 {
    public final PinSession pinSession;

    public PinWipeContinuation(PinSession session, Continuation completion) {
        super(2, completion);
        this.pinSession = session;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invoke builds a fresh instance through s, bound to the same session, and runs it
        // with Unit, so the lambda can be invoked repeatedly.
        return ((PinWipeContinuation) s((Continuation) p2, (j60) p1)).u(Unit.INSTANCE);
    }

    @Override
    public final Continuation s(Continuation completion, Object value) {
        // The value argument is ignored; only the session carries over to the new instance.
        return new PinWipeContinuation(pinSession, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed earlier result is rethrown here, before the session is touched.
        ResultKt.throwOnFailure($result);

        PinSession session = this.pinSession;
        session.finished = true;
        session.finishSignal.f(null);
        return Unit.INSTANCE;
    }
}

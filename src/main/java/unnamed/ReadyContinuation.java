/*
 * Suspend lambda that marks a HostState as ready and resumes the continuation stored in it. invoke
 * builds a fresh copy bound to the given completion through create, then runs its body once with
 * Unit.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
public final class ReadyContinuation extends SuspendLambda implements Function2 {
    public final HostState hostState;

    public ReadyContinuation(HostState hostState, Continuation completion) {
        super(2, completion);
        this.hostState = hostState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        return ((ReadyContinuation) create((Continuation) p2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ReadyContinuation(this.hostState, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before any state changes.
        ResultKt.throwOnFailure(result);
        HostState state = this.hostState;
        // ready is set before resuming, so the resumed code already sees it as true.
        state.ready = true;
        state.continuation.resume(null);
        return Unit.INSTANCE;
    }
}

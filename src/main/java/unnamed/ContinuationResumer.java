/*
 * Coroutine body that marks a shared completable state as done. invoke uses create to build a
 * fresh instance bound to the given continuation, then runs its invokeSuspend directly. That
 * method rethrows any failure carried in the result, sets the completed flag and completes the
 * signal with null, without suspending.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
public final class ContinuationResumer extends SuspendLambda implements BinaryFunction {
    public final CompletableState state;

    public ContinuationResumer(CompletableState state, ContinuationRef continuation) {
        // Arity 2 matches invoke's scope and continuation arguments.
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        ScopeHandle scope = (ScopeHandle) scopeArg;
        ContinuationResumer continuationResumer = (ContinuationResumer) create((ContinuationRef) continuationArg, scope);
        Unit unit = Unit.INSTANCE;
        continuationResumer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ContinuationRef create(ContinuationRef continuation, Object value) {
        return new ContinuationResumer(this.state, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        CompletableState state = this.state;
        // The flag is set before the signal completes, so anything reacting to the signal
        // afterwards reads completed as true.
        state.completed = true;
        state.signal.complete(null);
        return Unit.INSTANCE;
    }
}

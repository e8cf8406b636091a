/*
 * Continuation that resumes SelectedServerOnlineChecker.isSelectedServerOnline. invokeSuspend
 * stores the resumed result, sets the top bit of resultFlags, and re-enters that method with
 * itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuation4 extends ContinuationImpl {
    public SelectedServerOnlineChecker stateMachine;
    public Object result;
    public int resultFlags;
    public final SelectedServerOnlineChecker invoker;

    public SuspendContinuation4(SelectedServerOnlineChecker invoker, ContinuationImpl continuation) {
        super(continuation);
        this.invoker = invoker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= 0x80000000;
        return this.invoker.isSelectedServerOnline(this);
    }
}

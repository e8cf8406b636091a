/*
 * Continuation that resumes AccountAction.execute. invokeSuspend stores the resumed result, sets
 * the top bit of resultFlags, and re-enters execute with three null arguments and itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import android.content.Intent;

public final class IntentSuspendContinuation extends ContinuationImpl {
    public AccountAction stateMachine;
    public AccountOperation session;
    public Boolean confirmed;
    public Intent intent;
    public Object result;
    public int resultFlags;
    public final AccountAction invoker;

    public IntentSuspendContinuation(AccountAction invoker, ContinuationImpl continuation) {
        super(continuation);
        this.invoker = invoker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= 0x80000000;
        return this.invoker.execute(null, null, null, this);
    }
}

/*
 * Continuation that resumes a UserPreferences suspend call.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendDelegateContinuation extends ContinuationImpl {
    public UserPreferences stateMachine;
    public Object result;
    public int label;
    public final UserPreferences suspendFunction;

    @Override
    public final Object invokeSuspend(Object result) {
        // On resume it stores the result, sets the sign bit of label, and calls back into
        // suspendFunction with this continuation, so the resumed call sees the stored result.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.suspendFunction.invoke(this);
    }

    public SuspendDelegateContinuation(UserPreferences suspendFunction, ContinuationImpl completion) {
        super(completion);
        this.suspendFunction = suspendFunction;
    }
}

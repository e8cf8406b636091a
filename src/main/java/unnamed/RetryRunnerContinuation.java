/*
 * Suspension state for RetryRunner.run; invokeSuspend stores the resumed result, flags label and
 * re-enters run with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class RetryRunnerContinuation extends ContinuationImpl {
    public Object input;
    public Object initializer;
    public Object pending;
    public RetryPolicy policy;
    public RetryStep step;
    public Object result;
    public int label;
    public final RetryRunner runner;

    public RetryRunnerContinuation(RetryRunner runner, ContinuationImpl continuation) {
        super(continuation);
        this.runner = runner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label tells run that this call resumes an existing state object.
        this.label |= Integer.MIN_VALUE;
        return this.runner.run(null, this);
    }
}

/*
 * Continuation for a suspending call in SuspendBridge. On resume it stores the result, sets the
 * sign bit of label and re-enters SuspendBridge.run with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResumeContinuation4 extends ContinuationImpl {
    public DensityDelegatingScope stateFlow;
    public Object result;
    public int label;

    public ResumeContinuation4(CoroutineContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendBridge.run(null, this);
    }
}

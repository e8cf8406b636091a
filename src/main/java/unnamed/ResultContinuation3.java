/*
 * Keeps the suspended state of FlowCoordinator.resumeFlow between resumptions: invokeSuspend
 * records the resumed value, sets the sign bit of labelBits and re-enters resumeFlow with this
 * frame and a null first argument.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class ResultContinuation3 extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final FlowCoordinator owner;

    public ResultContinuation3(FlowCoordinator flowCoordinator, Continuation continuation2) {
        super(continuation2);
        this.owner = flowCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.resumeFlow(null, this);
    }
}

/*
 * Suspension frame for FlowUtils.collectFlow. invokeSuspend stores the value it resumes with, sets
 * the top bit of label and calls collectFlow again with this frame, whose fields hold the
 * function, state and collector.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
public final class CollectFlowContinuation extends ContinuationImpl {
    public Function2 function;
    public CollectorState state;
    public MultiplexCollector collector;
    public Object result;
    public int label;

    public CollectFlowContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FlowUtils.collectFlow(null, null, this);
    }
}

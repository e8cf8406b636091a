/*
 * Continuation frame for MultiplexCollector.collect. On resume, invokeSuspend stores the result,
 * sets the sign bit of label and calls collect again with null and this frame, so collect can
 * continue where it stopped.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MultiplexCollector collector;

    public SuspendContinuation(MultiplexCollector multiplexCollector, Continuation completion) {
        super(completion);
        this.collector = multiplexCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.collect(null, this);
    }
}

/*
 * Resumption frame for a suspended MultiplexCollector.collect call.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class InvokeSuspendContinuation2 extends ContinuationImpl {
    public final MultiplexCollector sourceFlow;
    public MultiplexCollector pendingFlow;
    public Object resultValue;
    public int labelBits;

    public InvokeSuspendContinuation2(MultiplexCollector multiplexCollector, Continuation frame) {
        super(frame);
        this.sourceFlow = multiplexCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is stored, and the sign bit is set on the label, the Kotlin coroutine mark
        // for a resuming frame, before collect is re-entered with this frame.
        this.resultValue = obj;
        int i = this.labelBits;
        this.labelBits = i | 0x80000000;
        return this.sourceFlow.collect(null, this);
    }
}

/*
 * A continuation for flow.runWithFrame. On resumption it stores the result, sets the sign bit of
 * label and calls runWithFrame again, passing itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
public final class ContinuationImpl6 extends ContinuationImpl {

    public FrameDispatcher flowCollector;
    public Function1 collectorContext;
    public Object result;
    public int label;
    public final FrameDispatcher flow;

    public ContinuationImpl6(FrameDispatcher flowPassthrough, Continuation completion) {
        super(completion);
        this.flow = flowPassthrough;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.runWithFrame(null, this);
    }
}

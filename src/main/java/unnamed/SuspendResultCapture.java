/*
 * Continuation for the suspending ApiService.request call. Resuming stores the result, sets the
 * sign bit of label and re-enters request with this continuation.
 */
package unnamed;

public final class SuspendResultCapture extends AbstractContinuation {

    public Object result;
    public int label;
    public final ApiService this$0;

    public SuspendResultCapture(ApiService apiservice, AbstractContinuation abstractcontinuation) {
        super(abstractcontinuation);
        this$0 = apiservice;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label = label | 0x80000000;
        return this$0.request(this);
    }
}

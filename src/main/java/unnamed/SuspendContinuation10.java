/*
 * Holds the suspended state of PagingController.loadPage: saved locals, the label and the last
 * result. On resumption, invokeSuspend stores the result, sets the top bit of label, and calls
 * loadPage again with false and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class SuspendContinuation10 extends ContinuationImpl {
    public boolean flag;
    public int label;
    public PagingController pagingController;
    public Outcome outcome;
    public Object result;
    public final PagingController owner;

    public SuspendContinuation10(final PagingController owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the lower 31 bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return PagingController.loadPage(this.owner, false, this);
    }
}

/*
 * Continuation frame for a suspending routine. When resumed, it stores the result, sets the sign
 * bit of labelBits, and re-enters the routine with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class ResultContinuation extends ContinuationImpl {
    public int labelBits;
    public Object result;
    public Throwable failure;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit tells the re-entered routine that this frame is being resumed rather than
        // freshly created.
        this.labelBits |= Integer.MIN_VALUE;
        return BidiAwareTextWalk.runWithExceptionHandling(null, null, null, this);
    }

    public ResultContinuation(Continuation completion) {
        super(completion);
    }
}

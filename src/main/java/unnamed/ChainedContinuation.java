/*
 * Continuation that resumes a suspended DashboardApi.request call: invokeSuspend stores the
 * resumed value in pendingValue, sets the sign bit of stateBits, then calls request again with
 * itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ChainedContinuation extends ContinuationImpl {
    public int stateBits;
    public final DashboardApi delegate;
    public Object pendingValue;

    public ChainedContinuation(DashboardApi delegate, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.pendingValue = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return delegate.request(this);
    }
}

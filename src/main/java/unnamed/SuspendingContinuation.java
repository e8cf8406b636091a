/*
 * Suspension state for apiService.p. invokeSuspend stores the result, sets the sign bit of label
 * while keeping its lower bits, and then re-enters p with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendingContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ApiService apiService;

    public SuspendingContinuation(ApiService apiService, ContinuationImpl continuation) {
        super(continuation);
        this.apiService = apiService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.apiService.p(this);
    }
}

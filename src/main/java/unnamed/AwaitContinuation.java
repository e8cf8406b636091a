/*
 * Continuation state for a suspended ApiService.await call. invokeSuspend saves the resumed value,
 * sets the top bit of label to mark a resumption, and re-enters await with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class AwaitContinuation extends ContinuationImpl {
    public Object result;
    public final ApiService owner;
    public int label;

    public AwaitContinuation(ApiService apiService, ContinuationImpl abstractContinuation) {
        super(abstractContinuation);
        this.owner = apiService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.await(this);
    }
}

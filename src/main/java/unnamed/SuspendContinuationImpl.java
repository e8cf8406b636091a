/*
 * Continuation state for a suspending ApiService.load call. On resume it records the result and
 * sets the top bit of label. It then calls load again with itself, so load continues from its
 * saved label and state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuationImpl extends ContinuationImpl {
    public ApiService delegate;
    public SpaceInfo state;
    public Object result;
    public int label;
    public final ApiService owner;

    public SuspendContinuationImpl(ApiService apiService, ContinuationImpl abstractContinuation) {
        super(abstractContinuation);
        this.owner = apiService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}

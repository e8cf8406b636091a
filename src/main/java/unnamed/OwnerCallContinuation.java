/*
 * Continuation for a suspend call made through owner.d. On resumption it stores the incoming
 * result, sets the top bit of labelState and calls owner.d again, passing itself with null for the
 * other two arguments.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class OwnerCallContinuation extends ContinuationImpl {
    public mx stateHolder;
    public Object result;
    public int labelState;
    public final mx owner;

    public OwnerCallContinuation(mx owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.d(null, null, this);
    }
}

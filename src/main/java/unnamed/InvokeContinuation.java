/*
 * Continuation that stores its resume value, then passes itself back into a on the invoker.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class InvokeContinuation extends ContinuationImpl {

    public final Hw1 invoker;
    public Hw1 resultHandler;
    public String tag;
    public Object result;
    public int labelState;
    public InvokeContinuation(Hw1 hw, ContinuationImpl k) {
        super(k);
        this.invoker = hw;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i = this.labelState;
        // marks the continuation as resumed
        this.labelState = i | 0x80000000;
        // a is called with two nulls; the state it needs is held in this object, in result,
        // labelState, resultHandler and tag.
        return invoker.a(null, null, this);
    }
}

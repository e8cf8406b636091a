/*
 * Continuation for the static call XA2.a. On resumption it stores the incoming result, sets the
 * top bit of labelState and calls XA2.a again, passing itself with a null first argument.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class StaticCallContinuation extends ContinuationImpl {
    public lN1 stateHolder;
    public Object result;
    public int labelState;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return XA2.a(null, this);
    }

    public StaticCallContinuation(Continuation continuation) {
        super(continuation);
    }
}

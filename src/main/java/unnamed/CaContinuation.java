/*
 * Continuation that, when resumed, records the result, sets the top bit of label and calls
 * CoroutineHost.runSuspend with its owner, null and itself to continue that method.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class CaContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CoroutineHost owner;

    public CaContinuation(CoroutineHost host, ContinuationImpl source) {
        super(source);
        owner = host;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        label |= Integer.MIN_VALUE;
        return CoroutineHost.runSuspend(owner, null, this);
    }
}

/*
 * Continuation that stores the value it is resumed with and a label, then passes itself back into
 * I1.a together with its host.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class BlockContinuation extends ContinuationImpl {
    public I1 owner;
    public final I1 host;
    public Object result;
    public int label;
    public BlockContinuation(I1 host, ContinuationImpl k) {
        super(k);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws M4 {
        this.result = obj;
        // marks the continuation as resumed
        this.label |= 0x80000000;
        // I1.a reads result and label back from this object to decide how to continue.
        return I1.a(this.host, this);
    }
}

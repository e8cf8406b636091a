/*
 * Continuation that stores its resume value and a label, then passes itself back into d on the
 * holder.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class DeferredContinuation extends ContinuationImpl {

    public final I2 holder;
    public I2 first, second;
    public Object result;
    public int label;

     public DeferredContinuation(I2 i2, ContinuationImpl k) {
        super(k);
        this.holder = i2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed
        this.label |= 0x80000000;
        // d reads result and label back from this object, and the first and second fields are left
        // for it to fill.
        return this.holder.d(this);
    }
}

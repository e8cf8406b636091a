package unnamed;

public final class DeferredContinuation extends k50 {

    public final I2 holder;
    public I2 first, second;
    public Object result;
    public int label;

     public DeferredContinuation(I2 i2, k50 k) {
        this.holder = i2;
        super(k);
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // marks the continuation as resumed
        this.label |= 0x80000000;
        // Re-enters holder.d with this continuation, which carries result and label.
        return this.holder.d(this);
    }
}

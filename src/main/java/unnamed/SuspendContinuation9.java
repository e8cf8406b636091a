/*
 * Continuation that carries the suspended state of LazyValue.resolve, keeping its label, last
 * result and saved fields, and re-enters resolve with itself when resumed.
 */
package unnamed;

public final class SuspendContinuation9 extends AbstractContinuation {
    public final LazyValue owner;
    public int label;
    public Object result;
    public Mutex flowState;
    public boolean ignored;

    public SuspendContinuation9(LazyValue lazyValue, AbstractContinuation continuation) {
        super(continuation);
        this.owner = lazyValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells resolve that this call resumes its own continuation; the first
        // argument is always passed as null on resume.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolve(null, this);
    }
}

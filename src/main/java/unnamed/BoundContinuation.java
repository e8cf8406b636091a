/*
 * Continuation that, on resumption, saves the result and re-enters its ContinuationFunction with
 * itself, so the function can read the saved fields and label bits.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class BoundContinuation extends ContinuationImpl {
    public Object savedArg;
    public Object savedThis;
    public Object savedValue;
    public FileEntry savedStateHolder;
    public ContinuationFunction outerFunction;
    public int labelBits;
    public final ContinuationFunction function;

    public BoundContinuation(ContinuationFunction function, ContinuationImpl completion) {
        super(completion);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.savedArg = result;
        // Sets the sign bit and keeps the lower bits, e.g. 2 becomes 0x80000002.
        this.labelBits |= Integer.MIN_VALUE;
        return this.function.execute(null, this);
    }
}

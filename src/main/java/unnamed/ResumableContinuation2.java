/*
 * Continuation that, when resumed, saves the result, sets the sign bit of labelBits and re-enters
 * ScopeFunctions.runSuspending with itself.
 */
package unnamed;

public final class ResumableContinuation2 extends AbstractContinuation {
    public DensityDelegatingScope outerFunction;
    public Object savedArg;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object result) {
        this.savedArg = result;
        // For example, 1 becomes 0x80000001, and the lower bits survive.
        this.labelBits |= Integer.MIN_VALUE;
        return ScopeFunctions.runSuspending(null, this);
    }

    public ResumableContinuation2(Continuation2 completion) {
        super(completion);
    }
}

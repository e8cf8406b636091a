/*
 * Continuation for a suspending call to LoginViewModelHolder.submit. On resumption it stores the
 * result, sets the sign bit of resultBits and calls submit again with itself, which resumes the
 * suspended call.
 */
package unnamed;

public final class SuspendCallCapture extends AbstractContinuation {

    public String key;
    public Object result;
    public int resultBits;
    public final LoginViewModelHolder callee;

    public SuspendCallCapture(LoginViewModelHolder loginviewmodelholder, AbstractContinuation abstractcontinuation) {
        super(abstractcontinuation);
        callee = loginviewmodelholder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        resultBits = resultBits | 0x80000000;
        return callee.submit(null, this);
    }
}

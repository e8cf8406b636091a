/*
 * Continuation state for a suspended OAuthLoginController.fetch call, which re-enters fetch when
 * resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendedCall extends ContinuationImpl {
    public int resultState;
    public Object result;
    public String label;
    public OAuthLoginController functionRef;
    public final OAuthLoginController function;

    public SuspendedCall(OAuthLoginController function, ContinuationImpl completion) {
        super(completion);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of resultState is set before fetch is called again with this continuation;
        // the other bits are left unchanged.
        this.resultState |= Integer.MIN_VALUE;

        return OAuthLoginController.fetch(function, null, this);
    }
}

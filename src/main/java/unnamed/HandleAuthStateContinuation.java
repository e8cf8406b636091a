/*
 * Keeps the suspended state of AuthManager.handleAuthState between resumptions: invokeSuspend
 * stores the resumed value in result, sets the sign bit of labelBits and calls handleAuthState
 * again with this frame and a null first argument.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class HandleAuthStateContinuation extends ContinuationImpl {
    public OfflineModeController controller;
    public Object result;
    public int labelBits;
    public final AuthManager owner;

    public HandleAuthStateContinuation(AuthManager authManager, ContinuationImpl completion) {
        super(completion);
        this.owner = authManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.handleAuthState(null, this);
    }
}

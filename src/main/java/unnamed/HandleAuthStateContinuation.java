package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class HandleAuthStateContinuation extends ContinuationImpl {
    public OfflineModeController label;
    public Object result;
    public int labelBits;
    public final AuthManager owner;

    public HandleAuthStateContinuation(AuthManager authManager, ContinuationImpl abstractContinuation) {
        super(abstractContinuation);
        this.owner = authManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so handleAuthState continues from saved state
        // instead of starting over.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.handleAuthState(null, this);
    }
}

package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendFlagContinuation extends ContinuationImpl {
    public Object result;
    public final AppFacade owner;
    public int flags;

    public SuspendFlagContinuation(AppFacade syncAccount, ContinuationImpl continuation) {
        super(continuation);
        this.owner = syncAccount;
    }

    /**
     * Stores the result, flags the continuation as resumed and re-enters the suspended call.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the result and sets the sign bit of flags before re-entering syncAccount with
        // this continuation as its last argument.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.syncAccount(null, this);
    }
}

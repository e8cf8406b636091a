/*
 * Holds the suspended state of ServerCredentialsSaver.saveCredentials. On resumption it stores the
 * result, flags the label and calls saveCredentials again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class AsyncContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ServerCredentialsSaver owner;

    public AsyncContinuation(ServerCredentialsSaver serverCredentialsSaver, ContinuationImpl completion) {
        super(completion);
        this.owner = serverCredentialsSaver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells saveCredentials that this frame is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveCredentials(this);
    }
}

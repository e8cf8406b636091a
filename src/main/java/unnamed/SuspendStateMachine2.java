/*
 * Holds the suspended state of ServerRepository2.execute between suspensions. When resumed, it
 * stores the result and calls execute again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendStateMachine2 extends ContinuationImpl {
    public ServerState pendingState;
    public Object result;
    public int label;
    public final ServerRepository2 repository;

    public SuspendStateMachine2(ServerRepository2 serverRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = serverRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, so execute can reuse this object
        // instead of starting a new run.
        this.label |= Integer.MIN_VALUE;
        return ServerRepository2.execute(this.repository, null, false, false, null, this);
    }
}

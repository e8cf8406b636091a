/*
 * Carries the suspended state of FlowUtils.loadDashlet between resumptions: a repository, a state
 * holder, the last resumed result and suspendState.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class DashletLoadContinuation extends ContinuationImpl {

    public DashletLoader repository;

    public ResultHolder state;

    public Object result;

    public int suspendState;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;

        // Sets the top bit before re-entering FlowUtils.loadDashlet with this object and a null
        // first argument.
        this.suspendState |= 0x80000000;
        return FlowUtils.loadDashlet(null, this);
    }

    public DashletLoadContinuation(Continuation completion) {
        super(completion);
    }
}

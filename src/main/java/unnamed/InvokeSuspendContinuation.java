/*
 * Continuation object for a suspending CoroutineStateMachine.authenticate call: each resume stores
 * the result and calls authenticate again with a null argument and itself as continuation,
 * returning that call's value, which may be the coroutine suspension marker.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class InvokeSuspendContinuation extends ContinuationImpl {
    public CoroutineStateMachine continuationState;
    public ProviderBase2 dataSource;
    public final CoroutineStateMachine source;

    public int label;
    public Object result;

    public InvokeSuspendContinuation(CoroutineStateMachine source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.source.authenticate(null, this);
    }
}

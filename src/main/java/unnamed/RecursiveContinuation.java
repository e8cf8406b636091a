/*
 * Continuation for CoroutineStateMachine.dispatchLoginEvent. When resumed, it saves the result in
 * state, sets the top bit of resultFlags, and calls dispatchLoginEvent again with a null first
 * argument and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class RecursiveContinuation extends ContinuationImpl {
    public int resultFlags;
    public final CoroutineStateMachine owner;
    public Object state;

    public RecursiveContinuation(CoroutineStateMachine owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.state = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.dispatchLoginEvent(null, this);
    }
}

/*
 * Continuation for ApiService.execute. When resumed, it stores the result in state, sets the top
 * bit of resultFlags, and calls execute again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class StateMachineContinuation extends ContinuationImpl {
    public final ApiService owner;
    public int resultFlags;
    public Object state;

    public StateMachineContinuation(ApiService owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.state = $result;
        this.resultFlags |= Integer.MIN_VALUE;
        return owner.execute(this);
    }
}

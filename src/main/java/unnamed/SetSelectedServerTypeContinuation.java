/*
 * Continuation for ServerRepository.setSelectedServerType. invokeSuspend stores the resumed value
 * in result, sets the sign bit of resultFlags, and calls setSelectedServerType again with null and
 * itself. The state and mainState fields are not touched here.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SetSelectedServerTypeContinuation extends ContinuationImpl {
    public final ServerRepository owner;
    public int resultFlags;
    public ServerRepository state;
    public CheckOutcome mainState;
    public Object result;

    public SetSelectedServerTypeContinuation(ServerRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        resultFlags |= Integer.MIN_VALUE;
        return owner.setSelectedServerType(null, this);
    }
}

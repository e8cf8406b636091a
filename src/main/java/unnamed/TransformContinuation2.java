/*
 * Continuation, a subclass of k50, for StateHolder2.updateState. Its u method stores the resumed
 * result, sets the top bit of resultFlags, and calls updateState again with null and itself.
 */
package unnamed;

public final class TransformContinuation2 extends k50 {
    public final StateHolder2 owner;
    public int resultFlags;
    public StateHolder2 transform;
    public PollingConfig current;
    public LockHolder next;
    public Object result;

    public TransformContinuation2(StateHolder2 owner, k50 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object u(Object $result) {
        this.result = $result;
        resultFlags |= Integer.MIN_VALUE;
        return owner.updateState(null, this);
    }
}

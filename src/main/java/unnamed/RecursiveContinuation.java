package unnamed;

public final class RecursiveContinuation extends k50 {
    public int resultFlags;
    public final CoroutineStateMachine owner;
    public Object state;

    public RecursiveContinuation(CoroutineStateMachine owner, h50 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object u(Object result) {
        // Stores the resumed value and sets the sign bit of resultFlags before re-entering
        // dispatchLoginEvent with this object.
        this.state = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.dispatchLoginEvent(null, this);
    }
}

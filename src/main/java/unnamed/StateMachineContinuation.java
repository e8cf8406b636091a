package unnamed;

public final class StateMachineContinuation extends k50 {
    public final ApiService owner;
    public int resultFlags;
    public Object state;

    public StateMachineContinuation(ApiService owner, k50 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object u(Object $result) {
        // Keeps the resumed value and sets the sign bit of resultFlags before re-entering execute
        // with this object.
        this.state = $result;
        this.resultFlags |= Integer.MIN_VALUE;
        return owner.execute(this);
    }
}

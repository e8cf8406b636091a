package unnamed;

public final class StateContinuation2 extends k50 {
    public final ServerRepository owner;
    public int resultFlags;
    public ServerRepository state;
    public CheckOutcome mainState;
    public Object result;

    public StateContinuation2(ServerRepository owner, k50 continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * Stores the resumed value and sets the sign bit of resultFlags. It then re-enters
     * setSelectedServerType with this same object, so that call can tell a resume from a fresh
     * start.
     */
    @Override
    public final Object u(Object $result) {
        this.result = $result;
        resultFlags |= Integer.MIN_VALUE;
        return owner.setSelectedServerType(null, this);
    }
}

package unnamed;

public final class MethodContinuation extends k50 {
    public final wh0 owner;
    public int resultFlags;
    public Object value;
    public String key;

    public MethodContinuation(wh0 owner, k50 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object u(Object $result) {
        this.value = $result;
        this.resultFlags |= Integer.MIN_VALUE;
        // Keeps the resumed value and sets the sign bit of resultFlags before re-entering M with
        // this object.
        return owner.M(null, null, this);
    }
}

package unnamed;

public final class ValueContinuation2 extends AbstractContinuation {

    public int labelBits;

    public final OAuthLoginController owner;

    public OAuthLoginController controller;
    public CollectionsResult stateA;
    public Object result;

    public ValueContinuation2(OAuthLoginController owner, AbstractContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        labelBits |= Integer.MIN_VALUE;
        // Marks a resumption; performLogin gets null as its second argument and takes its saved
        // state from these fields.
        return OAuthLoginController.performLogin(owner, null, this);
    }
}

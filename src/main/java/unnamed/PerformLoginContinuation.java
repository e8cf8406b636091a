package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class PerformLoginContinuation extends ContinuationImpl {

    public int labelBits;

    public final OAuthLoginController owner;

    public OAuthLoginController controller;
    public CollectionsResult stateA;
    public Object result;

    public PerformLoginContinuation(OAuthLoginController owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        labelBits |= Integer.MIN_VALUE;
        // Marks a resumption; performLogin gets null as its argument and takes its saved
        // state from these fields.
        return owner.performLogin(null, this);
    }
}

package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

public final class CollectContinuation3 extends AbstractContinuation {

    public int labelBits;

    public final OAuthLoginController owner;

    public OAuthLoginController controller;
    public List items;
    public ViewModelDelegate stateA;
    public LinkedHashMap collected;
    public Object result;

    public CollectContinuation3(OAuthLoginController owner, AbstractContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // Setting the sign bit marks a resumption. ensureServerConfig continues from controller,
        // items and collected stored here.
        labelBits |= Integer.MIN_VALUE;
        return owner.ensureServerConfig(this);
    }
}

/*
 * Suspension state for OAuthLoginController.ensureServerConfig. The fields carry its locals across
 * suspensions, and invokeSuspend stores the resumed value, sets the sign bit of labelBits and
 * calls that method again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.LinkedHashMap;
import java.util.List;

public final class CollectContinuation3 extends ContinuationImpl {

    public int labelBits;

    public final OAuthLoginController owner;

    public OAuthLoginController controller;
    public List items;
    public ViewModelDelegate stateA;
    public LinkedHashMap collected;
    public Object result;

    public CollectContinuation3(OAuthLoginController owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        labelBits |= Integer.MIN_VALUE;
        return owner.ensureServerConfig(this);
    }
}

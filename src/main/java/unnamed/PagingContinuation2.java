/*
 * Suspension state for PinPolicyResolver.evaluatePinPolicy. The fields carry its locals across
 * suspensions, and invokeSuspend stores the resumed value, sets the sign bit of labelBits and
 * calls that method again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class PagingContinuation2 extends ContinuationImpl {

    public int labelBits;

    public final PinPolicyResolver owner;

    public Object result;

    public Object target;
    public DefaultSettingsHolder stateA;
    public DefaultSettingsHolder stateB;
    public DefaultSettingsHolder stateC;

    public PagingContinuation2(PinPolicyResolver owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        labelBits |= Integer.MIN_VALUE;
        return owner.evaluatePinPolicy(this);
    }
}

/*
 * Holds the suspended state of UserPreferences.read. invokeSuspend stores the resumed result, sets
 * the sign bit of label and calls read again with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ContinuationWrapper3 extends ContinuationImpl {
    public final UserPreferences owner;

    public int label;
    public Object result;
    public UserPreferences delegateState;

    public ContinuationWrapper3(UserPreferences owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.read(this);
    }
}

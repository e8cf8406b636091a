/*
 * Continuation for a suspending PreferenceHolder.isServerNameUnique call. It holds the call's
 * owner, its latest result and its state, so the call can be entered again.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ApDelegateContinuation extends ContinuationImpl {
    public PreferenceHolder spilledOwner;
    public final PreferenceHolder apOwner;
    public Object apInput;
    public int apState;

    public ApDelegateContinuation(PreferenceHolder preferenceHolder, ContinuationImpl completion) {
        super(completion);
        this.apOwner = preferenceHolder;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.apInput = $result;
        // The resumed result is stored and the sign bit of apState is set before calling back in
        // with this continuation.
        this.apState |= Integer.MIN_VALUE;
        return PreferenceHolder.isServerNameUnique(this.apOwner, null, this);
    }
}

/*
 * Continuation frame for a suspending call on AvailabilityBroadcaster. It keeps the resumed result
 * and spilled state between suspensions, and invokeSuspend passes itself back into runSuspending.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuation7 extends ContinuationImpl {
    public Object spilledState;

    public Object result;

    public int label;

    public final AvailabilityBroadcaster owner;

    public SuspendContinuation7(AvailabilityBroadcaster availabilityBroadcaster, ContinuationImpl completion) {
        super(completion);
        this.owner = availabilityBroadcaster;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit, so the lower bits of label stay as
        // they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSuspending(this);
    }
}

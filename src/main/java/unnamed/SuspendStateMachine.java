/*
 * Kotlin coroutine continuation for PinDao.fetch, holding the resumed result and per-call state
 * across suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class SuspendStateMachine extends ContinuationImpl {
    public PinDao pendingValue;
    public boolean resumed;
    public Object result;
    public int stateBits;
    public final PinDao owner;
    public int savedIndex;

    public SuspendStateMachine(PinDao pinDao, Continuation completion) {
        super(completion);
        this.owner = pinDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags a resumption; fetch is then re-entered with fixed arguments 0
        // and false plus this continuation.
        this.stateBits |= Integer.MIN_VALUE;
        return PinDao.fetch(this.owner, 0, false, this);
    }
}

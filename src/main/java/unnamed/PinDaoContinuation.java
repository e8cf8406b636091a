/*
 * Coroutine state object for PinDao.loadPins, whose fields carry values across suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class PinDaoContinuation extends ContinuationImpl {
    public PinDao savedDao;
    public int source;
    public boolean flag;
    public Object result;
    public int label;
    public final PinDao dao;

    public PinDaoContinuation(PinDao dao, Continuation continuation) {
        super(continuation);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this object as resuming, so loadPins reuses it
        // instead of wrapping it in a new one.
        this.label |= Integer.MIN_VALUE;
        return PinDao.loadPins(this.dao, 0, false, this);
    }
}

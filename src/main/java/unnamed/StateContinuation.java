/*
 * Holds the suspended state of PinDao.load between resumptions. On resume it stores the result,
 * sets the sign bit of label and calls load again with 0, false and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class StateContinuation extends ContinuationImpl {
    public int state;
    public boolean started;
    public int label;
    public Object result;
    public PinDao owner;
    public final PinDao scope;

    public StateContinuation(PinDao pinDao, Continuation completion) {
        super(completion);
        this.scope = pinDao;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return PinDao.load(this.scope, 0, false, this);
    }
}

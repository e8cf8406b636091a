/*
 * Continuation that, when resumed, stores the incoming value, sets the top bit of label and calls
 * the owner's vacuum with 0 and itself, re-entering that suspended method.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class LcContinuation extends ContinuationImpl {
    public DatabaseHelper state;
    public Object value;
    public int label;
    public final DatabaseHelper owner;

    public LcContinuation(DatabaseHelper helper, ContinuationImpl continuation) {
        super(continuation);
        owner = helper;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        value = o;
        label |= Integer.MIN_VALUE;
        return owner.vacuum(0, this);
    }
}

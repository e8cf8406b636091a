/*
 * Suspension frame for RecordQueries.fetch. On resume it stores the value, sets the top bit of
 * label and calls fetch again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuation3 extends ContinuationImpl {
    public final RecordQueries owner;
    public Object value;
    public int label;

    public SuspendContinuation3(RecordQueries queries, ContinuationImpl continuation) {
        super(continuation);
        this.owner = queries;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(this);
    }
}

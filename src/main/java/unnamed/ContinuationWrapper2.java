/*
 * Continuation object that records the value it resumed with, sets the top bit of label and
 * re-enters RecordQueries.fetchNote with itself to continue that call.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ContinuationWrapper2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final RecordQueries this$0;

    public ContinuationWrapper2(RecordQueries owner, ContinuationImpl completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchNote(this);
    }
}

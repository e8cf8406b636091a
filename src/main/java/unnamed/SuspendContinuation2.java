/*
 * Suspension state for ApiHolder.loadEntries, holding the entries map across a suspension along
 * with the resumed result and the label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.LinkedHashMap;

public final class SuspendContinuation2 extends ContinuationImpl {
    public LinkedHashMap entries;
    public final ApiHolder owner;
    public Object result;
    public int label;

    public SuspendContinuation2(ApiHolder apiHolder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = apiHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits of label, then re-enters loadEntries with
        // this same object so it can continue from the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadEntries(null, this);
    }
}

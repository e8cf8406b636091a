/*
 * Continuation object for a suspending AppFacade.updateCollection call: each resume stores the
 * result and calls updateCollection again, with null for all six value arguments and itself as
 * continuation, returning that call's value.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendCallContinuation extends ContinuationImpl {
    public NotificationCreateEntity cacheKey;
    public String path;
    public final AppFacade source;

    public int label;
    public Object result;
    public String tag;
    public String url;

    public SuspendCallContinuation(AppFacade source, ContinuationImpl continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.source.updateCollection(null, null, null, null, null, null, this);
    }
}

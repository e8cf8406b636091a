/*
 * Continuation state for a suspending StoryDataSource.getStoriesByIds call. On resume it stores
 * the result and marks label. It then calls getStoriesByIds again, with null for both arguments
 * and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StoryDataSource owner;

    public SuspendResultContinuation(StoryDataSource storyDataSource, Continuation<Object> continuation) {
        super(continuation);
        this.owner = storyDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws ErrorWithCode {
        this.result = obj;
        // Setting the top bit tells getStoriesByIds that this call is a resumption rather than a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getStoriesByIds(null, null, this);
    }
}

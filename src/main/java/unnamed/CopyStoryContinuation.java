/*
 * Holds the suspended state of StoryRepository.copyStory. When resumed, it stores the incoming
 * result, sets the sign bit of state, and calls copyStory again with null arguments, passing
 * itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CopyStoryContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final StoryRepository owner;

    public CopyStoryContinuation(StoryRepository age, Continuation<Object> continuation) {
        super(continuation);
        this.owner = age;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption of this continuation.
        this.state |= Integer.MIN_VALUE;
        return owner.copyStory(null, null, this);
    }
}

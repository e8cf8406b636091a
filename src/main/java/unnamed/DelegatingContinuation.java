/*
 * Continuation for StoryDataSource.getStory: on resumption it saves the result, sets the sign bit
 * of labelBits and calls getStory again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
    public final StoryDataSource owner;
    public Object savedArg;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object result) throws ErrorWithCode {
        this.savedArg = result;
        this.labelBits |= Integer.MIN_VALUE;
        // ErrorWithCode thrown by getStory passes out of this resume unchanged.
        return this.owner.getStory(null, this);
    }

    public DelegatingContinuation(StoryDataSource storyDataSource, Continuation<Object> continuation) {
        super(continuation);
        this.owner = storyDataSource;
    }
}

/*
 * Continuation for StoryDataSource.updateStory: on resume it stores the result, sets the sign bit
 * of resultState, and calls updateStory on the owner again with two nulls and itself, letting any
 * ErrorWithCode propagate.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallContinuation extends ContinuationImpl {
    public Object result;
    public int resultState;
    public final StoryDataSource owner;

    public SuspendingCallContinuation(StoryDataSource owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
   }

    @Override
   public final Object invokeSuspend(Object result) throws ErrorWithCode {
      this.result = result;
      this.resultState |= Integer.MIN_VALUE;
      return this.owner.updateStory(null, null, this);
   }
}

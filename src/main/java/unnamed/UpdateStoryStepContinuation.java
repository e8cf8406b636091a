/*
 * Resume frame for StoryRepository.updateStoryStep: on resume it saves the result, sets the top
 * bit of resumeState and calls that method again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateStoryStepContinuation extends ContinuationImpl {
   public Object result;
   public int resumeState;
   public final StoryRepository storyRepository;

   public UpdateStoryStepContinuation(StoryRepository storyRepository, Continuation<Object> continuation) {
      super(continuation);
      this.storyRepository = storyRepository;
   }

   @Override
   public final Object invokeSuspend(Object paramObjectResult) {
      this.result = paramObjectResult;
      this.resumeState |= Integer.MIN_VALUE;
      // All six value arguments are null here; only this frame carries the state into the
      // re-entered call.
      return this.storyRepository.updateStoryStep(null, null, null, null, null, null, this);
   }
}

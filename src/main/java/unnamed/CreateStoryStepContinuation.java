/*
 * Continuation that resumes StoryRepository.createStoryStepFromData after a suspension, keeping
 * the resumed result and the state label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CreateStoryStepContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final StoryRepository repository;

   public CreateStoryStepContinuation(StoryRepository repository, Continuation<Object> completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumption, so the callee reuses this continuation and its label
      // instead of starting afresh.
      this.label |= Integer.MIN_VALUE;

      return this.repository.createStoryStepFromData(null, null, null, this);
   }
}

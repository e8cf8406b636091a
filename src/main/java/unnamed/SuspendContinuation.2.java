package unnamed;

public final class SuspendContinuation extends ContinuationBase {
   public Object result;
   public int label;
   public final StoryRepository repository;

   public SuspendContinuation(StoryRepository repository, ContinuationBase completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks a resume, so createStoryStepFromData continues from
      // its saved state.
      this.label |= Integer.MIN_VALUE;

      return this.repository.createStoryStepFromData(null, null, null, this);
   }
}

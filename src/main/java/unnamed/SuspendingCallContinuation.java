package unnamed;

public final class SuspendingCallContinuation extends AbstractContinuation {
    public Object result;
    public int resultState;
    public final StoryDataSource owner;

    public SuspendingCallContinuation(StoryDataSource owner, AbstractContinuation completion) {
        super(completion);
        this.owner = owner;
   }

    /**
     * Sets the sign bit and keeps the lower state bits. updateStory is re-entered with null
     * arguments, so it reads its state from this object.
     */
    @Override
   public final Object invokeSuspend(Object result) throws ErrorWithCode {
      this.result = result;
      this.resultState |= Integer.MIN_VALUE;
      return this.owner.updateStory(null, null, this);
   }
}

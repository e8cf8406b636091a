package unnamed;

public final class ResumingContinuation extends AbstractContinuation {
   public Object result;
   public int label;
   public final DashboardApi api;

   public ResumingContinuation(DashboardApi api, AbstractContinuation completion) {
      super(completion);
      this.api = api;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flags the call as a resumption
      this.label |= Integer.MIN_VALUE;
      // Calls fetchKind again with this continuation, so it resumes from the saved label and
      // result.
      return this.api.fetchKind(this);
   }
}

/*
 * Continuation that, on resume, stores the result, sets the sign bit of suspendState, and calls
 * xi2.c again with three nulls and itself.
 */
package unnamed;

public final class SuspendRetryContinuation extends AbstractContinuation {
    public DensityDelegatingScope session;
    public TransferCallbacks viewState;
    public Object result;
    public int suspendState;
    public ConstraintWidgetState repository;

    public SuspendRetryContinuation(Continuation2 completion) {
      super(completion);
   }

    @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.suspendState |= Integer.MIN_VALUE;
      return xi2.c(null, null, null, this);
   }
}

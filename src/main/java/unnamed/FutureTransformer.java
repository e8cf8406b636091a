/*
 * Wraps one future and chooses its behaviour by kind. As an AsyncTransform, apply waits for the
 * wrapped future's RangeProvider. It returns the upper-bound future when kind is 2 and the
 * lower-bound future for any other kind. pendingToString attaches a TransformListener for kind 0,
 * and otherwise links cancellation to the result handler; both run on the direct executor and
 * return a description of the wrapped future.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public final class FutureTransformer implements AsyncTransform, FluentFuture_TrustedFuture {
   public final int kind;
   public final FutureHandle future;

   public FutureTransformer(FutureHandle futureHandle, int kind) {
      this.kind = kind;
      this.future = futureHandle;
   }

   @Override
   public FutureHandle apply(Object obj) throws InterruptedException, ExecutionException {
      switch (kind) {
         case 2:
            obj = (RangeProvider) obj;
            // get blocks until the wrapped future completes and may throw InterruptedException or
            // ExecutionException.
            return ((RangeProvider) this.future.get()).getUpper();
         default:
            obj = (Void) obj;
            return ((RangeProvider) this.future.get()).getLower();
      }
   }

   @Override
   public Object pendingToString(ResultHandler resultHandler) {
      switch (kind) {
         case 0: {
            final TransformListener mListener = new TransformListener(resultHandler, 1);
            final InlineExecutor directExecutor = ExecutorHolder.directExecutor();
            final FutureHandle future = this.future;
            // The listener runs on the direct executor, inline with whichever thread completes the
            // future.
            future.addListener(mListener, directExecutor);
            return "transformVoidFuture [" + future + "]";
         }
         default: {
            final InlineExecutor directExecutor = ExecutorHolder.directExecutor();
            FutureHandle future = this.future;
            // The false argument is passed with the future and handler so that cancellation is not
            // sent on to the wrapped future, as the returned label states.
            FutureCombiner.propagateCancellation(false, future, resultHandler, directExecutor);
            return "nonCancellationPropagating[" + future + "]";
         }
      }
   }
}

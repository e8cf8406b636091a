/*
 * Continuation state for the suspending ServerRepository2.loadState call. It keeps a spilled
 * value, the state label and the last result between resumptions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class SuspendCallState extends ContinuationImpl {
   public final ServerRepository2 owner;

   public Object spilledValue;
   public int label;
   public Object result;

   public SuspendCallState(ServerRepository2 owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks a resumption, and loadState is re-entered with this same object
      // as its continuation.
      this.label |= Integer.MIN_VALUE;
      return ServerRepository2.loadState(this.owner, null, this);
   }
}

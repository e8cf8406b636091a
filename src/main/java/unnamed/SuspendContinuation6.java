/*
 * Continuation for UserPreferences.loadPreferences. On resume it stores the result, sets the top
 * bit of state while keeping the lower bits, and calls loadPreferences again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuation6 extends ContinuationImpl {
   public Object value;
   public int state;
   public final UserPreferences owner;

   public SuspendContinuation6(UserPreferences owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      this.state |= Integer.MIN_VALUE;
      return this.owner.loadPreferences(this);
   }
}

/*
 * Resumption frame for a suspending call in ContinuationOwner. On resume it stores the result in
 * value, sets the sign bit of resultState and calls owner.execute again with this frame, returning
 * what that call returns.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ContinuationWrapper5 extends ContinuationImpl {
   public final ContinuationOwner owner;
   public int resultState;
   public Object value;

   public ContinuationWrapper5(ContinuationOwner owner, ContinuationImpl delegate) {
      super(delegate);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      this.resultState |= Integer.MIN_VALUE;
      return this.owner.execute(this);
   }
}

/*
 * Coroutine lambda that takes a UiState and returns a copy built by UiState.copy$default with the
 * captured $flags among its arguments, completing without suspending. invoke first creates a fresh
 * instance through s that stores the state, then runs its body at once.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
public final class StateCopyContinuation extends SuspendLambda implements Function2 {
   public Object state;
   public final int $flags;

   public StateCopyContinuation(int flags, Continuation continuation) {
      super(2, continuation);
      this.$flags = flags;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      UiState uiState = (UiState) value;
      return ((StateCopyContinuation) this.s((Continuation) continuation, uiState)).u(Unit.INSTANCE);
   }

   @Override
   public final Continuation s(Continuation continuation, Object state) {
      // Each call gets its own instance, so one call's state never leaks into another.
      StateCopyContinuation copy = new StateCopyContinuation(this.$flags, continuation);
      copy.state = state;
      return copy;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // If the resumed result holds a failure, it is rethrown here before any copy is made.
      ResultKt.throwOnFailure(result);
      return UiState.copy$default((UiState) this.state, null, false, false, null, false, null, null, null, null, null, null, this.$flags, null, null, false, 122879);
   }
}

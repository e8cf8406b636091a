/*
 * Suspend lambda that reports whether an int differs from a fixed expected value. invoke builds a
 * fresh instance through create, which copies expectedValue and stores the argument's int in
 * currentValue, then runs invokeSuspend on that copy, so invoke never writes the receiver's own
 * currentValue. invokeSuspend rethrows a failed result and otherwise returns at once, without
 * suspending.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
public final class SuspendingCheck extends SuspendLambda implements Function2<Object, Object, Object> {
   public int currentValue;
   public final int expectedValue;

   public SuspendingCheck(int expectedValue, Continuation completion) {
      super(2, completion);
      this.expectedValue = expectedValue;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      int intValue = ((Number) value).intValue();
      return ((SuspendingCheck) this.create(Integer.valueOf(intValue), (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      SuspendingCheck check = new SuspendingCheck(this.expectedValue, completion);
      check.currentValue = ((Number) value).intValue();
      return check;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // For expectedValue 3, an argument of 3 gives false and 5 gives true.
      return Boolean.valueOf(this.currentValue != this.expectedValue);
   }
}

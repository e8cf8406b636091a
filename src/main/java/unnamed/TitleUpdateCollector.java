/*
 * Suspend lambda that receives a ProfileState and returns a copy of it with this collector's title
 * filled in. Each value gets its own instance, created by create, and its body runs at once
 * without suspending.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
public final class TitleUpdateCollector extends SuspendLambda implements TwoArgFunction {
   /**
    * Set by create to the ProfileState being handled.
    */
   public Object state;
   public final String title;

   public TitleUpdateCollector(String title, ContinuationHandle completion) {
      super(2, completion);
      this.title = title;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      ProfileState profileState = (ProfileState) value;
      // Unlike a Unit-returning collector, this returns the body's result, which is the updated
      // ProfileState.
      return ((TitleUpdateCollector) this.create((ContinuationHandle) continuation, profileState)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final ContinuationHandle create(ContinuationHandle completion, Object value) {
      TitleUpdateCollector collector = new TitleUpdateCollector(this.title, completion);
      collector.state = value;
      return collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
      ResultChecks.throwOnFailure(result);

      ProfileState profileState = (ProfileState) state;
      String profileTitle = title;

      // Passes profileState as the source and this collector's title as the sixth argument,
      // together with the other fixed arguments and the trailing int.
      return ProfileState.copy(
            profileState, null, null, null, null, null, profileTitle,
            null, null, null, null, null, null, null, null, null, null, null, null, false,
            null, null, null, null, null, null, null, null, 268435391
      );
   }
}

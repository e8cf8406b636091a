/*
 * Handles RefreshEvents for the schedule-notification screen as a two-argument suspend lambda.
 * invoke uses create to build a fresh handler holding the event, then runs it at once.
 * invokeSuspend closes the activity on a dismiss event and shows a long error toast on
 * NotificationErrorEvent. It does nothing for the other events listed in its checks, and any other
 * event throws IllegalMdmSettingException.
 */
package unnamed;

import android.widget.Toast;

import com.garrinix.android.R;
import com.garrinix.android.notifications.ui.activity.ScheduleNotificationActivity;

public final class ScheduleNotificationEventHandler extends SuspendBlock implements TwoArgInvokable {
   public Object event;
   public final ScheduleNotificationActivity activity;

   public ScheduleNotificationEventHandler(ScheduleNotificationActivity activity, ContinuationHandle completion) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // A value that is not a RefreshEvent fails this cast with ClassCastException.
      RefreshEvent refreshEvent = (RefreshEvent)value;
      ((ScheduleNotificationEventHandler)this.create((ContinuationHandle)completion, refreshEvent)).invokeSuspend(UnitResult.INSTANCE);
      return UnitResult.INSTANCE;
   }

   @Override
   public final ContinuationHandle create(ContinuationHandle completion, Object value) {
      // Each event gets its own handler copy, so this instance's event field is left unchanged.
      ScheduleNotificationEventHandler handler = new ScheduleNotificationEventHandler(this.activity, completion);
      handler.event = value;
      return handler;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the resumed result carries a failure.
      ResultChecks.throwOnFailure(result);
      RefreshEvent current = (RefreshEvent)this.event;
      // ALLOWED and NotificationEntityEvent need no action.
      if (!(KotlinIntrinsics.areEqual(current, ConstantTag.ALLOWED) ? true : current instanceof NotificationEntityEvent)) {
         if (KotlinIntrinsics.areEqual(current, NotificationDismissEvent.INSTANCE)) {
            this.activity.finish();
         } else if (!(current instanceof NotificationLoadingEvent) && !(current instanceof OnNotificationDetailLoaded) && !KotlinIntrinsics.areEqual(current, ConstantTag.DENIED)) {
            if (current instanceof GarrinixNotificationEvent) {
               // nothing to do for this event
               ;
            } else if (!KotlinIntrinsics.areEqual(current, ConstantTag.PENDING)) {
               if (current instanceof NotificationErrorEvent) {
                  Toast.makeText(this.activity, R.string.notification_create_error, Toast.LENGTH_LONG).show();
               } else if (!(current instanceof NotificationSuccessEvent) && !(current instanceof NotificationDeleteEvent)
                     && !(current instanceof GarrinixNotificationErrorEvent) && !(current instanceof NotificationCancelEvent)) {
                  // Reached only for an event matching none of the checks above.
                  throw new IllegalMdmSettingException(0);
               }
            }
         }
      }

      return UnitResult.INSTANCE;
   }
}

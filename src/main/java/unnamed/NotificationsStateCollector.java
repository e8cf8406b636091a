/*
 * Suspend block that applies each emitted NotificationsState to the notification manager activity.
 * A visible notification opens its schedule screen with the spinner showing. A hidden state shows
 * the list, and the empty state shows the error view. A refresh optionally dismisses the schedule
 * screen and then updates the adapter from the changed position. Each value gets a fresh instance
 * whose body runs at once and returns Unit without suspending.
 */
package unnamed;

import android.view.View;

import com.garrinix.android.notifications.ui.activity.NotificationManagerActivity;

public final class NotificationsStateCollector extends SuspendBlock implements TwoArgFunction {
   /**
    * Set by create to the value being handled and read once by invokeSuspend.
    */
   public Object state;
   public final NotificationManagerActivity activity;

   public NotificationsStateCollector(NotificationManagerActivity notificationManagerActivity, ContinuationHandle completion) {
      super(2, completion);
      this.activity = notificationManagerActivity;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      NotificationsState newState = (NotificationsState) value;
      // Binds this value to a new collector and runs its body right away; the body returns Unit on
      // every branch or throws.
      NotificationsStateCollector collector = (NotificationsStateCollector) this.create((ContinuationHandle) continuation, newState);
      UnitValue unit = UnitValue.INSTANCE;
      collector.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final ContinuationHandle create(ContinuationHandle completion, Object value) {
      NotificationsStateCollector collector = new NotificationsStateCollector(activity, completion);
      collector.state = value;
      return collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
      ResultChecks.throwOnFailure(result);

      NotificationsState currentState = (NotificationsState) state;

      if (currentState instanceof NotificationsVisible) {
         NotificationItem notification = ((NotificationsVisible) currentState).notification;

         int defaultValue = NotificationManagerActivity.DEFAULT_INT;
         NotificationViewState viewState = activity.getNotificationViewModel();
         Visibility visible = Visibility.VISIBLE;

         PreferenceStore prefs = viewState.store;
         // Stores VISIBLE under the schedule key; the list key gets VISIBLE in dual-pane mode and
         // GONE otherwise.
         prefs.put(visible, "schedule_notification_displayed_key");
         prefs.put(viewState.isDualPane ? visible : Visibility.GONE, "notification_list_displayed_key");

         View spinner = activity.loadingSpinner;
         // If the spinner was never assigned, throwUninitializedProperty is called, and the throw
         // null after it ends the method even if that call returns.
         if (spinner == null) {
            KotlinChecks.throwUninitializedProperty("loadingSpinner");
            throw null;
         }
         spinner.setVisibility(View.VISIBLE);

         boolean singlePane = !activity.isTablet;

         String exportType = notification.exportType;
         String notificationId = notification.id;

         // The fragment is told it runs single-pane exactly when the activity is not a tablet.
         activity.showScheduleFragment(notificationId, exportType, singlePane);
      } else if (currentState instanceof NotificationsHidden) {
         int defaultValue = NotificationManagerActivity.DEFAULT_INT;
         activity.showNotificationList(true);
      } else if (KotlinChecks.areEqual(currentState, NotificationsEmpty.INSTANCE)) {
         int defaultValue = NotificationManagerActivity.DEFAULT_INT;
         activity.hideLoadingSpinner();
         activity.showErrorState(true);
      } else {
         // Any other state type throws, so a new NotificationsState subtype needs its own branch
         // above.
         if (!(currentState instanceof NotificationsRefresh)) {
            throw new UnmatchedBranchException(0);
         }

         NotificationsRefresh refresh = (NotificationsRefresh) currentState;
         int position = refresh.position;
         // Reverses the visible-branch settings: the schedule key becomes INVISIBLE in dual-pane
         // mode or GONE otherwise, and the list key becomes VISIBLE.
         if (refresh.dismissSchedule) {
            int defaultValue = NotificationManagerActivity.DEFAULT_INT;
            activity.getScreenNavigator().popScreen();
            NotificationViewState viewState = activity.getNotificationViewModel();
            Visibility visibility = viewState.isDualPane ? Visibility.INVISIBLE : Visibility.GONE;

            PreferenceStore prefs = viewState.store;
            prefs.put(visibility, "schedule_notification_displayed_key");
            prefs.put(Visibility.VISIBLE, "notification_list_displayed_key");
         }

         NotificationsAdapter notificationsAdapter = activity.notificationsAdapter;
         if (notificationsAdapter == null) {
            KotlinChecks.throwUninitializedProperty("notificationsAdapter");
            throw null;
         }

         // Notifies the one item at position, then passes the position and the full item count to
         // refreshFrom; for item 3 of ten that is (3, 1) and then (3, 10).
         notificationsAdapter.observable.notifyRange(position, 1);
         notificationsAdapter.refreshFrom(position, notificationsAdapter.items.size());
      }

      return UnitValue.INSTANCE;
   }
}

package unnamed;

import android.view.MenuItem;
import android.widget.Toast;

import com.garrinix.android.R;
import com.garrinix.android.notifications.ui.activity.NotificationManagerActivity;

/**
 * Handles refresh events for the notification manager screen by updating the view model, the save
 * menu item and the list. Each event runs on its own instance.
 */
public final class NotificationEventCollector extends SuspendLambda implements SuspendFunction2 {
    public Object event;
    public final NotificationManagerActivity activity;

    public NotificationEventCollector(NotificationManagerActivity notificationManagerActivity, Continuation2 continuation2) {
        super(2, continuation2);
        this.activity = notificationManagerActivity;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        RefreshEvent refreshEvent = (RefreshEvent) obj;
        // Each call gets a fresh instance holding its own event, so concurrent events never share
        // the event field.
        NotificationEventCollector notificationEventCollector = (NotificationEventCollector) create((Continuation2) obj2, refreshEvent);
        Unit unit = Unit.INSTANCE;
        notificationEventCollector.invokeSuspend(unit);
        return unit;
    }

    @Override // unnamed.SuspendLambda
    public final Continuation2 create(Continuation2 continuation2, Object obj) {
        NotificationEventCollector notificationEventCollector = new NotificationEventCollector(this.activity, continuation2);
        notificationEventCollector.event = obj;
        return notificationEventCollector;
    }

    @Override // unnamed.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        RefreshEvent refreshEvent = (RefreshEvent) this.event;
        // ALLOWED and NotificationEntityEvent are ignored here. OnNotificationDetailLoaded, DENIED
        // and NotificationIdleEvent are ignored further down.
        if (!Intrinsics.areEqual(refreshEvent, ConstantTag.ALLOWED) && !(refreshEvent instanceof NotificationEntityEvent)) {
            NotificationManagerActivity activity = this.activity;
            if (refreshEvent instanceof NotificationDeletedEvent) {
                NotificationViewModel notificationViewModel = activity.getNotificationViewModel();
                // The position is read before removal so that the delete coroutine gets the index
                // the item had.
                int selectedPosition = ((Number) ((MutableStateValue) notificationViewModel.selectedPosition.flow).getValue()).intValue();
                notificationViewModel.notifications.remove(selectedPosition);
                CoroutineLaunchers.launch(ViewModelScopes.get(notificationViewModel), null, null, new NotificationDeleteCoroutine(notificationViewModel, selectedPosition, null), 3);
            } else if (!(refreshEvent instanceof OnNotificationDetailLoaded) && !Intrinsics.areEqual(refreshEvent, ConstantTag.DENIED)) {
                if (refreshEvent instanceof GarrinixNotificationEvent) {
                    GarrinixNotification notification = ((GarrinixNotificationEvent) refreshEvent).notification;
                    MenuItem menuItem = activity.saveMenuItem;
                    if (menuItem == null) {
                        // saveMenuItem must be set before any event is delivered, or this throws.
                        Intrinsics.throwUninitializedPropertyAccessException("saveMenuItem");
                        throw null;
                    }
                    menuItem.setEnabled(true);
                    // Position of the updated notification in the list, or -1 when it is not found.
                    int i = 0;
                    while (true) {
                        if (i >= activity.getNotificationViewModel().notifications.size()) {
                            i = -1;
                            break;
                        }
                        if (Intrinsics.areEqual(((GarrinixNotification) activity.getNotificationViewModel().notifications.get(i)).id, notification.id)) {
                            break;
                        }
                        i++;
                    }
                    // Duration 0 is Toast.LENGTH_SHORT; the error toasts below pass 1,
                    // Toast.LENGTH_LONG.
                    Toast.makeText(activity, activity.getString(R.string.toast_notification_update_success), 0).show();
                    NotificationViewModel notificationViewModel = activity.getNotificationViewModel();
                    // The updated notification is written at both the selected position and the
                    // position whose id matches; only the latter is redrawn.
                    notificationViewModel.notifications.set(((Number) ((MutableStateValue) notificationViewModel.selectedPosition.flow).getValue()).intValue(), notification);
                    if (i >= 0) {
                        activity.getNotificationViewModel().notifications.set(i, notification);
                    }
                    androidx.recyclerview.widget.f notificationsAdapter = activity.notificationsAdapter;
                    if (notificationsAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("notificationsAdapter");
                        throw null;
                    }
                    if (i >= 0) {
                        notificationsAdapter.a_2.d(i, 1, null);
                    }
                } else if (!Intrinsics.areEqual(refreshEvent, NotificationIdleEvent.INSTANCE)) {
                    if (Intrinsics.areEqual(refreshEvent, ConstantTag.PENDING)) {
                        activity.hideLoadingSpinner();
                        MenuItem menuItem = activity.saveMenuItem;
                        if (menuItem == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("saveMenuItem");
                            throw null;
                        }
                        menuItem.setEnabled(true);
                        NotificationViewModel notificationViewModel = activity.getNotificationViewModel();
                        VisibilityState visible = VisibilityState.VISIBLE;
                        SavedStateStore savedState = notificationViewModel.savedState;
                        // PENDING ends loading. The schedule view is always shown, and the list
                        // only when the view model has notifications.
                        savedState.put(visible, "schedule_notification_displayed_key");
                        savedState.put(!notificationViewModel.hasNotifications ? VisibilityState.GONE : visible, "notification_list_displayed_key");
                    } else if (refreshEvent instanceof NotificationErrorEvent) {
                        Toast.makeText(activity, R.string.notification_create_error, 1).show();
                    } else if (refreshEvent instanceof NotificationDeleteErrorEvent) {
                        Toast.makeText(activity, R.string.notification_delete_error, 1).show();
                    } else if (refreshEvent instanceof NotificationRunErrorEvent) {
                        Toast.makeText(activity, R.string.notification_run_error, 1).show();
                    } else if (refreshEvent instanceof GarrinixNotificationErrorEvent) {
                        MenuItem menuItem = activity.saveMenuItem;
                        if (menuItem == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("saveMenuItem");
                            throw null;
                        }
                        menuItem.setEnabled(true);
                        Toast.makeText(activity, R.string.notification_update_error, 1).show();
                    } else if (!(refreshEvent instanceof NotificationIgnoredEvent)) {
                        // Any event type not matched above throws, so every new RefreshEvent
                        // subtype needs a branch here.
                        throw new IllegalMdmSettingException(0);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Callback whose index, fixed at construction, picks which loader runs on the activity: 0 and 3
 * load notifications, 1 and 4 load filters, and 2 or any other value loads details.
 */
package unnamed;

import com.garrinix.android.notifications.ui.activity.DashboardNotificationActivity;

public final class NotificationActivityAccessor extends CallableBase implements ActionCallback2 {

    public final int index;
    public final DashboardNotificationActivity activity;

    public NotificationActivityAccessor(DashboardNotificationActivity activity, int index) {
        super(0);

        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: {
                return activity.loadNotifications();
            }
            case 1:
            case 4: {
                return activity.loadFilters();
            }
            // Case 2 shares the default body, so an unlisted index such as 7 also loads details.
            case 2:
            default: {
                return activity.loadDetails();
            }
            case 3: {
                return activity.loadNotifications();
            }
        }
    }

}

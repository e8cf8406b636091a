package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.branerix.android.appcore.base.getstarted.ui.Hilt_AcGetStartedActivity;
import com.branerix.android.appcore.base.login.ui.Hilt_AcMainLoginScreenActivity;
import com.branerix.android.appcore.base.main.ui.Hilt_AcBaseActivity;
import com.branerix.android.appcore.base.mdm.ui.Hilt_AcForceMinPinLengthActivity;
import com.branerix.android.appcore.base.pin.ui.Hilt_AcPinScreenActivity;
import com.branerix.android.appcore.base.serversettings.ui.Hilt_AcServerSettingsActivity;
import com.branerix.android.appcore.base.splash.ui.Hilt_AcSplashActivity;
import com.branerix.android.appskeleton_customization.serversettings.ui.Hilt_ServerSettingsActivity;
import com.garrinix.android.login.ui.Hilt_GarrinixLoginActivity;
import com.garrinix.android.notifications.ui.activity.Hilt_DashboardNotificationActivity;
import com.garrinix.android.notifications.ui.activity.Hilt_NotificationManagerActivity;
import com.garrinix.android.notifications.ui.activity.Hilt_ScheduleNotificationActivity;

/**
 * The listener each Hilt_* activity registers in its constructor: once the activity's context is
 * available it injects the activity's fields. kind names the activity (the number its Hilt_* class
 * passes); each kind casts the activity to its Hilt_* class and calls that class's inject method.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final Object activity;
    public final int kind;

    public ContextAvailableListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        switch (kind) {
            case 3:
                ((Hilt_AcGetStartedActivity) activity).inject();
                return;
            // getstarted: the PIN screen and the minimum PIN length screen
            case 5:
                ((Hilt_AcPinScreenActivity) activity).inject();
                return;
            case 2:
                ((Hilt_AcForceMinPinLengthActivity) activity).inject();
                return;
            case 6:
                ((Hilt_AcServerSettingsActivity) activity).injectActivity();
                return;
            case 8:
                ((Hilt_AcSplashActivity<?>) activity).injectMembers();
                return;
            // notifications: the dashboard, manager and dashlet notification screens (19, 26 and 27,
            // the Compose ones, have no injected fields)
            case 18:
                ((Hilt_DashboardNotificationActivity) activity).inject();
                return;
            case 25:
                ((Hilt_NotificationManagerActivity) activity).inject();
                return;
            case 28:
                ((Hilt_ScheduleNotificationActivity) activity).inject();
                return;
            case 19:
            case 26:
            case 27:
                return;
            // jobs: the server settings QR scanner (7) and the bookmark list (21) have no injected fields
            case 7:
            case 21:
                return;
            case 29:
                ((Hilt_ServerSettingsActivity) activity).injectActivity();
                return;
            // home: the dashboard host, details dialog, picker, filter screens and the home screen
            case 17:
                ((com.garrinix.android.dashboard.ui.Hilt_DashboardHostActivity) activity).inject();
                return;
            case 16:
                ((com.garrinix.android.dashboard.ui.Hilt_DashboardDetailsDialogActivity) activity).inject();
                return;
            case 20:
                ((com.garrinix.android.dashboard.ui.Hilt_DashboardPickerActivity) activity).inject();
                return;
            case 22:
                ((com.garrinix.android.filter.ui.Hilt_FilterDetailActivity) activity).inject();
                return;
            case 23:
                ((com.garrinix.android.filter.ui.Hilt_FilterListActivity) activity).inject();
                return;
            case 24:
                ((com.garrinix.android.main.ui.Hilt_MainActivity) activity).inject();
                return;
            // login: the skeleton login screen and the analytics login screen
            case 4:
                ((Hilt_AcMainLoginScreenActivity) activity).inject();
                return;
            case 13:
                ((Hilt_GarrinixLoginActivity) activity).inject();
                return;
            // knot: the app core's base activity
            case 1:
                ((Hilt_AcBaseActivity) activity).inject();
                return;
            default:
                throw new IllegalStateException("No injection for activity kind " + kind + " (" + activity.getClass().getName() + ")");
        }
    }
}

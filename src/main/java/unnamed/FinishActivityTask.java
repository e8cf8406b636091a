/*
 * A Kotlin no-argument function that finishes the DashboardNotificationActivity2 it was given and
 * returns Unit. Both variant branches end in finish(), so the variant number does not change the
 * outcome.
 */
package unnamed;

import android.app.Activity;

import com.garrinix.android.notifications.ui.activity.DashboardNotificationActivity2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FinishActivityTask implements Function0 {
    public final int variant;
    public final DashboardNotificationActivity2 activity;

    public FinishActivityTask(final DashboardNotificationActivity2 activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Unit is returned so callers that treat this as a Function0 get Kotlin's no-value result.
        Unit result = Unit.INSTANCE;
        Activity activity = this.activity;
        switch (variant) {
            case 0:
                int noOptions = DashboardNotificationActivity2.NO_OPTIONS;
                activity.finish();
                break;
            default:
                activity.finish();
        }
        return result;
    }
}

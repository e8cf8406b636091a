/*
 * Supplier bound to a ScheduleNotificationActivity whose get calls one activity method chosen by
 * caseIndex: q for 0 and 3, C for 1 and 4, r for 2 and any other value.
 */
package unnamed;

import com.garrinix.android.notifications.ui.activity.ScheduleNotificationActivity;

public final class ScheduleNotificationSupplier extends CallableBase implements ActionCallback2 {

    public final int caseIndex;
    public final ScheduleNotificationActivity activity;

    public ScheduleNotificationSupplier(ScheduleNotificationActivity sna, int func) {
        super(0);
        caseIndex = func;
        activity = sna;
    }

    @Override
    public final Object get() {
        switch (caseIndex) {
        case 0:
            return activity.q();

        case 1:
            return activity.C();

        case 2:
            return activity.r();
        case 3:
            return activity.q();
        case 4:
            return activity.C();
        }
        return activity.r();
    }
}

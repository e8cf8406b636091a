/*
 * Suspend lambda that shows a long loading-error toast and finishes the notification activity. h
 * builds a fresh copy through s, which stores the argument as result, and then runs u on that
 * copy, so each call has its own state. u accepts only EmptyHolder2.INSTANCE as the stored
 * argument.
 */
package unnamed;

import android.widget.Toast;

import com.garrinix.android.R;
import com.garrinix.android.notifications.ui.activity.ScheduleNotificationActivity;

public final class ShowLoadErrorCoroutine extends hN1 implements cz0 {
    public final ScheduleNotificationActivity activity;
    public Object result;

    public ShowLoadErrorCoroutine(ScheduleNotificationActivity scheduleNotificationActivity, h50 h) {
        super(2, h);
        this.activity = scheduleNotificationActivity;
    }


    @Override
    public final Object h(Object obj, Object obj2) {
        ((ShowLoadErrorCoroutine) s((h50) obj2, (EmptyHolder2) obj)).u(FX1.a);
        return FX1.a;
    }

    @Override
    public final h50 s(final h50 h, final Object result) {
        final ShowLoadErrorCoroutine coroutine = new ShowLoadErrorCoroutine(this.activity, h);
        coroutine.result = result;
        return coroutine;
    }

    @Override
    public final Object u(final Object o) {
        final k60 k = k60.COROUTINE_SUSPENDED;
        se2.d(o);
        // If JJ0.b does not match the stored argument with EmptyHolder2.INSTANCE, e8 is thrown and
        // no toast is shown.
        if (!JJ0.b(
                (EmptyHolder2) this.result,
                EmptyHolder2.INSTANCE)) {
            throw new e8(0);
        }
        int i = ScheduleNotificationActivity.DEFAULT_INDEX;
        final ScheduleNotificationActivity activity = this.activity;
        // Duration 1 is Toast.LENGTH_LONG. The activity is finished right after the toast is
        // shown.
        Toast.makeText(activity, R.string.notification_list_with_details_loading_error, 1).show();
        activity.finish();
        return FX1.a;
    }
}

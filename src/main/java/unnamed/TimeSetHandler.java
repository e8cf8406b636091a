/*
 * Time picker callback that formats the chosen time as 12-hour text with AM or PM, saves it with
 * the raw 24-hour hour and minute on the fragment, and shows it in the fragment's time label.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.TextView;
import android.widget.TimePicker;

import kotlin.jvm.internal.Intrinsics;

public final class TimeSetHandler implements TimePickerDialog.OnTimeSetListener {
    public final ScheduleNotificationFragment fragment;

    public TimeSetHandler(ScheduleNotificationFragment scheduleNotificationFragment) {
        this.fragment = scheduleNotificationFragment;
    }

    @Override
    public final void onTimeSet(TimePicker picker, int hourOfDay, int minute) {
        Object minuteString;
        // Hours 0 and 12 both map to 12, so 0 becomes 12 AM and 13 becomes 1 PM.
        int hour12 = (hourOfDay % 12 == 0) ? 12 : hourOfDay % 12;
        // Minutes below 10 get a leading zero, giving 9:05 rather than 9:5.
        if (minute < 10) {
            minuteString = "0" + minute;
        } else {
            minuteString = Integer.valueOf(minute);
        }

        String amPm = (hourOfDay >= 12) ? "PM" : "AM";

        this.fragment.setTimeText(hour12 + ":" + minuteString + " " + amPm);
        this.fragment.setHourText(String.valueOf(hourOfDay));
        this.fragment.setMinuteText(String.valueOf(minute));

        TextView textView = this.fragment.timeValueTv;
        if (textView != null) {
            textView.setText(this.fragment.getTimeText());
        } else {
            // If the label is not set yet, this throws after the texts are saved.
            Intrinsics.throwUninitializedPropertyAccessException("timeValueTv");
            throw null;
        }
    }
}

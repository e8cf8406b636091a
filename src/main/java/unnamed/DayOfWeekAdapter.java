/*
 * Supplies one weekday header cell per column of a calendar grid, starting at a chosen first day.
 * getItem and getView share the same wrap-around mapping from position to day. getView writes that
 * day into the shared calendar and reads back a narrow name for the cell text and a long name for
 * the content description.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

public final class DayOfWeekAdapter extends BaseAdapter {
    public final Calendar calendar = CalendarFactory.create(null);
    /**
     * Field 7 is Calendar.DAY_OF_WEEK, and its maximum becomes the column count.
     */
    public final int daysInWeek = calendar.getMaximum(7);
    public final int firstDayOfWeek;

    public DayOfWeekAdapter() {
        this.firstDayOfWeek = this.calendar.getFirstDayOfWeek();
    }

    public DayOfWeekAdapter(int i) {
        this.firstDayOfWeek = i;
    }

    @Override
    public final int getCount() {
        return this.daysInWeek;
    }

    @Override
    public final Object getItem(int i) {
        if (i >= this.daysInWeek) {
            return null;
        }
        // With firstDayOfWeek 2 and 7 days, position 6 gives 8, which wraps to 1.
        int i2 = i + this.firstDayOfWeek;
        int i3 = this.daysInWeek;
        return Integer.valueOf(i2 > i3 ? i2 - i3 : i2);
    }

    @Override
    public final long getItemId(int i) {
        return 0L;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        TextView textView = (TextView) view;
        if (view == null) {
            textView = (TextView) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mtrl_calendar_day_of_week, viewGroup, false);
        }
        int i2 = this.firstDayOfWeek + i;
        int i3 = this.daysInWeek;
        int i4 = i2 > i3 ? i2 - i3 : i2;
        this.calendar.set(7, i4);
        textView.setText(this.calendar.getDisplayName(7, 4, textView.getResources().getConfiguration().locale));
        textView.setContentDescription(String.format(viewGroup.getContext().getString(R.string.mtrl_picker_day_of_week_column_header), this.calendar.getDisplayName(7, 2, Locale.getDefault())));
        return textView;
    }
}

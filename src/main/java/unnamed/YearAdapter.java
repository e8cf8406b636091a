/*
 * RecyclerView adapter that lists one row per year of the calendar constraints, counting up from
 * the start year, with one inflated text view per row. Binding sets the year as text formatted in
 * the default locale. It also sets a content description that uses a different string for the
 * current year.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.Locale;

public final class YearAdapter extends RecyclerView.Adapter {

    public final CalendarState calendar;

    public YearAdapter(CalendarState calendarState) {
        this.calendar = calendarState;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        YearViewHolder yearViewHolder = (YearViewHolder) viewHolder;
        CalendarState calendarState = this.calendar;
        // Position 0 is the start year, so position 3 shows the start year plus 3.
        int year = position + calendarState.constraints.start.year;
        String string = String.format(Locale.getDefault(), "%d", year);
        TextView textView = yearViewHolder.textView;
        textView.setText(string);
        Context context = textView.getContext();
        // Calendar field 1 is Calendar.YEAR, so this compares the row's year with today's year.
        Calendar today = CalendarUtils.todayCalendar();
        textView.setContentDescription(today.get(1) == year ? String.format(context.getString(StringIds.mtrl_picker_navigate_to_current_year_description), Integer.valueOf(year)) : String.format(context.getString(StringIds.mtrl_picker_navigate_to_year_description), Integer.valueOf(year)));
        ActionSheet actionSheet = calendarState.yearStyles;
        // Picks the style for the current year or for any other year
        if (CalendarUtils.todayCalendar().get(1) == year) {
            Object style = actionSheet.currentYearStyle;
        } else {
            Object style = actionSheet.yearStyle;
        }
        throw null;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The view is inflated with attachToRoot false, because RecyclerView attaches the view
        // itself.
        return new YearViewHolder((TextView) LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.mtrl_calendar_year, viewGroup, false));
    }

    @Override
    public final int getItemCount() {
        // With the span as item count, the last position shows the start year plus the span minus
        // one.
        return this.calendar.constraints.yearSpan;
    }
}

/*
 * Click handler for a date picker's month stepping, where direction 0 goes back and any other
 * value goes forward. It reads a position from the recycler view's LinearLayoutManager and steps
 * it by one. If the new index is in range, the current month becomes the base calendar plus that
 * many months.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Calendar;

public final class MonthNavigationClickListener implements View.OnClickListener {
   public final int direction;
   public final CalendarState datePickerState;
   public final com.google.android.material.datepicker.c calendarView;

   public MonthNavigationClickListener(CalendarState datePickerState, com.google.android.material.datepicker.c calendarView, int direction) {
      this.direction = direction;
      this.datePickerState = datePickerState;
      this.calendarView = calendarView;
   }

   @Override
   public void onClick(View view) {
      switch (this.direction) {
         case 0: {
            // step back one month
            CalendarState state = this.datePickerState;
            // For example, a position of 3 gives a target of 2, so the month becomes two months
            // after the base. A position of 0 gives -1, and nothing changes.
            int target = ((LinearLayoutManager) state.recyclerView.getLayoutManager()).U0() - 1;
            if (target >= 0) {
               Calendar calendar = CalendarFactory.newCalendar(this.calendarView.d.X.X);
               // Field 2 is Calendar.MONTH, so the target is added as a number of months to the
               // fresh calendar.
               calendar.add(2, target);
               state.setCurrentMonth(new CalendarMonth(calendar));
            }
            return;
         }
         default: {
            // step forward one month
            CalendarState state = this.datePickerState;
            int target = ((LinearLayoutManager) state.recyclerView.getLayoutManager()).T0() + 1;
            // Moving forward only happens while the target stays below the value a() returns on
            // the adapter.
            if (target < state.recyclerView.getAdapter().a()) {
               Calendar calendar = CalendarFactory.newCalendar(this.calendarView.d.X.X);
               calendar.add(2, target);
               state.setCurrentMonth(new CalendarMonth(calendar));
            }
            return;
         }
      }
   }
}

/*
 * Holds a public nullable selection next to a zero NO_VALUE constant. Loading the class runs
 * calendar helpers that build UTC day-start times for month 0 of 1900 and month 11 of 2100.
 */
package unnamed;

import java.util.Calendar;

public final class CalendarBounds {

    public static final int NO_VALUE  = 0;
    public Long selection;

    // Computes the default start and end months; the resulting times are not kept.
    static {
        CalendarMonth start = CalendarMonth.of(1900, 0);
        Calendar utcCalendar = CalendarFactory.utcCalendarOf(null);
        utcCalendar.setTimeInMillis(start.timeInMillis);
        CalendarFactory.dayStart(utcCalendar).getTimeInMillis();
        CalendarMonth end = CalendarMonth.of(2100, 11);
        Calendar utcCalendar2 = CalendarFactory.utcCalendarOf(null);
        utcCalendar2.setTimeInMillis(end.timeInMillis);
        CalendarFactory.dayStart(utcCalendar2).getTimeInMillis();
    }
}

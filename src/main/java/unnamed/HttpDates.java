/*
 * Parses date text into UTC epoch milliseconds, and offers index and state checks that throw with
 * formatted messages. parseDate splits the input into tokens with skipUntil and tries each token
 * against the time, day, month and year patterns in that order, keeping only the first match for
 * each field. Missing or out-of-range fields throw IllegalArgumentException before a strict
 * Gregorian calendar builds the result.
 */
package unnamed;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.regex.Matcher;

public abstract class HttpDates {

    /**
     * Token characters are digits, letters, colon, non-tab control characters and anything from
     * 127 up. With untilDelimiter false this finds the next token character, with true the next
     * delimiter; for "Sun, 06" from 1 with true it returns 3, the comma. Returns limit when none
     * is found.
     */
    public static int skipUntil(int pos, int limit, String input, boolean untilDelimiter) {
        while (pos < limit) {
            char charAt = input.charAt(pos);
            if ((((charAt < ' ' && charAt != '\t') || charAt >= 127 || ('0' <= charAt && charAt < ':') || (('a' <= charAt && charAt < '{') || (('A' <= charAt && charAt < '[') || charAt == ':'))) == (!untilDelimiter))) {
                return pos;
            }
            pos++;
        }
        return limit;
    }

    public static long parseDate(int end, String input) {
        int pos = skipUntil(0, end, input, false);
        Matcher matcher = DatePatterns.timePattern.matcher(input);
        int year = -1;
        int hour = -1;
        int dayOfMonth = -1;
        int month = -1;
        int minute = -1;
        int second = -1;
        while (pos < end) {
            // Starts one past pos, since the character at pos is already known to belong to the
            // token.
            int tokenEnd = skipUntil(pos + 1, end, input, true);
            matcher.region(pos, tokenEnd);
            // The -1 guards keep the first token found for each field; later matches are ignored.
            if (hour == -1 && matcher.usePattern(DatePatterns.timePattern).matches()) {
                String group = matcher.group(1);
                Intrinsics.checkNotNullExpressionValue(group, "matcher.group(1)");
                hour = Integer.parseInt(group);
                String group2 = matcher.group(2);
                Intrinsics.checkNotNullExpressionValue(group2, "matcher.group(2)");
                minute = Integer.parseInt(group2);
                String group3 = matcher.group(3);
                Intrinsics.checkNotNullExpressionValue(group3, "matcher.group(3)");
                second = Integer.parseInt(group3);
            } else if (dayOfMonth == -1 && matcher.usePattern(DatePatterns.dayOfMonthPattern).matches()) {
                String group4 = matcher.group(1);
                Intrinsics.checkNotNullExpressionValue(group4, "matcher.group(1)");
                dayOfMonth = Integer.parseInt(group4);
            } else if (month == -1 && matcher.usePattern(DatePatterns.monthPattern).matches()) {
                String group5 = matcher.group(1);
                Intrinsics.checkNotNullExpressionValue(group5, "matcher.group(1)");
                Locale locale = Locale.US;
                Intrinsics.checkNotNullExpressionValue(locale, "US");
                String lowerCase = group5.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                String monthPatternText = DatePatterns.monthPattern.pattern();
                Intrinsics.checkNotNullExpressionValue(monthPatternText, "MONTH_PATTERN.pattern()");
                month = StringSearch.indexOf(monthPatternText, lowerCase, 0, false, 6) / 4;
            } else if (year == -1 && matcher.usePattern(DatePatterns.yearPattern).matches()) {
                String group6 = matcher.group(1);
                Intrinsics.checkNotNullExpressionValue(group6, "matcher.group(1)");
                year = Integer.parseInt(group6);
            }
            pos = skipUntil(tokenEnd + 1, end, input, false);
        }
        // Two-digit years map to 1970 to 2069: 94 becomes 1994 and 25 becomes 2025.
        if (70 <= year && year < 100) {
            year += 1900;
        }
        if (year >= 0 && year < 70) {
            year += 2000;
        }
        // Years below 1601 are rejected, which also catches a year that was never found.
        if (!(year >= 1601)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (!(month != -1)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (!(1 <= dayOfMonth && dayOfMonth < 32)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (!(hour >= 0 && hour < 24)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (!(minute >= 0 && minute < 60)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (!(second >= 0 && second < 60)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        Calendar calendar = new GregorianCalendar(UtcZone.UTC);
        // Non-lenient, so an impossible date such as the 31st of a 30-day month throws instead of
        // rolling into the next month.
        calendar.setLenient(false);
        // The field numbers are Calendar.YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY, MINUTE, SECOND
        // and MILLISECOND.
        calendar.set(1, year);
        calendar.set(2, month - 1);
        calendar.set(5, dayOfMonth);
        calendar.set(11, hour);
        calendar.set(12, minute);
        calendar.set(13, second);
        calendar.set(14, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Valid when 0 <= index < size; a negative size with a non-negative index throws
     * IllegalArgumentException instead. For index 5 and size 3, the message reads "index (5) must
     * be less than size (3)".
     */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            if (index >= 0 && size < 0) {
                throw new IllegalArgumentException(HashHelper.describe(size, "negative size: "));
            }
            throw new IndexOutOfBoundsException(index < 0 ? LenientFormatter.format("%s (%s) must not be negative", "index", Integer.valueOf(index)) : LenientFormatter.format("%s (%s) must be less than size (%s)", "index", Integer.valueOf(index), Integer.valueOf(size)));
        }
    }

    /**
     * Requires 0 <= start <= end <= size, and the message names the first bound that fails: start
     * 2, end 1, size 5 gives "end index (1) must not be less than start index (2)".
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(start < 0 || start > size ? badPositionIndex(start, size, "start index") : (end < 0 || end > size) ? badPositionIndex(end, size, "end index") : LenientFormatter.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start)));
        }
    }

    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Builds the message, not the exception, but throws at once for a negative size.
     */
    public static String badPositionIndex(int index, int size, String desc) {
        if (index < 0) {
            return LenientFormatter.format("%s (%s) must not be negative", desc, Integer.valueOf(index));
        } else if (size >= 0) {
            return LenientFormatter.format("%s (%s) must not be greater than size (%s)", desc, Integer.valueOf(index), Integer.valueOf(size));
        } else {
            throw new IllegalArgumentException(HashHelper.describe(size, "negative size: "));
        }
    }
}

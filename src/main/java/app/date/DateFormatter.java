/*
 * Formats Calendar and Date values as short text: day.month, hours:minutes, date ranges and dates
 * relative to today. formatDateRange and formatRelativeDate both use isSameDay to pick the
 * shortest form and add the year only when the years differ; formatDates and format just forward
 * to them. Digits use the ru-RU locale, except in the relative date, which uses the default locale
 * for digits and ru-RU for the month name. Each call builds its own Calendar instances from
 * Calendar.getInstance(), so no state is shared between calls.
 */
package app.date;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public abstract class DateFormatter {
    // Compares era, year and day of year.
    public static final boolean isSameDay(Calendar calendar, Calendar otherCal) {
        Intrinsics.checkNotNullParameter(calendar, "<this>");
        Intrinsics.checkNotNullParameter(otherCal, "otherCal");
        // Fields 0, 1 and 6 are Calendar.ERA, YEAR and DAY_OF_YEAR; each calendar is read in its
        // own time zone.
        return calendar.get(0) == otherCal.get(0) && calendar.get(1) == otherCal.get(1) && calendar.get(6) == otherCal.get(6);
    }

    public static final String formatDayMonth(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "<this>");
        StringCompanionObject v = StringCompanionObject.INSTANCE;
        Locale locale = new Locale("ru", "RU");
        // Field 5 is DAY_OF_MONTH and field 2 is the zero-based MONTH, hence the +1: 5 March gives
        // "05.03".
        String format = String.format(locale, "%1$02d.%2$02d", Arrays.copyOf(new Object[]{Integer.valueOf(calendar.get(5)), Integer.valueOf(calendar.get(2) + 1)}, 2));
        Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
        return format;
    }

    public static final String formatTime(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "<this>");
        StringCompanionObject v = StringCompanionObject.INSTANCE;
        Locale locale = new Locale("ru", "RU");
        // Field 11 is the 24-hour HOUR_OF_DAY and 12 is MINUTE, so 9:07 pm gives "21:07".
        String format = String.format(locale, "%1$02d:%2$02d", Arrays.copyOf(new Object[]{Integer.valueOf(calendar.get(11)), Integer.valueOf(calendar.get(12))}, 2));
        Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
        return format;
    }

    public static final String formatDateRange(Date date, Date fromDate) {
        String format;
        Intrinsics.checkNotNullParameter(date, "<this>");
        Intrinsics.checkNotNullParameter(fromDate, "fromDate");
        // The receiver date is the range end and fromDate the start; both become calendars in the
        // default time zone.
        Calendar to = Calendar.getInstance();
        to.setTime(date);
        Calendar from = Calendar.getInstance();
        from.setTime(fromDate);
        Intrinsics.checkNotNullExpressionValue(to, "to");
        Intrinsics.checkNotNullExpressionValue(from, "from");
        // A range inside one day collapses to the start's day.month alone.
        if (isSameDay(to, from)) {
            return formatDayMonth(from);
        }
        // Years appear only when the start year is earlier, e.g. 28 Dec 2023 to 3 Jan 2024 gives
        // "28.12.2023-03.01.2024"; %02d still prints all four year digits. Any other case,
        // including equal years, gives e.g. "03.03-10.03".
        if (from.get(1) < to.get(1)) {
            StringCompanionObject v = StringCompanionObject.INSTANCE;
            Locale locale = new Locale("ru", "RU");
            format = String.format(locale, "%1$02d.%2$02d.%3$02d-%4$02d.%5$02d.%6$02d", Arrays.copyOf(new Object[]{Integer.valueOf(from.get(5)), Integer.valueOf(from.get(2) + 1), Integer.valueOf(from.get(1)), Integer.valueOf(to.get(5)), Integer.valueOf(to.get(2) + 1), Integer.valueOf(to.get(1))}, 6));
        } else {
            StringCompanionObject v = StringCompanionObject.INSTANCE;
            Locale locale = new Locale("ru", "RU");
            format = String.format(locale, "%1$02d.%2$02d-%3$02d.%4$02d", Arrays.copyOf(new Object[]{Integer.valueOf(from.get(5)), Integer.valueOf(from.get(2) + 1), Integer.valueOf(to.get(5)), Integer.valueOf(to.get(2) + 1)}, 4));
        }
        Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
        return format;
    }

    /**
     * Called by the announcement list. Same range text as formatDateRange: the receiver is the end
     * of the range and fromDate its start.
     */
    public static final String formatDates(Date date, Date fromDate) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Intrinsics.checkNotNullParameter(fromDate, "fromDate");
        return formatDateRange(date, fromDate);
    }

    /**
     * Called by the message list. Same text as formatRelativeDate: the time for today, otherwise the
     * day and short month name.
     */
    public static final String format(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        return formatRelativeDate(date);
    }

    public static final String formatRelativeDate(Date date) {
        String format;
        String formatted;
        Intrinsics.checkNotNullParameter(date, "<this>");
        // Today is read from the clock at call time, so the same date can format differently on
        // different days.
        Calendar now = Calendar.getInstance();
        Calendar dateCalendar = Calendar.getInstance();
        dateCalendar.setTime(date);
        Intrinsics.checkNotNullExpressionValue(now, "now");
        Intrinsics.checkNotNullExpressionValue(dateCalendar, "date");
        // A date that falls today shows only its time as HH:mm.
        if (isSameDay(now, dateCalendar)) {
            return formatTime(dateCalendar);
        }
        // Only dates in an earlier year get the year appended after the day and the short ru-RU
        // month name (Calendar.MONTH, style SHORT); later years fall to the branch without a year.
        if (dateCalendar.get(1) < now.get(1)) {
            StringCompanionObject v = StringCompanionObject.INSTANCE;
            Locale locale = Locale.getDefault();
            formatted = String.format(locale, "%1$02d %2$s %3$d", Arrays.copyOf(new Object[]{Integer.valueOf(dateCalendar.get(5)), dateCalendar.getDisplayName(2, 1, new Locale("ru", "RU")), Integer.valueOf(dateCalendar.get(1))}, 3));
        } else {
            StringCompanionObject v = StringCompanionObject.INSTANCE;
            Locale locale = Locale.getDefault();
            formatted = String.format(locale, "%1$02d %2$s", Arrays.copyOf(new Object[]{Integer.valueOf(dateCalendar.get(5)), dateCalendar.getDisplayName(2, 1, new Locale("ru", "RU"))}, 2));
        }
        format = formatted;
        Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
        return format;
    }
}

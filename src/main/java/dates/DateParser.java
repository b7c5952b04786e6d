package dates;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns the server's date strings into dates and dates into the strings the server and the
 * screens use. Times are read and written in the device time zone. parse gives null for a null or
 * unreadable string; format gives "" for a null date.
 */
public final class DateParser {

    public enum DateFormat {
        /** "2024-10-15 14:05:00": messages, notices and LMS created/updated/published times. */
        TASK_DATE("yyyy-MM-dd HH:mm:ss"),
        /** "2024-10-15": an LMS date sent without its time. */
        TASK_DATE_ONLY("yyyy-MM-dd"),
        /** "1729000000": epoch seconds, as a string. */
        UNIX_DATE(null),
        /** "20241015": day keys and the bounds of periods and weeks ("days=start-end"). */
        PERIOD("yyyyMMdd"),
        /** "08:30:00": lesson start and end times. */
        LESSON_RINGS("HH:mm:ss"),
        /**
         * The patterns from HOUR_MINS to DAY_TIME_HARD are for display. For example, DAY_TIME
         * gives "15.10 14:05" and DAY_TIME_HARD gives "15.10.2024 14:05".
         */
        HOUR_MINS("HH:mm"),
        DAY_MONTH("dd.MM"),
        DAY_ALONE("d"),
        DAY_TEXT_MONTH("d MMMM"),
        DAY_TIME("dd.MM HH:mm"),
        DAY_TIME_HARD("dd.MM.yyyy HH:mm");

        public final String pattern;

        DateFormat(String pattern) {
            this.pattern = pattern;
        }

        public final String getPattern() {
            return this.pattern;
        }
    }

    /**
     * The locale is fixed to Russian, so DAY_TEXT_MONTH writes Russian month names whatever the
     * device language is. The time zone is still the device's.
     */
    public final Locale locale = new Locale("ru", "RU");

    public final Date parse(String date, DateFormat format) {
        Intrinsics.checkNotNullParameter(format, "format");
        if (date == null) {
            return null;
        }
        if (format == DateFormat.UNIX_DATE) {
            // Only digits count, so a "yyyy-MM-dd HH:mm:ss" string gives null here and a caller
            // can try the next format.
            String trimmed = date.trim();
            if (trimmed.length() == 0) {
                return null;
            }
            for (int i = 0; i < trimmed.length(); i++) {
                if (!Character.isDigit(trimmed.charAt(i))) {
                    return null;
                }
            }
            try {
                // Converts seconds to milliseconds. For example, "1729000000" gives 1729000000000
                // ms.
                return new Date(Long.parseLong(trimmed) * 1000L);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        try {
            // A new formatter per call, since SimpleDateFormat is not thread-safe.
            return new SimpleDateFormat(format.pattern, this.locale).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    public final String format(Date date, DateFormat format) {
        Intrinsics.checkNotNullParameter(format, "format");
        if (date == null) {
            return "";
        }
        if (format == DateFormat.UNIX_DATE) {
            // Integer division keeps whole seconds only and drops the milliseconds.
            return String.valueOf(date.getTime() / 1000L);
        }
        String formatted = new SimpleDateFormat(format.pattern, this.locale).format(date);
        Intrinsics.checkNotNullExpressionValue(formatted, "SimpleDateFormat(format.pattern, locale).format(date)");
        return formatted;
    }
}

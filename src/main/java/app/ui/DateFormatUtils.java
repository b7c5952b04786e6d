/*
 * Joins a day-of-week label with a day-and-month date rendered in a chosen locale, which defaults
 * to Russian.
 */
package app.ui;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public abstract class DateFormatUtils {

    public static String formatDayAndDate$default(String dayOfWeek, Date date, Locale locale, int i, Object obj) {
        // Bit 4 of the mask marks the locale as not passed. A mask of 4 formats in Russian, a mask
        // of 0 uses the given locale, and the trailing object is ignored.
        if ((i & 4) != 0) {
            locale = new Locale("ru", "Ru");
        }
        return formatDayAndDate(dayOfWeek, date, locale);
    }

    /**
     * Appends the formatted date to the day of week.
     */
    public static final String formatDayAndDate(final String dayOfWeek, final Date date, final Locale locale) {
        Intrinsics.checkNotNullParameter(dayOfWeek, "dayOfWeek");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(locale, "locale");

        try {
            // Lets the checked ParseException handler below compile
            if (false) {
                throw (ParseException) null;
            }
            // For 5 March in an English locale the pattern gives 5 March, so Monday becomes
            // Monday, 5 March, and days carry no leading zero.
            String date2 = new SimpleDateFormat("d MMMM", locale).format(date);
            return dayOfWeek + ", " + date2;
        } catch (final ParseException ex) {
            return dayOfWeek;
        }
    }
}

package time;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import kotlin.jvm.internal.Intrinsics;

/**
 * Day bounds of a date in the device time zone.
 */
public final class DateUtils {
    public static final DateUtils INSTANCE = new DateUtils();

    private DateUtils() {
    }

    // The same day at 23:59:59.999, so that a period or week ending on this day still holds it.
    public static final Date toEndOfDay(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        // A new GregorianCalendar uses the device's default time zone; only the clock fields
        // change, so 10:15 on a day becomes 23:59:59.999 of that same day.
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTime();
    }
}

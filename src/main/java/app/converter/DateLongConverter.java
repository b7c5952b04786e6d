/*
 * Converts a Date to its epoch-millisecond count as a Long and back, keeping null as null. For
 * example, 1000L becomes a Date one second after the epoch.
 */
package app.converter;

import java.util.Date;

public final class DateLongConverter {

    public final Long dateToTimestamp(Date date) {
        if (date != null) {
            return Long.valueOf(date.getTime());
        }
        return null;
    }

    public final Date timestampToDate(Long num) {
        if (num != null) {
            return new Date(num.longValue());
        }
        return null;
    }
}

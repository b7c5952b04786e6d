/*
 * Converts a JSON string into a Date for Gson by trying the patterns in formats in order, using
 * the default locale. The first pattern that parses without a ParseException ends the loop. Its
 * result passes through toZone with the default time zone and is returned. If every pattern fails,
 * the result is null.
 */
package com.tornetra.data.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class DateDeserializer implements JsonDeserializer {
    /**
     * The date-and-time pattern comes first because SimpleDateFormat.parse(String) may stop before
     * the end of the text. If the date-only pattern were tried first, it would accept a full
     * timestamp and drop its time part.
     */
    public final List<String> formats = CollectionsKt.listOf(new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"});

    // Copies the date fields of the source calendar into a calendar in the given zone
    public final Date toZone(Date date, TimeZone timeZone) {
        // This source calendar holds the same instant as the input, read in the given zone.
        Calendar instance = new GregorianCalendar(timeZone);
        instance.setTimeInMillis(date.getTime());
        Calendar instance2 = Calendar.getInstance();
        for (int i : new int[]{1, 2, 5, 11, 12, 13, 14}) {
            instance2.set(i, instance.get(i));
        }
        instance2.setTimeZone(timeZone);
        Date time = instance.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "sourceCalendar.time");
        return time;
    }

    @Override
    public Date deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
        Intrinsics.checkNotNullParameter(element, "element");
        Intrinsics.checkNotNullParameter(type, "arg1");
        Intrinsics.checkNotNullParameter(context, "arg2");
        Date date = null;
        // Tries each format in turn; the first one that parses decides the result
        for (String format : this.formats) {
            try {
                Date parse = new SimpleDateFormat(format, Locale.getDefault()).parse(element.getAsString());
                if (parse != null) {
                    Intrinsics.checkNotNullExpressionValue(parse, "parse(element.asString)");
                    TimeZone timeZone = TimeZone.getDefault();
                    Intrinsics.checkNotNullExpressionValue(timeZone, "getDefault()");
                    date = toZone(parse, timeZone);
                }
                // Returning inside the try means later patterns are never tried once one succeeds.
                // A value with only a date part makes the first pattern throw, so it falls through
                // to the second.
                return date;
            } catch (ParseException ignored) {
            }
        }
        return date;
    }
}

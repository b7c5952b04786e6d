/*
 * Dagger factory that builds a new TimetableMapper on every get(), taking the DateParser from its
 * provider at that moment.
 */
package app.timetable;

import dates.DateParser;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TimetableMapperProvider implements Factory<TimetableMapper> {
    public final Provider<DateParser> dateParserProvider;

    public TimetableMapperProvider(Provider<DateParser> dateParserProvider) {
        this.dateParserProvider = dateParserProvider;
    }

    public static TimetableMapperProvider create(Provider<DateParser> dateParserProvider) {
        return new TimetableMapperProvider(dateParserProvider);
    }

    /**
     * Static builder so the mapper can be made from a DateParser without a factory instance.
     */
    public static TimetableMapper createMapper(DateParser dateParser) {
        return new TimetableMapper(dateParser);
    }

    @Override
    public TimetableMapper get() {
        // The provider is queried on each call and no mapper is cached here.
        return createMapper((DateParser) this.dateParserProvider.get());
    }
}

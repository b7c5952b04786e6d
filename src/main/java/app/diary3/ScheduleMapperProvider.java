/*
 * Dagger factory for ScheduleMapper. Each get call builds a new mapper from a GroupFormatter and a
 * DateParser read from the stored providers, so each mapper starts with its own lastLabel state.
 */
package app.diary3;

import javax.inject.Provider;

import app.ui.GroupFormatter;
import dagger.internal.Factory;
import dates.DateParser;

public final class ScheduleMapperProvider implements Factory {
    public final Provider dateParserProvider;
    public final Provider textUtilsProvider;

    /**
     * The first provider must yield the GroupFormatter and the second the DateParser, the reverse
     * of the field order.
     */
    public ScheduleMapperProvider(Provider provider, Provider provider2) {
        this.textUtilsProvider = provider;
        this.dateParserProvider = provider2;
    }

    public static ScheduleMapperProvider create(Provider provider, Provider provider2) {
        return new ScheduleMapperProvider(provider, provider2);
    }

    public static ScheduleMapper newInstance(GroupFormatter groupFormatter, DateParser dateParser) {
        return new ScheduleMapper(groupFormatter, dateParser);
    }

    @Override
    public ScheduleMapper get() {
        return newInstance((GroupFormatter) this.textUtilsProvider.get(), (DateParser) this.dateParserProvider.get());
    }
}

/*
 * Dagger factory for PeriodFormatter. get reads a DateParser from the stored provider and builds a
 * new formatter on each call, and newInstance does the same for a parser already in hand.
 */
package app.diary3;

import javax.inject.Provider;

import dagger.internal.Factory;
import dates.DateParser;

public final class PeriodFormatterProvider implements Factory {
    public final Provider dateParserProvider;

    public PeriodFormatterProvider(Provider provider) {
        this.dateParserProvider = provider;
    }

    public static PeriodFormatterProvider create(Provider provider) {
        return new PeriodFormatterProvider(provider);
    }

    public static PeriodFormatter newInstance(DateParser dateParser) {
        return new PeriodFormatter(dateParser);
    }

    @Override
    public PeriodFormatter get() {
        return newInstance((DateParser) this.dateParserProvider.get());
    }
}

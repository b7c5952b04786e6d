/*
 * Dagger factory for PeriodMapper. create only stores a WeekMapper provider and a DateParser
 * provider, newInstance calls the constructor with ready dependencies, and get reads both
 * providers and passes them to newInstance.
 */
package data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import dates.DateParser;

public final class PeriodMapperFactory implements Factory<PeriodMapper> {
   public final Provider<WeekMapper> weekMapperProvider;
   public final Provider<DateParser> dateParserProvider;

   public PeriodMapperFactory(Provider<WeekMapper> weekMapperProvider,
                              Provider<DateParser> dateParserProvider) {
      super();
      this.weekMapperProvider = weekMapperProvider;
      this.dateParserProvider = dateParserProvider;
   }

   public static PeriodMapperFactory create(Provider<WeekMapper> weekMapperProvider,
                                            Provider<DateParser> dateParserProvider) {
      return new PeriodMapperFactory(weekMapperProvider, dateParserProvider);
   }

   public static PeriodMapper newInstance(WeekMapper weekMapper, DateParser dateParser) {
      return new PeriodMapper(weekMapper, dateParser);
   }

   @Override
   public PeriodMapper get() {
      // Both providers are read on each call, so each call builds a new PeriodMapper.
      return newInstance(weekMapperProvider.get(), dateParserProvider.get());
   }
}

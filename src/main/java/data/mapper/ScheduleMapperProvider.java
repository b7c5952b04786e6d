/*
 * Dagger factory for ScheduleMapper. Each get() takes a DateParser from the held provider and
 * builds a new mapper. create wraps a provider, and createMapper builds a mapper directly from a
 * parser.
 */
package data.mapper;

import dates.DateParser;

public final class ScheduleMapperProvider implements dagger.internal.Factory {
   public final javax.inject.Provider dateParserProvider;

   public ScheduleMapperProvider(javax.inject.Provider dateParserProvider) {
      this.dateParserProvider = dateParserProvider;
   }

   @Override
   public ScheduleMapper get() {
      // The provider is untyped; anything other than a DateParser fails this cast.
      return createMapper((DateParser) this.dateParserProvider.get());
   }

   public static ScheduleMapperProvider create(javax.inject.Provider dateParserProvider) {
      return new ScheduleMapperProvider(dateParserProvider);
   }

   public static ScheduleMapper createMapper(DateParser dateParser) {
      return new ScheduleMapper(dateParser);
   }
}

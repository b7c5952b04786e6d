/*
 * Dagger factory for WeekMapper. create stores a DateParser provider, newInstance calls the
 * constructor directly, and get reads the provider and builds a new mapper on each call.
 */
package data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import dates.DateParser;

public final class WeekMapperFactory implements Factory<WeekMapper> {
   public final Provider<DateParser> dateParserProvider;

   public WeekMapperFactory(Provider<DateParser> dateParserProvider) {
      super();
      this.dateParserProvider = dateParserProvider;
   }

   public static WeekMapperFactory create(Provider<DateParser> dateParserProvider) {
      return new WeekMapperFactory(dateParserProvider);
   }

   public static WeekMapper newInstance(DateParser dateParser) {
      return new WeekMapper(dateParser);
   }

   @Override
   public WeekMapper get() {
      return newInstance(dateParserProvider.get());
   }
}

/*
 * Dagger factory for VisitsMapper. create stores a DateParser provider, newInstance calls the
 * constructor directly, and get reads the provider and builds a new mapper on each call.
 */
package data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import dates.DateParser;

public final class VisitsMapperFactory implements Factory<VisitsMapper> {
   public final Provider<DateParser> dateParserProvider;

   public VisitsMapperFactory(Provider<DateParser> dateParserProvider) {
      super();
      this.dateParserProvider = dateParserProvider;
   }

   public static VisitsMapperFactory create(Provider<DateParser> dateParserProvider) {
      return new VisitsMapperFactory(dateParserProvider);
   }

   public static VisitsMapper newInstance(DateParser dateParser) {
      return new VisitsMapper(dateParser);
   }

   @Override
   public VisitsMapper get() {
      return newInstance(dateParserProvider.get());
   }
}

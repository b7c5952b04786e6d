/*
 * Dagger factory for StageMapper. Each get() takes a DateParser from the held provider and builds
 * a new mapper. create wraps a provider, and createMapper builds a mapper from a parser instance.
 */
package data.mapper;

import dates.DateParser;

public final class StageMapperProvider implements dagger.internal.Factory {
   public final javax.inject.Provider dateParserProvider;

   public StageMapperProvider(javax.inject.Provider dateParserProvider) {
      this.dateParserProvider = dateParserProvider;
   }

   @Override
   public StageMapper get() {
      // The provider is untyped, so this cast fails for anything other than a DateParser.
      return createMapper((DateParser) this.dateParserProvider.get());
   }

   public static StageMapperProvider create(javax.inject.Provider dateParserProvider) {
      return new StageMapperProvider(dateParserProvider);
   }

   public static StageMapper createMapper(DateParser dateParser) {
      return new StageMapper(dateParser);
   }
}

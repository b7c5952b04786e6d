package data.mapper;

import util.DateParser;

/**
 * Each get() builds a new StageMapper around the parser the injected provider returns at that
 * call.
 */
public final class StageMapperProvider implements gf.c_2 {
   public final hf.a_2 dateParserProvider;

   public StageMapperProvider(hf.a_2 dateParserProvider) {
      this.dateParserProvider = dateParserProvider;
   }

   @Override
   public StageMapper get() {
      return createMapper((DateParser) this.dateParserProvider.get());
   }

   public static StageMapperProvider create(hf.a_2 dateParserProvider) {
      return new StageMapperProvider(dateParserProvider);
   }

   public static StageMapper createMapper(DateParser dateParser) {
      return new StageMapper(dateParser);
   }
}

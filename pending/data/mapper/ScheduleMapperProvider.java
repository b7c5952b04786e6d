package data.mapper;

import util.DateParser;

/**
 * Each get() builds a new ScheduleMapper around the parser the injected provider returns at that
 * call.
 */
public final class ScheduleMapperProvider implements gf.c_2 {
   public final hf.a_2 dateParserProvider;

   public ScheduleMapperProvider(hf.a_2 dateParserProvider) {
      this.dateParserProvider = dateParserProvider;
   }

   @Override
   public ScheduleMapper get() {
      return createMapper((DateParser) this.dateParserProvider.get());
   }

   public static ScheduleMapperProvider create(hf.a_2 dateParserProvider) {
      return new ScheduleMapperProvider(dateParserProvider);
   }

   public static ScheduleMapper createMapper(DateParser dateParser) {
      return new ScheduleMapper(dateParser);
   }
}

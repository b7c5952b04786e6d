package data.mapper;

import com.tornetra.data.model.WeekNwModel;

import java.util.Date;
import java.util.Optional;

import app.model2.WeekDbModel;
import app.model.WeekEntity;
import dates.DateParser;
import time.DateUtils;

/**
 * Mapper for {@link WeekEntity}.
 */
public final class WeekMapper {
   public final DateParser dateParser;

   /**
    * Creates a mapper for {@link WeekEntity}.
    */
   public WeekMapper(DateParser dateParser) {
      super();
      this.dateParser = dateParser;
   }

   /**
    * The end date is moved to the end of its day only when parsing succeeds (the server sends the
    * last day, and the week must still hold it); an unparsable or missing end stays null. The
    * start date is stored exactly as parsed.
    */
   public WeekDbModel mapWeek(WeekNwModel from) {
      return new WeekDbModel(
              from.getTitle(),
              dateParser.parse(from.getStart(), DateParser.DateFormat.PERIOD),
              Optional.ofNullable(dateParser.parse(from.getEnd(), DateParser.DateFormat.PERIOD))
                      .map(DateUtils::toEndOfDay)
                      .orElse(null)
      );
   }

   /**
    * Missing start or end dates fall back to the current time, so the entity always holds non-null
    * dates. The 48 passed with the null arguments is kept exactly as given.
    */
   public WeekEntity toWeekModel(WeekDbModel from, String periodName) {
      var result = new WeekEntity(
              from.getFullName(),
              Optional.ofNullable(from.getStart()).orElse(new Date()),
              Optional.ofNullable(from.getEnd()).orElse(new Date()),
              periodName,
              null,
              null,
              48,
              null
      );
      return result;
   }
}

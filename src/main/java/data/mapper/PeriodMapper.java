/*
 * Converts period data in two steps: network period models become database models tagged with a
 * user id, and database models become entities. Weeks inside each period go through the shared
 * WeekMapper in both directions. Start and end dates are parsed with DateParser in the PERIOD
 * format only on the network side. A null week list stays null in both steps, while a null list of
 * periods becomes an empty list.
 */
package data.mapper;

import static java.util.stream.Collectors.collectingAndThen;

import com.tornetra.data.model.PeriodNwModel;
import com.tornetra.data.model.WeekNwModel;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.model2.PeriodDbModel;
import app.model2.WeekDbModel;
import kotlin.collections.CollectionsKt;
import app.model.PeriodEntity;
import dates.DateParser;

/**
 * Mapper for {@link PeriodEntity}.
 */
public final class PeriodMapper {
   /**
    * Handles every week of a period: mapPeriod calls its mapWeek and toPeriodModel calls its
    * toWeekModel.
    */
   public final WeekMapper weekMapper;
   public final DateParser dateParser;

   /**
    * Creates a mapper for {@link PeriodEntity}.
    */
   public PeriodMapper(WeekMapper weekMapper, DateParser dateParser) {
      super();
      this.weekMapper = weekMapper;
      this.dateParser = dateParser;
   }

   /**
    * The caller's userId becomes the owner field, so every period from one response carries the
    * same user. Weeks are collected into a new ArrayList, or left null when the network list is
    * null.
    */
   public PeriodDbModel mapPeriod(PeriodNwModel from, String userId) {
      return new PeriodDbModel(
              from.getName(),
              userId,
              from.getFullName(),
              dateParser.parse(from.getStart(), DateParser.DateFormat.PERIOD),
              dateParser.parse(from.getEnd(), DateParser.DateFormat.PERIOD),
              from.getWeeks() != null ? ((List<WeekNwModel>) from.getWeeks())
              .stream()
              .map(weekMapper::mapWeek)
              .collect(collectingAndThen(Collectors.toList(), ArrayList::new)) : null
      );
   }

   /**
    * Each item goes through mapPeriod with the same userId. A null input gives Kotlin's empty list
    * instead of null, so callers can iterate the result without a check.
    */
   public List<PeriodDbModel> mapPeriods(List<PeriodNwModel> periods, String userId) {
      return periods != null
              ? periods.stream().map(item -> mapPeriod(item, userId))
              .collect(collectingAndThen(Collectors.toList(), ArrayList::new))
              : CollectionsKt.emptyList();
   }

   /**
    * The period name is passed to every toWeekModel call, so each week entity records its period.
    * Dates are passed through as they are because mapPeriod already parsed them.
    */
   public PeriodEntity toPeriodModel(PeriodDbModel from) {
      var result = new PeriodEntity(
              from.getPeriodName(),
              from.getStudentId(),
              from.getFullName(),
              from.getStartDate(),
              from.getEndDate(),
              from.getWeeks() != null ?
                      ((List<WeekDbModel>) from.getWeeks()).stream().map(item -> weekMapper.toWeekModel(item, from.getPeriodName()))
                              .collect(collectingAndThen(Collectors.toList(), ArrayList::new))
                      : null
      );
      return result;
   }

   /**
    * A null input gives an empty list; otherwise each period is converted by toPeriodModel in
    * order.
    */
   public List<PeriodEntity> toPeriodModels(List<PeriodDbModel> periods) {
      return periods != null
              ? periods.stream().map(this::toPeriodModel).collect(collectingAndThen(Collectors.toList(), ArrayList::new))
              : CollectionsKt.emptyList();
   }
}

/*
 * Converts daily timetables in two steps. mapSchedules and its helpers turn network schedules into
 * stored ScheduleDbModel records tagged with a student id, and toScheduleModels turns stored
 * records into DaySchedule values. On the way in, lesson start and end strings are parsed with the
 * injected DateParser in LESSON_RINGS format. The day date is kept as stored and is only parsed,
 * in PERIOD format, by toScheduleModel. Null lesson lists and nullable registration flags survive
 * storage as they are; they only become empty lists and plain booleans on the way out.
 */
package data.mapper;

import com.tornetra.data.model.schedule.ExtraLessonNwModel;
import com.tornetra.data.model.schedule.LessonNwModel;
import com.tornetra.data.model.schedule.ScheduleNwModel;
import app.model2.ExtraLessonDbModel;
import app.model2.LessonDbModel;
import app.model2.ScheduleDbModel;
import app.model.DaySchedule;
import app.model.ExtraLessonEntity;
import app.model.LessonEntity;
import dates.DateParser;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class ScheduleMapper {
   /**
    * Shared by both directions: lesson times are parsed on the way in, the day date on the way
    * out.
    */
   public final DateParser dateParser;

   public ScheduleMapper(DateParser dateParser) {
      this.dateParser = dateParser;
   }

   /**
    * Network extra lesson to stored record. The registration flags stay nullable Booleans here.
    * The constructor takes groupShort before group, and teacher before the times, unlike the
    * reading order above, so new fields must be placed by position.
    */
   public final ExtraLessonDbModel mapExtraLesson(ExtraLessonNwModel from) {
      String name = from.getName();
      String teacher = from.getTeacher();
      String group = from.getGroup();
      String groupShort = from.getGroupShort();
      DateParser parser = this.dateParser;
      String startTime = from.getStartTime();
      // One format value is used for both start and end, so both times are read with the same
      // pattern.
      DateParser.DateFormat format = DateParser.DateFormat.LESSON_RINGS;
      Date start = parser.parse(startTime, format);
      Date end = this.dateParser.parse(from.getEndTime(), format);
      Boolean isRegisterOpen = from.getIsRegisterOpen();
      String registerId = from.getRegisterId();
      String description = from.getDescription();
      Boolean isStudentRegistered = from.getIsStudentRegistered();
      int sortIndex = from.getSortIndex();
      return new ExtraLessonDbModel(name, groupShort, group, teacher, start, end, isRegisterOpen, description, registerId, isStudentRegistered, sortIndex);
   }

   /**
    * Same shape as mapExtraLesson, for regular lessons; number, room and topic are copied as they
    * are. The constructor again takes groupShort before group.
    */
   public final LessonDbModel mapLesson(LessonNwModel from) {
      String name = from.getName();
      String number = from.getNumber();
      String room = from.getRoom();
      String teacher = from.getTeacher();
      String group = from.getGroup();
      String groupShort = from.getGroupShort();
      DateParser parser = this.dateParser;
      String startTime = from.getStartTime();
      DateParser.DateFormat format = DateParser.DateFormat.LESSON_RINGS;
      Date start = parser.parse(startTime, format);
      Date end = this.dateParser.parse(from.getEndTime(), format);
      String topic = from.getTopic();
      int sortIndex = from.getSortIndex();
      return new LessonDbModel(name, number, room, teacher, groupShort, group, start, end, topic, sortIndex);
   }

   /**
    * A missing name becomes an empty string, while the title passes through even when null.
    * studentId from the caller is stored unchanged on the record.
    */
   public final ScheduleDbModel mapSchedule(ScheduleNwModel from, String studentId) {
      String rawName = from.getName();
      String name;
      if (rawName == null) {
         name = "";
      } else {
         name = rawName;
      }

      String title = from.getTitle();
      List lessons = from.getLessons();
      List<LessonDbModel> lessonModels;
      // A null lesson list stays null in storage; toScheduleModel turns it into an empty list
      // later.
      if (lessons != null) {
         Iterable iterable = (Iterable) lessons;
         lessonModels = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
         for (LessonNwModel lesson : (Iterable<LessonNwModel>) iterable) {
            lessonModels.add(this.mapLesson(lesson));
         }
      } else {
         lessonModels = null;
      }

      List extraLessons = from.getExtraLessons();
      List<ExtraLessonDbModel> extraLessonModels;
      if (extraLessons != null) {
         Iterable iterable = (Iterable) extraLessons;
         extraLessonModels = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
         for (ExtraLessonNwModel extraLesson : (Iterable<ExtraLessonNwModel>) iterable) {
            extraLessonModels.add(this.mapExtraLesson(extraLesson));
         }
      } else {
         extraLessonModels = null;
      }

      return new ScheduleDbModel(name, studentId, title, lessonModels, extraLessonModels);
   }

   /**
    * A null input gives an empty list. For example, 2 schedules with studentId "s1" give two
    * records that both carry "s1".
    */
   public final List<ScheduleDbModel> mapSchedules(List<ScheduleNwModel> from, String studentId) {
      List<ScheduleDbModel> result;
      if (from != null) {
         Iterable iterable = (Iterable) from;
         result = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
         for (ScheduleNwModel schedule : (Iterable<ScheduleNwModel>) iterable) {
            result.add(this.mapSchedule(schedule, studentId));
         }
      } else {
         // Kotlin's emptyList is read-only, so callers must not add to this result.
         result = kotlin.collections.CollectionsKt.emptyList();
      }

      return result;
   }

   /**
    * Intrinsics.areEqual compares without failing on null, so only Boolean.TRUE gives true, and
    * both null and FALSE give false. The entity takes group before groupShort and teacher after
    * the times, which is a different order from ExtraLessonDbModel.
    */
   public final ExtraLessonEntity toExtraLessonModel(ExtraLessonDbModel from) {
      String name = from.getName();
      String group = from.getGroup();
      String groupShort = from.getGroupShort();
      Date start = from.getStartTime();
      Date end = from.getEndTime();
      String teacher = from.getTeacher();
      boolean registerOpen = kotlin.jvm.internal.Intrinsics.areEqual(from.isRegisterOpen(), Boolean.TRUE);
      String description = from.getDescription();
      String registerId = from.getRegisterId();
      boolean studentRegistered = kotlin.jvm.internal.Intrinsics.areEqual(from.isStudentRegistered(), Boolean.TRUE);
      int sortIndex = from.getSortIndex();
      return new ExtraLessonEntity(name, group, groupShort, start, end, teacher, registerOpen, description, registerId, studentRegistered, sortIndex);
   }

   /**
    * Plain copy of every stored field; the stored number is read through getNum.
    */
   public final LessonEntity toLessonModel(LessonDbModel from) {
      String name = from.getName();
      String num = from.getNum();
      String room = from.getRoom();
      String teacher = from.getTeacher();
      String groupShort = from.getGroupShort();
      String group = from.getGroup();
      Date start = from.getStartTime();
      Date end = from.getEndTime();
      String topic = from.getTopic();
      int sortIndex = from.getSortIndex();
      return new LessonEntity(name, num, room, teacher, groupShort, group, start, end, topic, sortIndex);
   }

   /**
    * The stored day date is parsed in PERIOD format. When the parser returns null, the current
    * date and time are used instead, so a day whose date cannot be read shows up dated now.
    */
   public final DaySchedule toScheduleModel(ScheduleDbModel from) {
      Date date = this.dateParser.parse(from.getDayDate(), DateParser.DateFormat.PERIOD);
      if (date == null) {
         date = new Date();
      }

      String dayName = from.getDayName();
      List lessons = from.getLessons();
      List<LessonEntity> lessonModels;
      if (lessons != null) {
         Iterable iterable = (Iterable) lessons;
         lessonModels = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
         for (LessonDbModel lesson : (Iterable<LessonDbModel>) iterable) {
            lessonModels.add(this.toLessonModel(lesson));
         }
      } else {
         // Both lists given to DaySchedule are non-null: a missing list becomes an empty,
         // read-only one.
         lessonModels = kotlin.collections.CollectionsKt.emptyList();
      }

      List extraLessons = from.getExtraLessons();
      List<ExtraLessonEntity> extraLessonModels;
      if (extraLessons != null) {
         Iterable iterable = (Iterable) extraLessons;
         extraLessonModels = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
         for (ExtraLessonDbModel extraLesson : (Iterable<ExtraLessonDbModel>) iterable) {
            extraLessonModels.add(this.toExtraLessonModel(extraLesson));
         }
      } else {
         extraLessonModels = kotlin.collections.CollectionsKt.emptyList();
      }

      return new DaySchedule(date, dayName, lessonModels, extraLessonModels);
   }

   /**
    * A null input gives an empty read-only list; otherwise there is one DaySchedule per stored
    * record, in order.
    */
   public final List<DaySchedule> toScheduleModels(List<ScheduleDbModel> from) {
      List<DaySchedule> result;
      if (from != null) {
         Iterable iterable = (Iterable) from;
         result = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
         for (ScheduleDbModel schedule : (Iterable<ScheduleDbModel>) iterable) {
            result.add(this.toScheduleModel(schedule));
         }
      } else {
         result = kotlin.collections.CollectionsKt.emptyList();
      }

      return result;
   }
}

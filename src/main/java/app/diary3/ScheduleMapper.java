/*
 * Flattens day schedules into one list for a schedule screen, with the days first put in date
 * order. Each day that has any regular or extra lesson gets a title item with its name and date,
 * followed by its lessons and extra lessons, merged and ordered by sort index. Regular lesson
 * numbers pass through dedupeLabel, which keeps the last shown number in lastLabel. mapSchedule
 * resets lastLabel once per call, not per day. So a number that ends one day and starts the next
 * is blanked as well.
 */
package app.diary3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import app.lesson.ExtraLessonViewModel;
import app.lesson.LessonViewModel;
import app.model.DaySchedule;
import app.model.ExtraLessonEntity;
import app.model.LessonEntity;
import app.model.SortIndexed;
import app.ui.DateFormatUtils;
import app.ui.GroupFormatter;
import dates.DateParser;
import dates.DateParser.DateFormat;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import titles.TitleItem;

public final class ScheduleMapper {
    public final DateParser dateParser;
    /**
     * Holds the last lesson number shown, with "-1" meaning none yet. Every mapEvent call on this
     * instance shares it.
     */
    public String lastLabel = "-1";
    public final GroupFormatter textUtils;

    public ScheduleMapper(GroupFormatter groupFormatter, DateParser dateParser2) {
        Intrinsics.checkNotNullParameter(groupFormatter, "textUtils");
        Intrinsics.checkNotNullParameter(dateParser2, "dateParser");
        this.textUtils = groupFormatter;
        this.dateParser = dateParser2;
    }

    // Returns an empty label when it repeats the previous one
    public final String dedupeLabel(String str) {
        String str2;
        // Only consecutive repeats are blanked, since lastLabel changes only when a different
        // label arrives. Example: the labels "1", "1", "2", "1" come out as "1", "", "2", "1".
        if (Intrinsics.areEqual((Object) this.lastLabel, (Object) str)) {
            str2 = "";
        } else {
            this.lastLabel = str;
            str2 = str;
        }
        return str2;
    }

    public final ExtraLessonViewModel mapLesson(ExtraLessonEntity extraLessonEntity) {
        String name;
        String description;
        String registerId;
        // Null name, description and register id become empty strings. The start and end times are
        // formatted with LESSON_RINGS and joined by the group formatter's time-range format.
        ExtraLessonViewModel extraLessonViewModel = new ExtraLessonViewModel((name = extraLessonEntity.getName()) == null ? "" : name, this.textUtils.formatTimeRange(this.dateParser.format(extraLessonEntity.getStartTime(), DateFormat.LESSON_RINGS), this.dateParser.format(extraLessonEntity.getEndTime(), DateFormat.LESSON_RINGS)), (description = extraLessonEntity.getDescription()) == null ? "" : description, extraLessonEntity.isRegisterOpen(), (registerId = extraLessonEntity.getRegisterId()) == null ? "" : registerId, extraLessonEntity.isStudentRegistered());
        return extraLessonViewModel;
    }

    public final LessonViewModel mapEvent(LessonEntity lessonEntity) {
        String num;
        String name;
        String room;
        String groupShort;
        String teacher;
        String topic;
        // The lesson number goes through dedupeLabel, so each call here changes lastLabel. Every
        // other text field maps null to an empty string, and the group formatter combines the
        // group and the teacher.
        LessonViewModel lessonViewModel = new LessonViewModel(dedupeLabel((num = lessonEntity.getNum()) == null ? "" : num), (name = lessonEntity.getName()) == null ? "" : name, (room = lessonEntity.getRoom()) == null ? "" : room, this.textUtils.formatTimeRange(this.dateParser.format(lessonEntity.getStartTime(), DateFormat.LESSON_RINGS), this.dateParser.format(lessonEntity.getEndTime(), DateFormat.LESSON_RINGS)), this.textUtils.formatGroupAndTeacher((groupShort = lessonEntity.getGroupShort()) == null ? "" : groupShort, (teacher = lessonEntity.getTeacher()) == null ? "" : teacher), (topic = lessonEntity.getTopic()) == null ? "" : topic);
        return lessonViewModel;
    }

    public final List<Object> mapSchedule(List<DaySchedule> list) {
        Intrinsics.checkNotNullParameter(list, "from");
        List<Object> list2 = new ArrayList<>();
        // Every schedule starts with no lesson number seen, so a reload shows the first number.
        this.lastLabel = "-1";
        // The server's days come from a map, so they are put in date order first.
        Iterable iterable = CollectionsKt.sortedWith(list, new DayComparator());
        Collection arrayList = new ArrayList();
        // Keeps only days with at least one lesson or extra lesson. hasLessons is reset after each
        // day that is kept, so it never carries over to the next day. Example: days with (2
        // lessons, 0 extra), (0, 0) and (0, 1) keep the first and the third.
        boolean hasLessons = false;
        for (Object t : iterable) {
            DaySchedule daySchedule = (DaySchedule) t;
            if (!daySchedule.getLessons().isEmpty()) {
                hasLessons = true;
            }
            if (hasLessons || !daySchedule.getExtraLessons().isEmpty()) {
                arrayList.add(t);
                hasLessons = false;
            }
        }
        for (DaySchedule daySchedule2 : (List<DaySchedule>) arrayList) {
            String dayName;
            // A null day name is shown as an empty string beside the formatted date.
            list2.add(new TitleItem(DateFormatUtils.formatDayAndDate$default((dayName = daySchedule2.getDayName()) == null ? "" : dayName, daySchedule2.getDayDate(), null, 4, null)));
            // Lessons are placed ahead of extra lessons and the whole list is then sorted by sort
            // index. sortedWith is stable, so when two indexes are equal the regular lesson stays
            // ahead of the extra one.
            for (SortIndexed sortIndexed : (List<SortIndexed>) CollectionsKt.sortedWith(CollectionsKt.plus((Collection) daySchedule2.getLessons(), (Iterable) daySchedule2.getExtraLessons()), new ScheduleComparator())) {
                Object obj = null;
                if (sortIndexed instanceof LessonEntity) {
                    obj = mapEvent((LessonEntity) sortIndexed);
                } else if (sortIndexed instanceof ExtraLessonEntity) {
                    obj = mapLesson((ExtraLessonEntity) sortIndexed);
                }
                // Entries of any other SortIndexed type map to null and are left out.
                if (obj != null) {
                    list2.add(obj);
                }
            }
        }
        return list2;
    }

    /**
     * Orders days by date, ascending.
     */
    public static final class DayComparator implements Comparator<DaySchedule> {
        /**
         * compareValues ranks a null date before any non-null one.
         */
        @Override
        public final int compare(DaySchedule a, DaySchedule b) {
            return ComparisonsKt.compareValues(a.getDayDate(), b.getDayDate());
        }
    }

    public static final class ScheduleComparator implements Comparator {
        @Override
        public final int compare(Object t, Object t2) {
            return ComparisonsKt.compareValues(((SortIndexed) t).getSortIndex(), ((SortIndexed) t2).getSortIndex());
        }
    }
}

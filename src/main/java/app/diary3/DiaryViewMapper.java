/*
 * Turns a list of diary day entities into the flat, ordered list of typed rows a diary screen
 * displays. mapToDiaryItems filters the days, sorts them by date with DayComparator, and gives
 * each day a title row. A vacation or holiday day then gets one more row; any other day gets rows
 * for each of its lessons, sorted with LessonComparator. The injected formatter, date parser, file
 * mapper and mark mapper are used only while building lesson rows. Every row carries the day's
 * time in milliseconds, so all rows of one day hold the same value.
 */
package app.diary3;

import app.model.DiaryEntity;
import app.model.DiaryHomeworkEntity;
import app.model.DiaryLessonEntity;
import app.model.DiaryOnlineLessonEntity;
import app.ui.DateFormatUtils;
import app.ui.GroupFormatter;

import com.tornetra.client.model.diary.DiaryViewType;

import dates.DateParser;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;

public final class DiaryViewMapper {

    /**
     * Companion has no members; this static instance is its only use shown.
     */
    public static final Companion Companion = new Companion();

    public final GroupFormatter textUtils;
    public final DateParser dateParser;
    public final FileViewMapper fileViewMapper;
    public final SubjectMapper marksViewMapper;

    public DiaryViewMapper(GroupFormatter textUtils,
                           DateParser dateParser,
                           FileViewMapper fileViewMapper,
                           SubjectMapper marksViewMapper) {
        this.textUtils = textUtils;
        this.dateParser = dateParser;
        this.fileViewMapper = fileViewMapper;
        this.marksViewMapper = marksViewMapper;
    }

    /**
     * Output order follows the nesting: day title, then per lesson its info row, online row,
     * topic, homework rows and marks row. An empty input gives an empty list. Example: one
     * ordinary day with sort indexes 1 and 2, where lesson 1 has a non-blank topic and one
     * homework, yields DayTitle, LessonInfo(true), Topic, Homework(false), LessonInfo(false).
     */
    public final List<DiaryViewType> mapToDiaryItems(List<DiaryEntity> from) {
        Calendar calendar = Calendar.getInstance();
        List<DiaryViewType> items = new ArrayList<>();

        // Kept days stay in input order here; sorting happens only in the loop below.
        List<DiaryEntity> days = new ArrayList<>();
        for (DiaryEntity day : from) {
            // Days with no lessons are dropped before any row is built, except vacation and
            // holiday days.
            if (!day.getLessons().isEmpty()
                    || Intrinsics.areEqual(day.getAlert(), "vacation")
                    || Intrinsics.areEqual(day.getAlert(), "holiday")) {
                days.add(day);
            }
        }

        // The server's days come from a map, so they are shown in date order.
        for (DiaryEntity dayEntity : CollectionsKt.sortedWith(days, new DayComparator())) {
            // The third formatting argument of the day-and-date formatter is left at its default.
            items.add(new DiaryViewType.DayTitle(dayEntity.getDayDate().getTime(), DateFormatUtils.formatDayAndDate$default(dayEntity.getDayName(), dayEntity.getDayDate(), null, 4, null)));

            // A vacation day gets only its title and stub, even if it has lessons, because
            // continue skips the lesson loop.
            if (Intrinsics.areEqual(dayEntity.getAlert(), "vacation")) {
                items.add(new DiaryViewType.VacationStub(dayEntity.getDayDate().getTime()));
                continue;
            }

            // Checked after vacation, so a holiday day likewise shows no lessons, only its title
            // and holiday name.
            if (Intrinsics.areEqual(dayEntity.getAlert(), "holiday")) {
                items.add(new DiaryViewType.HolidayName(dayEntity.getDayDate().getTime(), dayEntity.getHolidayName()));
                continue;
            }

            // Counts lessons already emitted for this day, so only the first lesson's LessonInfo
            // gets true as its last argument.
            int i = 0;
            for (DiaryLessonEntity lesson : CollectionsKt.sortedWith((List<DiaryLessonEntity>) dayEntity.getLessons(), new LessonComparator())) {
                // Both times use the LESSON_RINGS format and are then joined into one range string
                // by formatTimeRange.
                String startTimeStr = dateParser.format(lesson.getStartTime(), DateParser.DateFormat.LESSON_RINGS);
                String endTimeStr = dateParser.format(lesson.getEndTime(), DateParser.DateFormat.LESSON_RINGS);
                items.add(new DiaryViewType.LessonInfo(dayEntity.getDayDate().getTime(),
                        lesson.getNum(),
                        lesson.getName(),
                        textUtils.formatTimeRange(startTimeStr, endTimeStr),
                        i == 0));


                DiaryOnlineLessonEntity onlineLessonEntity = lesson.getOnlineLesson();
                if (onlineLessonEntity != null) {
                    // An online row is added only for a Started or Created status; a missing
                    // online lesson or any other status adds nothing.
                    DiaryOnlineLessonEntity lesson2 = LessonStatusKt.isActive(onlineLessonEntity.getStatus()) ? onlineLessonEntity : null;
                    if (lesson2 != null) {
                        items.add(new DiaryViewType.OnlineLesson(dayEntity.getDayDate().getTime(),
                                lesson.getNum(),
                                lesson2.getStatus(),
                                lesson2.getLink()));
                    }
                }


                // True until the first detail row (topic, homework) of this lesson has been added
                boolean isFirstDetail = true;
                String topic = lesson.getTopic();
                if (topic != null) {
                    // XOR with true negates isBlank, so an empty or whitespace-only topic is
                    // treated like a null one and gets no row.
                    String topic2 = StringsKt.isBlank(topic) ^ true ? topic : null;
                    if (topic2 != null) {
                        items.add(new DiaryViewType.Topic(lesson.getNum(), dayEntity.getDayDate().getTime(), topic2));
                        isFirstDetail = false;
                    }
                }

                // Each homework entry gets its own row with its files mapped; if a topic row was
                // already added, no homework row is flagged as the first detail.
                for (DiaryHomeworkEntity hw : (List<DiaryHomeworkEntity>) lesson.getHomework()) {
                    items.add(new DiaryViewType.Homework(dayEntity.getDayDate().getTime(),
                            lesson.getNum(),
                            hw.getValue(),
                            fileViewMapper.mapFiles(hw.getFilesAndResources()),
                            isFirstDetail));
                    isFirstDetail = false;
                }

                // All marks of a lesson go into one row, and only when the list is non-empty;
                // isFirstDetail is not cleared afterwards since nothing follows it.
                List marks = lesson.getMarks().isEmpty() ^ true ? lesson.getMarks() : null;
                if (marks != null) {
                    items.add(new DiaryViewType.Marks(dayEntity.getDayDate().getTime(),
                            lesson.getNum(),
                            marksViewMapper.mapMarks(marks),
                            isFirstDetail));
                }

                // Incremented after all of the lesson's rows, so the next lesson is no longer
                // first.
                i++;

            }
        }

        return items;
    }

    /**
     * Orders lessons by sortIndex ascending; Kotlin's compareValues places a null value before any
     * non-null one.
     */
    public static final class LessonComparator implements Comparator<DiaryLessonEntity> {
        @Override
        public final int compare(DiaryLessonEntity a, DiaryLessonEntity b) {
            return ComparisonsKt.compareValues(a.getSortIndex(), b.getSortIndex());
        }
    }

    /**
     * Orders days by dayDate ascending, with a null date sorting first under compareValues.
     */
    public static final class DayComparator implements Comparator<DiaryEntity> {
        @Override
        public final int compare(DiaryEntity a, DiaryEntity b) {
            return ComparisonsKt.compareValues(a.getDayDate(), b.getDayDate());
        }
    }

    public static final class Companion {
    }
}

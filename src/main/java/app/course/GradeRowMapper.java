/*
 * Builds the grade journal rows for one period, with one CourseSummaryItem per course bundle
 * holding its teacher, class and one CourseTaskInfo per payload. buildDiaryRows sorts the courses
 * by name with ByTextComparator and derives position flags from the sorted index. It calls
 * resolveMarkType and formatDate for each payload's state and deadline. Missing course fields fall
 * back to empty strings.
 */
package app.course;

import androidx.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.fentario.FentaRioView;

import app.model.Course;
import app.model.CoursePayloads;
import app.model.FentaRioPeriodEntity;
import app.model.Payload;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Класс маппинга задач курса с оценочным журналом
 */
public final class GradeRowMapper {

    /**
     * Day plus two-digit month: a deadline on 7 March prints as "7.03".
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("d.MM", new Locale("ru", "RU"));

    /**
     * Построение задач в оценочном журнале
     * @param period дата первого и последнего дня
     * @param filter фильтр
     * @return список курсов с задачами
     */
    @NotNull
    public final List<ListItem> buildDiaryRows(
            @Nullable FentaRioPeriodEntity period,
            @NotNull FentaRioView.Filter filter
    ) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        // A null period gives an empty list, and so does a period whose payloads are null, since
        // the loop then runs zero times.
        if (period == null) {
            return CollectionsKt.emptyList();
        }
        List<CoursePayloads> payloads = period.getPayloads();
        if (payloads == null ) { payloads = CollectionsKt.emptyList(); }

        // Sorting happens before withIndex, so indexes and the first/last flags follow course-name
        // order, not input order.
        Iterable<IndexedValue<CoursePayloads>> sortedPayloads = CollectionsKt.withIndex(
                CollectionsKt.sortedWith(payloads, new ByTextComparator()) );
        // withIndex returns a plain Iterable rather than a Collection, so collectionSizeOrDefault
        // falls back to 10, which is only the initial capacity.
        List<ListItem> rows = new ArrayList<ListItem>(CollectionsKt.collectionSizeOrDefault(
                sortedPayloads, 10));
        for (IndexedValue p : sortedPayloads) {

            String courseId;
            String courseTitle;
            String period2;
            String teacherName;
            String className;
            List<ListItem.CourseTaskInfo> items;

            // courseId
            if (((CoursePayloads)p.getValue()).getCourse() != null
                    && ((CoursePayloads)p.getValue()).getCourse().getCourseId() != null) {
                courseId = ((CoursePayloads)p.getValue()).getCourse().getCourseId();
            } else { courseId = ""; }

            // period2
            period2 = "" + period.getStartDate() + period.getEndDate();

            // courseTitle
            if (((CoursePayloads)p.getValue()).getCourse() != null
                    && ((CoursePayloads)p.getValue()).getCourse().getCourseName() != null) {
                courseTitle = ((CoursePayloads)p.getValue()).getCourse().getCourseName();
            } else { courseTitle = ""; }

            // teacherName
            if (((CoursePayloads)p.getValue()).getCourse() != null
                    && ((CoursePayloads)p.getValue()).getCourse().getTeacher() != null
                    && ((CoursePayloads)p.getValue()).getCourse().getTeacher().getFullName() != null) {
                teacherName = ((CoursePayloads)p.getValue()).getCourse().getTeacher().getFullName();
            } else { teacherName = ""; }

            // className
            if (((CoursePayloads)p.getValue()).getCourse() != null
                    && ((CoursePayloads)p.getValue()).getCourse().getClassName() != null) {
                className = ((CoursePayloads)p.getValue()).getCourse().getClassName();
            } else { className = ""; }

            // items
            if (((CoursePayloads)p.getValue()).getPayloads() != null) {
                List<Payload> itemsPayloads = ((CoursePayloads)p.getValue()).getPayloads();
                items = new ArrayList<ListItem.CourseTaskInfo>( CollectionsKt.collectionSizeOrDefault(
                        itemsPayloads, 10));
                for (Payload task : itemsPayloads) {
                    String mark;
                    ListItem.CourseTaskInfo.TaskDisplayState markType = resolveMarkType(task);
                    // The fallback text is one symbol for the Mark state and another for every
                    // other state; it is used only when the work stage has no mark.
                    switch (markType) {
                        case Mark: {
                            mark = "\u2713";
                            break;
                        }
                        default: {
                            mark = "\u2014";
                            break;
                        }
                    }
                    // A mark on the work stage takes precedence, and its toString becomes the
                    // shown text; a mark of 5 shows "5".
                    String taskMark = (task.getWork() != null && task.getWork().getStage() != null
                            && task.getWork().getStage().getMark() != null ) ?
                            task.getWork().getStage().getMark().toString() : mark;
                    items.add(new ListItem.CourseTaskInfo(task.getPayloadId(),
                            String.valueOf(task.getCourseId()),
                            task.getPayloadType(), formatDate(task), task.getEvaluationTypeName(),
                            taskMark, markType ) );
                }
            }  else { items = CollectionsKt.emptyList(); }

            // The flags compare the sorted index with the course count. With three courses, index
            // 0 is first, index 2 is last, and isSingle is false for all; with one course all
            // three flags are true.
            boolean isLast = (p.getIndex() + 1) == payloads.size();
            boolean isFirst = p.getIndex() == 0;
            boolean isSingle = payloads.size() == 1;

            rows.add( (ListItem)
                    new ListItem.CourseSummaryItem(courseId, filter, period2, courseTitle,
                            teacherName, className, items, isLast, isFirst, isSingle )
            );
        }
        return rows;
    }

    /**
     * Формирование даты при разворачивании списка задач при нажатии на курс
     * @param task задача
     * @return [String]
     */
    @NotNull
    public final String formatDate(@Nullable Payload task) {
        // A null task or deadline gives an empty string, and any exception while formatting is
        // caught and also gives an empty string.
        try {
            Date date = (task != null) ? task.getDeadlineAt() : null;
            String dateString = (date != null) ? dateFormat.format(date) : null;
            return (dateString != null) ? dateString : "";
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Определение состояния задачи при разворачивании списка курсов в журнале
     * @param task задача
     * @return состояние отображения: оценка/на проверке/долг/неизвестно
     */
    @NonNull
    public final ListItem.CourseTaskInfo.TaskDisplayState resolveMarkType(@NotNull Payload task) {
       Payload.PayloadStatus status = null;
       // isDebt is compared with true through areEqual, so a null flag counts as no debt. Debt is
       // decided before any work stage status is looked at.
       if (Intrinsics.areEqual(task.isDebt(), true)) {
           return ListItem.CourseTaskInfo.TaskDisplayState.Debt;
       } else {
           if ((task.getWork() != null) && (task.getWork().getStage() != null)) {
               status = task.getWork().getStage().getStatusCode();
           }
           // A missing work, stage or status code all give Unknown.
           if (status == null) {
               return ListItem.CourseTaskInfo.TaskDisplayState.Unknown;
           }

           // Evaluated maps to Mark, and Passed and PassedAgain map to SentToEvaluation; any other
           // code gives Unknown.
           switch (status) {
               case Evaluated: {
                   return ListItem.CourseTaskInfo.TaskDisplayState.Mark;
               }
               case PassedAgain:
               case Passed: {
                   return ListItem.CourseTaskInfo.TaskDisplayState.SentToEvaluation;
               } case Assigned: {
                   if (Intrinsics.areEqual((task).isDebt(), true)) {
                       return ListItem.CourseTaskInfo.TaskDisplayState.Debt;
                   } else {
                    return ListItem.CourseTaskInfo.TaskDisplayState.Unknown;
                   }
                   }
               default: {
                   return ListItem.CourseTaskInfo.TaskDisplayState.Unknown;
               }
           }
       }
    }

    /**
     * Сравнение курсов по названию
     */
    public static final class ByTextComparator implements Comparator<CoursePayloads> {
        @Override
        public final int compare(CoursePayloads first, CoursePayloads second) {
            // A null course or name compares as an empty string, so such courses sort before named
            // ones. String comparison is case-sensitive and goes by character code.
            Course firstCourse = first.getCourse();
            String firstName = (firstCourse != null && firstCourse.getCourseName() != null)
                    ? firstCourse.getCourseName() : "";
            Course secondCourse = second.getCourse();
            String secondName = (secondCourse != null && secondCourse.getCourseName() != null)
                    ? secondCourse.getCourseName() : "";
            return ComparisonsKt.compareValues(firstName, secondName);
        }
    }
}

/*
 * Builds a ThemeCaseItem list row for a task, with the TaskStatus view fixed when the mapper is
 * constructed. createItem gathers the pieces: a date line from buildDeadlineText, which formats
 * through formatDate, a grade chip, a description chip, a notice chip and an optional course tag.
 * taskType decides which date is shown and whether and how a grade appears, while the description
 * and notice chips depend only on the task itself. Both date formats are built once per mapper
 * with the Russian locale and reused for every row.
 */
package app.course;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import ui.BannerTextKt;

import kotlin.jvm.internal.Intrinsics;

import app.model.Course;
import app.model.Payload;
import app.model.Stage;
import app.model.TaskEntity;
import app.model.WorkEntity;

import app.domain.ResourceRepository;

import ru.tornetra.nschool.R;

public final class TaskItemMapper {

    public final ResourceRepository resourceRepository;
    public final TaskStatus taskType;
    /**
     * Full date-time pattern read from resources; formatDate treats this format specially.
     */
    public final SimpleDateFormat dateTimeFormat;
    /**
     * Day and full month name with no time, used instead of the full format for times of 23:59.
     */
    public final SimpleDateFormat shortDateFormat;

    public TaskItemMapper(ResourceRepository resourceRepository, TaskStatus type) {
        Intrinsics.checkNotNullParameter(resourceRepository, "resourceRepository");
        Intrinsics.checkNotNullParameter(type, "type");
        this.resourceRepository = resourceRepository;
        this.taskType = type;
        this.dateTimeFormat = new SimpleDateFormat(resourceRepository.getString(R.string.courses_date_time_formatter), new Locale("ru", "RU"));
        this.shortDateFormat = new SimpleDateFormat("d MMMM", new Locale("ru", "RU"));
    }

    /**
     * course may be null, and then tagText is null, as it is when the course name is null. A null
     * course id becomes an empty string, so the row always has one; the icon is the same for every
     * row.
     */
    public final ListItem.ThemeCaseItem createItem(TaskEntity taskInfo, Course course) {
        Intrinsics.checkNotNullParameter(taskInfo, "taskInfo");

        String taskUuid = taskInfo.getId();
        String taskName = taskInfo.getName();
        String deadlineText = buildDeadlineText(taskInfo);
        String courseName = course != null ? course.getCourseName() : null;
        String tagText = courseName != null
            ? resourceRepository.getStringWithArgs(R.string.courses_task_tag, courseName)
            : null;

        ListItem.ThemeCaseItem.BannerItem gradeChip = buildGradeChip(taskInfo);
        ListItem.ThemeCaseItem.BannerItem descriptionChip = buildDescriptionChip(taskInfo);
        ListItem.ThemeCaseItem.BannerItem noticeChip = buildNoticeChip(taskInfo);

        String courseId = taskInfo.getCourseId() != null ? taskInfo.getCourseId() : "";
        return new ListItem.ThemeCaseItem(
            taskUuid,
            courseId,
            taskName,
            R.drawable.ic_theme_info_icon1,
            deadlineText,
            taskInfo.getType(),
            tagText,
            gradeChip,
            descriptionChip,
            noticeChip
        );
    }

    /**
     * Returns "" for a null date. Only for the date-time format is the time checked: a time of
     * 23:59, read in the default time zone as the formatter also uses, prints with
     * shortDateFormat, so 23:59 shows just day and month while 18:30 shows the full pattern;
     * seconds are not read, so 23:59:30 also drops the time.
     */
    public final String formatDate(Date date, SimpleDateFormat format) {
        if (date == null) return "";

        String formatted;
        // Intrinsics.areEqual compares with equals, so another SimpleDateFormat equal to
        // dateTimeFormat also takes this branch.
        if (Intrinsics.areEqual(format, dateTimeFormat)) {
            Calendar calendar = new GregorianCalendar();
            calendar.setTime(date);
            int hours = calendar.get(Calendar.HOUR_OF_DAY);
            int minutes = calendar.get(Calendar.MINUTE);

            if (hours == 23 && minutes == 59) {
                formatted = shortDateFormat.format(date);
                Intrinsics.checkNotNullExpressionValue(formatted, "formatterWithoutTime.format(date)");
            } else {
                formatted = format.format(date);
                Intrinsics.checkNotNullExpressionValue(formatted, "formatter.format(date)");
            }
        } else {
            formatted = format.format(date);
            Intrinsics.checkNotNullExpressionValue(formatted, "formatter.format(date)");
        }

        return formatted;
    }

    /**
     * Done and Checked show when the work's stage was last updated; Overdue, Debts and Assigned
     * show the deadline; any other status shows the publication time. A task without work, stage
     * or the chosen date gets an empty date inside the resource text instead of an error.
     */
    public final String buildDeadlineText(TaskEntity taskInfo) {
        switch (taskType) {
            case Done: {
                Stage stage = stageOf(taskInfo);
                return resourceRepository.getStringWithArgs(R.string.courses_task_passed_time, formatDate(stage != null ? stage.getUpdatedAt() : null, dateTimeFormat));
            }
            case Overdue:
            case Debts:
                return resourceRepository.getStringWithArgs(R.string.courses_task_dead_line, formatDate(taskInfo.getDeadLine(), dateTimeFormat));
            case Checked: {
                Stage stage = stageOf(taskInfo);
                return resourceRepository.getStringWithArgs(R.string.courses_task_checked_time, formatDate(stage != null ? stage.getUpdatedAt() : null, dateTimeFormat));
            }
            case Assigned:
                return resourceRepository.getStringWithArgs(R.string.courses_task_dead_line, formatDate(taskInfo.getDeadLine(), dateTimeFormat));
            default:
                return resourceRepository.getStringWithArgs(R.string.courses_task_publication_time, formatDate(taskInfo.getPublishedAt(), dateTimeFormat));
        }
    }

    public final ListItem.ThemeCaseItem.BannerItem buildGradeChip(TaskEntity taskInfo) {
        switch (taskType) {
            case Assigned:
                return new ListItem.ThemeCaseItem.BannerItem(
                    resourceRepository.getString(R.string.courses_filter_chip_assigned),
                    ListItem.ThemeCaseItem.BannerItem.BannerType.Info,
                    false
                );
            case Checked: {
                // Checked rows show a grade only when the task is graded or awaiting a grade;
                // otherwise the chip is empty and None.
                if (!taskInfo.isGraded() && !taskInfo.isAwaitingGrade()) {
                    return new ListItem.ThemeCaseItem.BannerItem("", ListItem.ThemeCaseItem.BannerItem.BannerType.None, false);
                }
                Stage stage = stageOf(taskInfo);
                Integer mark = stage != null ? stage.getMark() : null;
                // A missing mark shows as a dash, and the total prefers maxPoints, then points,
                // then a dash; mark 7 with maxPoints 10 gives "7/10", and no mark with only points
                // 5 gives "—/5".
                String score = mark != null ? mark.toString() : "—";
                Object points = taskInfo.getMaxPoints() != null ? taskInfo.getMaxPoints()
                    : (taskInfo.getPoints() != null ? String.valueOf(taskInfo.getPoints()) : "—");
                return new ListItem.ThemeCaseItem.BannerItem(
                    score + "/" + points,
                    ListItem.ThemeCaseItem.BannerItem.BannerType.Mark,
                    false
                );
            }
            case Debts: {
                // Same text rules as the Checked case, but the chip is Danger.
                if (!taskInfo.isGraded() && !taskInfo.isAwaitingGrade()) {
                    return new ListItem.ThemeCaseItem.BannerItem("", ListItem.ThemeCaseItem.BannerItem.BannerType.None, false);
                }
                Stage stage = stageOf(taskInfo);
                Integer mark = stage != null ? stage.getMark() : null;
                String score = mark != null ? mark.toString() : "—";
                Object points = taskInfo.getMaxPoints() != null ? taskInfo.getMaxPoints()
                    : (taskInfo.getPoints() != null ? String.valueOf(taskInfo.getPoints()) : "—");
                return new ListItem.ThemeCaseItem.BannerItem(
                    score + "/" + points,
                    ListItem.ThemeCaseItem.BannerItem.BannerType.Danger,
                    false
                );
            }
            // Other statuses show no grade.
            default:
                return new ListItem.ThemeCaseItem.BannerItem("", ListItem.ThemeCaseItem.BannerItem.BannerType.None, false);
        }
    }

    public final ListItem.ThemeCaseItem.BannerItem buildNoticeChip(TaskEntity taskInfo) {
        // A null status also counts as not evaluated.
        boolean hasRule = taskInfo.getCriteriaRule() != null;
        boolean isNotEvaluated = taskInfo.getStatus() != Payload.PayloadStatus.Evaluated;
        // The banner text is built for every task, but appears only when a criteria rule exists.
        String bannerText = BannerTextKt.buildBannerText(
            taskInfo.getCriteriaRule(),
            taskInfo.getStatus(),
            taskInfo.getWork() != null ? taskInfo.getWork().getCriterialResults() : null,
            resourceRepository
        );

        // Info before evaluation, Notice once evaluated, an empty None chip without a rule; unlike
        // the other chips built in this file, all three pass true as the third argument.
        return hasRule && isNotEvaluated ?
            new ListItem.ThemeCaseItem.BannerItem(bannerText, ListItem.ThemeCaseItem.BannerItem.BannerType.Info, true) :
            hasRule && !isNotEvaluated ?
                new ListItem.ThemeCaseItem.BannerItem(bannerText, ListItem.ThemeCaseItem.BannerItem.BannerType.Notice, true) :
                new ListItem.ThemeCaseItem.BannerItem("", ListItem.ThemeCaseItem.BannerItem.BannerType.None, true);
    }

    public final ListItem.ThemeCaseItem.BannerItem buildDescriptionChip(TaskEntity taskInfo) {
        CharSequence evalName = taskInfo.getEvaluationTypeName();
        // An empty name counts the same as null and gives an empty None chip; otherwise the name
        // is shown as an Info chip.
        boolean hasEvalType = evalName != null && evalName.length() > 0;

        return hasEvalType ?
            new ListItem.ThemeCaseItem.BannerItem(
                taskInfo.getEvaluationTypeName() != null ? taskInfo.getEvaluationTypeName() : "",
                ListItem.ThemeCaseItem.BannerItem.BannerType.Info,
                false
            ) :
            new ListItem.ThemeCaseItem.BannerItem("", ListItem.ThemeCaseItem.BannerItem.BannerType.None, false);
    }

    // Stage of the task's work, or null when there is no work or stage yet.
    private static Stage stageOf(TaskEntity taskInfo) {
        WorkEntity work = taskInfo.getWork();
        return work != null ? work.getStage() : null;
    }

}

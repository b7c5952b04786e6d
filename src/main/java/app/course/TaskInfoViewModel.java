/*
 * Gathers in final fields everything the task or material screen draws for one item, with nested
 * classes for the cards and three dialog classes for the evaluation rules. The outer constructor
 * insists on only three blocks: the header, the description and the evaluation rules. It takes
 * every other block, and the title, course and teacher strings, as nullable. Each nested class
 * follows the same pattern: it checks every required argument for null before any field is set, so
 * construction either completes or throws. Lists are stored as the caller passed them, so the
 * builder keeps ownership and must not change them after handing them over.
 */
package app.course;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * What the task screen shows for one task or material, built by TaskDetailsMapper. A block that
 * does not apply to the item (for example the answer form of a material) is null and stays hidden.
 */
public final class TaskInfoViewModel {
    /**
     * Not null-checked, so the screen must cope with a missing title; the same holds for
     * courseName and teacherName.
     */
    public final String title;
    public final String courseName;
    public final String teacherName;
    /**
     * Required: the constructor throws on null, so every model has a header card.
     */
    public final TaskInfo taskInfo;
    /**
     * Nullable and unchecked, as are taskProgress, the two answer blocks, both comment blocks,
     * newComment and history.
     */
    public final AdditionalInfo additionalInfo;
    /**
     * Required; even an item without text passes a TaskDescription, whose own text may be null.
     */
    public final TaskDescription description;
    public final TaskProgressInfo taskProgress;
    /**
     * Same type as evaluatedAnswerInfo, so swapping the two at the call site compiles and goes
     * unnoticed; only the field, not the content, tells them apart.
     */
    public final TaskAnswerInfo answerInfo;
    public final TaskAnswerInfo evaluatedAnswerInfo;
    public final TaskCommentaries taskCommentaries;
    public final NewComment newComment;
    public final MaterialCommentaries materialCommentaries;
    /**
     * The work's history, oldest first: status changes and personal comments; null when the
     * answer carried no interactions.
     */
    public final List<HistoryEntry> history;
    /**
     * Required, like taskInfo and description.
     */
    public final EvaluationRules evaluationRules;

    /**
     * Fourteen positional arguments, with three Strings at the start and two TaskAnswerInfo in a
     * row; reordering parameters of equal type breaks callers without a compile error.
     */
    public TaskInfoViewModel(String title, String courseName, String teacherName, TaskInfo taskInfo, AdditionalInfo additionalInfo,
                             TaskDescription description, TaskProgressInfo taskProgress, TaskAnswerInfo answerInfo,
                             TaskAnswerInfo evaluatedAnswerInfo, TaskCommentaries taskCommentaries, NewComment newComment,
                             MaterialCommentaries materialCommentaries, List<HistoryEntry> history, EvaluationRules evaluationRules) {
        // All three checks run before the first assignment, so a null in any required block aborts
        // construction and no partly filled model exists.
        Intrinsics.checkNotNullParameter(taskInfo, "taskInfo");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(evaluationRules, "evaluationRules");
        // Every argument, lists included, is stored by reference without copying.
        this.title = title;
        this.courseName = courseName;
        this.teacherName = teacherName;
        this.taskInfo = taskInfo;
        this.additionalInfo = additionalInfo;
        this.description = description;
        this.taskProgress = taskProgress;
        this.answerInfo = answerInfo;
        this.evaluatedAnswerInfo = evaluatedAnswerInfo;
        this.taskCommentaries = taskCommentaries;
        this.newComment = newComment;
        this.materialCommentaries = materialCommentaries;
        this.history = history;
        this.evaluationRules = evaluationRules;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getCourseName() {
        return this.courseName;
    }

    public final String getTeacherName() {
        return this.teacherName;
    }

    public final TaskInfo getTaskInfo() {
        return this.taskInfo;
    }

    public final AdditionalInfo getAdditionalInfo() {
        return this.additionalInfo;
    }

    public final TaskDescription getDescription() {
        return this.description;
    }

    public final TaskProgressInfo getTaskProgress() {
        return this.taskProgress;
    }

    public final TaskAnswerInfo getAnswerInfo() {
        return this.answerInfo;
    }

    public final TaskAnswerInfo getEvaluatedAnswerInfo() {
        return this.evaluatedAnswerInfo;
    }

    public final TaskCommentaries getTaskCommentaries() {
        return this.taskCommentaries;
    }

    public final NewComment getNewComment() {
        return this.newComment;
    }

    public final MaterialCommentaries getMaterialCommentaries() {
        return this.materialCommentaries;
    }

    public final List<HistoryEntry> getHistory() {
        return this.history;
    }

    public final EvaluationRules getEvaluationRules() {
        return this.evaluationRules;
    }

    @Override
    public String toString() {
        // Prints every field and, through their own toString, the nested blocks, so task text,
        // answer text and file lists all appear in the result.
        return "TaskInfoViewModel(title=" + this.title + ", courseName=" + this.courseName + ", teacherName=" + this.teacherName + ", taskInfo=" + this.taskInfo + ", additionalInfo=" + this.additionalInfo + ", description=" + this.description + ", taskProgress=" + this.taskProgress + ", answerInfo=" + this.answerInfo + ", evaluatedAnswerInfo=" + this.evaluatedAnswerInfo + ", taskCommentaries=" + this.taskCommentaries + ", newComment=" + this.newComment + ", materialCommentaries=" + this.materialCommentaries + ", history=" + this.history + ", evaluationRules=" + this.evaluationRules + ")";
    }

    /**
     * The header card: name, the two option columns, the status chip and the mark.
     * For a task the date column is the deadline and the other column the evaluation; for a
     * material the date column is titled by dateTitle (assigned or published) and shows dateInfo.
     */
    public static final class TaskInfo {
        /**
         * Nullable; this constructor checks only dateTitle and taskType.
         */
        public final String name;
        /**
         * A primitive, so it is never null; the model carries zero comments as 0.
         */
        public final int commentsCount;
        /**
         * Required, unlike the two option texts that follow it.
         */
        public final String dateTitle;
        public final String topOption;
        public final String bottomOption;
        /**
         * Required; it picks which reading of the two option columns applies.
         */
        public final TaskType taskType;
        public final ListItem.ThemeCaseItem.BannerItem banner;
        /**
         * Boxed, so null means no mark, which differs from a mark of 0; maxMark follows the same
         * rule. For example, mark 4 with maxMark 5 carries a score, while null with 5 carries a
         * scale but no score.
         */
        public final Integer mark;
        public final Integer maxMark;

        /**
         * Nine positional arguments with four Strings among the first five, so callers must keep
         * their order exactly.
         */
        public TaskInfo(String name, int commentsCount, String dateTitle, String topOption, String bottomOption, TaskType taskType,
                        ListItem.ThemeCaseItem.BannerItem banner, Integer mark, Integer maxMark) {
            Intrinsics.checkNotNullParameter(dateTitle, "dateTitle");
            Intrinsics.checkNotNullParameter(taskType, "taskType");
            this.name = name;
            this.commentsCount = commentsCount;
            this.dateTitle = dateTitle;
            this.topOption = topOption;
            this.bottomOption = bottomOption;
            this.taskType = taskType;
            this.banner = banner;
            this.mark = mark;
            this.maxMark = maxMark;
        }

        public final String getName() {
            return this.name;
        }

        public final int getCommentsCount() {
            return this.commentsCount;
        }

        public final String getDateTitle() {
            return this.dateTitle;
        }

        public final String getTopOption() {
            return this.topOption;
        }

        public final String getBottomOption() {
            return this.bottomOption;
        }

        public final TaskType getTaskType() {
            return this.taskType;
        }

        public final ListItem.ThemeCaseItem.BannerItem getBanner() {
            return this.banner;
        }

        public final Integer getMark() {
            return this.mark;
        }

        public final Integer getMaxMark() {
            return this.maxMark;
        }

        @Override
        public String toString() {
            return "TaskInfo(name=" + this.name + ", commentsCount=" + this.commentsCount + ", dateTitle=" + this.dateTitle + ", topOption=" + this.topOption + ", bottomOption=" + this.bottomOption + ", taskType=" + this.taskType + ", banner=" + this.banner + ", mark=" + this.mark + ", maxMark=" + this.maxMark + ")";
        }

        /**
         * A switch over this type needs both a Task and a Material branch, and any added constant
         * reaches every such switch.
         */
        public enum TaskType {
            Task,
            Material
        }
    }

    /**
     * Obligation, attempts and the time of the last change; tasks only.
     */
    public static final class AdditionalInfo {
        /**
         * Stored as given; the class does no formatting of these texts.
         */
        public final String obligation;
        public final String attempts;
        public final String lastChange;

        /**
         * Rejects a null in any of the three, so a task that lacks one of these values must still
         * pass a string.
         */
        public AdditionalInfo(String obligation, String attempts, String lastChange) {
            Intrinsics.checkNotNullParameter(obligation, "obligation");
            Intrinsics.checkNotNullParameter(attempts, "attempts");
            Intrinsics.checkNotNullParameter(lastChange, "lastChange");
            this.obligation = obligation;
            this.attempts = attempts;
            this.lastChange = lastChange;
        }

        public final String getObligation() {
            return this.obligation;
        }

        public final String getAttempts() {
            return this.attempts;
        }

        public final String getLastChange() {
            return this.lastChange;
        }

        @Override
        public String toString() {
            return "AdditionalInfo(obligation=" + this.obligation + ", attempts=" + this.attempts + ", lastChange=" + this.lastChange + ")";
        }
    }

    /**
     * The task text (HTML) with its files and linked documents.
     */
    public static final class TaskDescription {
        /**
         * Nullable, while files is required; an item without attachments passes an empty list.
         */
        public final String text;
        public final List<HistoryEntry> files;

        /**
         * Only files is checked.
         */
        public TaskDescription(String text, List<HistoryEntry> files) {
            Intrinsics.checkNotNullParameter(files, "files");
            this.text = text;
            this.files = files;
        }

        public final String getText() {
            return this.text;
        }

        public final List<HistoryEntry> getFiles() {
            return this.files;
        }

        @Override
        public String toString() {
            return "TaskDescription(text=" + this.text + ", files=" + this.files + ")";
        }
    }

    /**
     * The answer form: the draft or last sent text and files; isResubmit when the work was sent
     * before and goes to checking again.
     */
    public static final class TaskProgressInfo {
        /**
         * May be null; files may not, so no attachments means an empty list.
         */
        public final String text;
        public final List<HistoryEntry> files;
        public final boolean isResubmit;

        /**
         * Only files is checked; text may be null and the flag is taken as given.
         */
        public TaskProgressInfo(String text, List<HistoryEntry> files, boolean isResubmit) {
            Intrinsics.checkNotNullParameter(files, "files");
            this.text = text;
            this.files = files;
            this.isResubmit = isResubmit;
        }

        public final String getText() {
            return this.text;
        }

        public final List<HistoryEntry> getFiles() {
            return this.files;
        }

        public final boolean isResubmit() {
            return this.isResubmit;
        }

        @Override
        public String toString() {
            return "TaskProgressInfo(text=" + this.text + ", files=" + this.files + ", isResubmit=" + this.isResubmit + ")";
        }
    }

    /**
     * A sent answer; canRevoke shows the button that takes it back from checking, and mark is the
     * "score/max" text of an evaluated answer.
     */
    public static final class TaskAnswerInfo {
        public final String text;
        public final List<HistoryEntry> files;
        public final boolean canRevoke;
        /**
         * Free text, unlike the Integer mark of TaskInfo, so any formatting of the score happens
         * before construction.
         */
        public final String mark;

        /**
         * Only files is checked; text and mark may be null.
         */
        public TaskAnswerInfo(String text, List<HistoryEntry> files, boolean canRevoke, String mark) {
            Intrinsics.checkNotNullParameter(files, "files");
            this.text = text;
            this.files = files;
            this.canRevoke = canRevoke;
            this.mark = mark;
        }

        /**
         * Bit 8 of the mask leaves the mark out (null).
         */
        public TaskAnswerInfo(String text, List<HistoryEntry> files, boolean canRevoke, String mark, int mask, DefaultConstructorMarker marker) {
            // Mark is the fourth parameter, so under Kotlin's default-argument scheme its bit is 1
            // << 3 = 8. With mask 8 the given mark is dropped and null is stored; with mask 0 it
            // is kept. Other bits and the marker change nothing.
            this(text, files, canRevoke, (mask & 8) != 0 ? null : mark);
        }

        public final String getText() {
            return this.text;
        }

        public final List<HistoryEntry> getFiles() {
            return this.files;
        }

        public final boolean getCanRevoke() {
            return this.canRevoke;
        }

        public final String getMark() {
            return this.mark;
        }

        @Override
        public String toString() {
            return "TaskAnswerInfo(text=" + this.text + ", files=" + this.files + ", canRevoke=" + this.canRevoke + ", mark=" + this.mark + ")";
        }
    }

    /**
     * The two comment lists of a task: the common ones on the task and the personal ones on the
     * pupil's work.
     */
    public static final class TaskCommentaries {
        /**
         * Both lists are required; a task with no comments of one kind passes an empty list.
         */
        public final List<HistoryEntry.Commentary> taskCommentaries;
        public final List<HistoryEntry.Commentary> answerCommentaries;

        /**
         * Checks both lists before assigning either.
         */
        public TaskCommentaries(List<HistoryEntry.Commentary> taskCommentaries, List<HistoryEntry.Commentary> answerCommentaries) {
            Intrinsics.checkNotNullParameter(taskCommentaries, "taskCommentaries");
            Intrinsics.checkNotNullParameter(answerCommentaries, "answerCommentaries");
            this.taskCommentaries = taskCommentaries;
            this.answerCommentaries = answerCommentaries;
        }

        public final List<HistoryEntry.Commentary> getTaskCommentaries() {
            return this.taskCommentaries;
        }

        public final List<HistoryEntry.Commentary> getAnswerCommentaries() {
            return this.answerCommentaries;
        }

        @Override
        public String toString() {
            return "TaskCommentaries(taskCommentaries=" + this.taskCommentaries + ", answerCommentaries=" + this.answerCommentaries + ")";
        }
    }

    /**
     * Where a new comment may go: on the task (common) and on the work (personal).
     */
    public static final class NewComment {
        /**
         * Two independent flags: both false allows no new comment anywhere, and either may be true
         * alone.
         */
        public final boolean canCommentTask;
        public final boolean canCommentWork;

        public NewComment(boolean canCommentTask, boolean canCommentWork) {
            this.canCommentTask = canCommentTask;
            this.canCommentWork = canCommentWork;
        }

        public final boolean getCanCommentTask() {
            return this.canCommentTask;
        }

        public final boolean getCanCommentWork() {
            return this.canCommentWork;
        }

        @Override
        public String toString() {
            return "NewComment(canCommentTask=" + this.canCommentTask + ", canCommentWork=" + this.canCommentWork + ")";
        }
    }

    /**
     * The comments of a material.
     */
    public static final class MaterialCommentaries {
        /**
         * Required; a material without comments passes an empty list.
         */
        public final List<HistoryEntry.Commentary> commentaries;

        public MaterialCommentaries(List<HistoryEntry.Commentary> commentaries) {
            Intrinsics.checkNotNullParameter(commentaries, "commentaries");
            this.commentaries = commentaries;
        }

        public final List<HistoryEntry.Commentary> getCommentaries() {
            return this.commentaries;
        }

        @Override
        public String toString() {
            return "MaterialCommentaries(commentaries=" + this.commentaries + ")";
        }
    }

    /**
     * The evaluation rules block: the banner, the points reached and one row per criterion.
     */
    public static final class EvaluationRules {
        public final boolean isActive;
        public final boolean isGray;
        /**
         * Nullable, so a rules block may have no point total at all, which differs from 0.
         */
        public final Integer maxPoints;
        public final String bannerText;
        /**
         * Required list with one entry per criterion row, empty when there are none.
         */
        public final List<HistoryEntry.EvaluationCriteriaItem> criteria;

        /**
         * Only criteria is checked; bannerText and maxPoints may be null.
         */
        public EvaluationRules(boolean isActive, boolean isGray, Integer maxPoints, String bannerText, List<HistoryEntry.EvaluationCriteriaItem> criteria) {
            Intrinsics.checkNotNullParameter(criteria, "criteria");
            this.isActive = isActive;
            this.isGray = isGray;
            this.maxPoints = maxPoints;
            this.bannerText = bannerText;
            this.criteria = criteria;
        }

        public final boolean isActive() {
            return this.isActive;
        }

        public final boolean isGray() {
            return this.isGray;
        }

        public final Integer getMaxPoints() {
            return this.maxPoints;
        }

        public final String getBannerText() {
            return this.bannerText;
        }

        public final List<HistoryEntry.EvaluationCriteriaItem> getCriteria() {
            return this.criteria;
        }

        @Override
        public String toString() {
            return "EvaluationRules(isActive=" + this.isActive + ", isGray=" + this.isGray + ", maxPoints=" + this.maxPoints + ", bannerText=" + this.bannerText + ", criteria=" + this.criteria + ")";
        }
    }

    /**
     * The rules dialog: each criterion with its levels.
     */
    public static final class EvaluationRulesInfo {
        public final List<EvaluationRulesInfoItem> items;

        /**
         * Required; an empty list gives a dialog with no criteria.
         */
        public EvaluationRulesInfo(List<EvaluationRulesInfoItem> items) {
            Intrinsics.checkNotNullParameter(items, "items");
            this.items = items;
        }

        public final List<EvaluationRulesInfoItem> getItems() {
            return this.items;
        }

        @Override
        public String toString() {
            return "EvaluationRulesInfo(items=" + this.items + ")";
        }
    }

    /**
     * One criterion of the rules dialog with its name, description and levels.
     */
    public static final class EvaluationRulesInfoItem {
        public final String name;
        public final String description;
        public final List<EvaluationRulesInfoItemLevel> levels;

        /**
         * Checks all three arguments, so unlike most screen blocks nothing here may be null.
         */
        public EvaluationRulesInfoItem(String name, String description, List<EvaluationRulesInfoItemLevel> levels) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(description, "description");
            Intrinsics.checkNotNullParameter(levels, "levels");
            this.name = name;
            this.description = description;
            this.levels = levels;
        }

        public final String getName() {
            return this.name;
        }

        public final String getDescription() {
            return this.description;
        }

        public final List<EvaluationRulesInfoItemLevel> getLevels() {
            return this.levels;
        }

        @Override
        public String toString() {
            return "EvaluationRulesInfoItem(name=" + this.name + ", description=" + this.description + ", levels=" + this.levels + ")";
        }
    }

    /**
     * One level of a criterion; its name, description and banner text are all required strings.
     */
    public static final class EvaluationRulesInfoItemLevel {
        public final String name;
        public final String description;
        public final String banner;

        public EvaluationRulesInfoItemLevel(String name, String description, String banner) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(description, "description");
            Intrinsics.checkNotNullParameter(banner, "banner");
            this.name = name;
            this.description = description;
            this.banner = banner;
        }

        public final String getName() {
            return this.name;
        }

        public final String getDescription() {
            return this.description;
        }

        public final String getBanner() {
            return this.banner;
        }

        @Override
        public String toString() {
            return "EvaluationRulesInfoItemLevel(name=" + this.name + ", description=" + this.description + ", banner=" + this.banner + ")";
        }
    }
}

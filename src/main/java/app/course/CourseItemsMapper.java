/*
 * Turns a CourseDetailsEntity into the flat list of ListItem rows for a course screen: a title row
 * with the teacher, then theme headers with their payload cards, and standalone payload cards.
 * buildItems groups the payloads twice through groupByTheme, once with each fixedAt filter, and
 * sorts each batch with its own comparator. It then sorts every group's children and joins the two
 * batches. addTaskItem assembles each card from the helpers for icon, date text, status, comment
 * and evaluation banners. formatDate chooses between the two date formats set up in the
 * constructor.
 */
package app.course;

import androidx.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.course.ListItem.ThemeCaseItem.BannerItem;

import app.model.CourseDetailsEntity;
import app.model.Payload;
import app.model.ThemeEntity;

import ui.BannerTextKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.domain.ResourceRepository;

import ru.tornetra.nschool.R;

/**
 * Маппер для курсов
 */
public final class CourseItemsMapper {

    /**
     * Builds the status banner for every card and shares this mapper's resource repository.
     */
    public final StatusChipMapper statusMapper;

    public CourseItemsMapper(@NonNull final ResourceRepository resourceRepository) {
        this.resources = resourceRepository;
        // The time pattern is read from a string resource, so its shape is set by resources rather
        // than here; both formats use the Russian locale for month names.
        this.timeFormat = new SimpleDateFormat(
                resourceRepository.getString(R.string.courses_date_time_formatter),
                new Locale("ru", "RU"));
        this.dayMonthFormat = new SimpleDateFormat("d MMMM", new Locale("ru", "RU"));
        this.statusMapper = new StatusChipMapper(resourceRepository);

        // Groups that both have a sort order are compared by it in ascending order. Groups without
        // a sort order come before ordered ones. Groups that both lack one are compared by
        // fixedAt, newest first, taking the theme's date before the task's. A missing date becomes
        // epoch 0, so undated groups sort last.
        this.byDateComparator = (Comparator<ThemeOrTask>) (a, b) -> {
            if (a.getSortOrder() != null && b.getSortOrder() != null) {
                return Intrinsics.compare(a.getSortOrder(), b.getSortOrder());
            }
            if (a.getSortOrder() != null && b.getSortOrder() == null) {
                return 1;
            }
            if (a.getSortOrder() == null && b.getSortOrder() != null) {
                return -1;
            }
            Date aDate = a.getTheme() != null ? a.getTheme().getFixedAt() : null;
            if (aDate == null) {
                aDate = a.getTask() != null ? a.getTask().getFixedAt() : null;
            }
            Date bDate = b.getTheme() != null ? b.getTheme().getFixedAt() : null;
            if (bDate == null) {
                bDate = b.getTask() != null ? b.getTask().getFixedAt() : null;
            }
            if (aDate == null) {
                aDate = new Date(0);
            }
            if (bDate == null) {
                bDate = new Date(0);
            }
            return bDate.compareTo(aDate);
        };
        // Follows the same sort-order rules as byDateComparator, but groups without a sort order
        // are compared by createdAt (theme first, then task) instead of fixedAt. Example: two
        // unordered groups created on 1 and 3 March come out as 3 March, then 1 March; undated
        // groups fall to epoch 0 and go last.
        this.byStatusComparator = (Comparator<ThemeOrTask>) (a, b) -> {
            if (a.getSortOrder() != null && b.getSortOrder() != null) {
                return Intrinsics.compare(a.getSortOrder(), b.getSortOrder());
            }
            if (a.getSortOrder() != null && b.getSortOrder() == null) {
                return 1;
            }
            if (a.getSortOrder() == null && b.getSortOrder() != null) {
                return -1;
            }
            Date aDate = a.getTheme() != null ? a.getTheme().getCreatedAt() : null;
            if (aDate == null) {
                aDate = a.getTask() != null ? a.getTask().getCreatedAt() : null;
            }
            Date bDate = b.getTheme() != null ? b.getTheme().getCreatedAt() : null;
            if (bDate == null) {
                bDate = b.getTask() != null ? b.getTask().getCreatedAt() : null;
            }
            if (aDate == null) {
                aDate = new Date(0);
            }
            if (bDate == null) {
                bDate = new Date(0);
            }
            return bDate.compareTo(aDate);
        };
    }

    public final ResourceRepository resources;
    /**
     * Format for any time other than 23:59; buildDeadlineText passes it into formatDate.
     */
    public final SimpleDateFormat timeFormat;
    /**
     * Day-and-month-name format that formatDate uses instead of the passed one when the time is
     * exactly 23:59.
     */
    public final SimpleDateFormat dayMonthFormat;
    public final Comparator<ThemeOrTask> byDateComparator;
    public final Comparator<ThemeOrTask> byStatusComparator;

    /**
     * Маппинг курсов
     * @param from объект с курсами
     * @return [List]
     */
    public final List<ListItem> buildItems(@NonNull CourseDetailsEntity from) {
        // Kotlin associateBy keeps the last theme when two share an id. groupByTheme looks themes
        // up by the decimal string of the payload's integer themeId, so theme ids must match that
        // form.
        Map<String, ThemeEntity> themesById = CollectionsKt.associateBy(from.getThemes(), t -> t.getId());

        // groupByTheme skips payloads for which the filter returns true, and UnscoredFilter
        // returns true when fixedAt is null. This batch therefore holds only payloads with fixedAt
        // set and is ordered with byDateComparator.
        List<ThemeOrTask> unscoredGroups = CollectionsKt.sortedWith(
                groupByTheme(from.getPayloads(), themesById, UnscoredFilter.INSTANCE),
                byDateComparator
        );
        // map returns the same group objects; the lambda only sorts each group's children in place
        // before returning it.
        unscoredGroups = CollectionsKt.map(unscoredGroups,
                (group) -> {
                    group.sortChildren();
                    return group;
                }
        );

        // ScoredFilter skips payloads whose fixedAt is set, so this batch holds payloads without
        // fixedAt, ordered by creation date. A theme with payloads in both batches yields a group
        // in each, so its header can appear twice in the output.
        List<ThemeOrTask> scoredGroups = CollectionsKt.sortedWith(
                groupByTheme(from.getPayloads(), themesById, ScoredFilter.INSTANCE),
                byStatusComparator
        );
        scoredGroups = CollectionsKt.map(scoredGroups,
                (group) -> {
                    group.sortChildren();
                    return group;
                }
        );


        // The batch of payloads with fixedAt comes first and the other batch follows; each keeps
        // its own sorted order.
        List<ThemeOrTask> groups = CollectionsKt.toMutableList(unscoredGroups);
        groups.addAll(scoredGroups);
        // Records whether the last emitted group was a theme, so that a delimiter separates a
        // theme block from the next standalone card. Example: groups [theme A with t1, t2; task
        // t3; task t4] give header A, t1, t2, delimiter, t3, t4. No delimiter appears before t4
        // because t3 reset the flag.
        boolean themeOpen = false;
        List<ListItem> items = new ArrayList<>();
        for (ThemeOrTask group : groups) {
            if (group.hasTheme()) {
                themeOpen = true;
                if (group.getTheme() != null) {
                    addThemeItem(items, group.getTheme());
                }
                for (Payload task : group.getChildren()) {
                    addTaskItem(items, task);
                }
                continue;
            }
            if (group.hasTask()) {
                if (themeOpen) {
                    // The delimiter text is the standalone group's sort order; String.valueOf
                    // turns a null order into the text "null".
                    items.add(new ListItem.DelimiterItem(String.valueOf(group.getSortOrder())));
                }
                if (group.getTask() != null) {
                    addTaskItem(items, group.getTask());
                }
                themeOpen = false;
            }
        }
        // The title row always comes first; a missing teacher or teacher name becomes an empty
        // string.
        List<ListItem> result = CollectionsKt.mutableListOf(
                new ListItem.TitleWithTeacherItem(
                        from.getCourseInfo().getCourseName(),
                        from.getCourseInfo().getTeacher() != null && from.getCourseInfo().getTeacher().getFullName() != null
                                ? from.getCourseInfo().getTeacher().getFullName() : ""
                )
        );
        result.addAll(CollectionsKt.toList(items));
        return result;
    }

    /**
     * Группировка задач по темам
     * @param payloads список задач
     * @param themesById список тем привязанных к задачам
     * @param filter Функция, позволяющая отсеять определенные объекты
     * @return [List]
     */
    @NotNull
    public final List<ThemeOrTask> groupByTheme(
            List<Payload> payloads,
            Map<String, ThemeEntity> themesById,
            Function1<? super Payload, Boolean> filter
    ){
        // LinkedHashMap keeps groups in order of first appearance in the payload list. Standalone
        // payloads are keyed "task_" plus their payload id and theme groups by theme id, so the
        // two kinds of key stay apart. A repeated payload id replaces the earlier standalone
        // group.
        Map<String, ThemeOrTask> groups = new LinkedHashMap<>();
        for (Payload task : payloads) {
            // A true result from the filter drops the payload from this grouping.
            if (filter.invoke(task)) {
                continue;
            }
            if(task.getThemeId() == null) {
                // A payload without a theme becomes its own group, with task set and an empty
                // children list.
                groups.put("task_" + task.getPayloadId(), new ThemeOrTask(null, task));
            } else {
                @Nullable Number themeId = task.getThemeId();
                // The lookup uses intValue, so a themeId of 12.0 is looked up as "12". A themeId
                // with no matching theme leaves theme null, and the payload joins no group at all.
                ThemeEntity theme = themeId != null ? themesById.get(String.valueOf(themeId.intValue())) : null;
                if (theme != null) {
                    // The first payload of a theme creates its group; later payloads of the same
                    // theme are appended in input order.
                    if (!groups.containsKey(theme.getId())) {
                        groups.put(theme.getId(), new ThemeOrTask(theme, null));
                    }
                    ThemeOrTask group = groups.get(theme.getId());
                    if (group != null) {
                        List<Payload> children = group.getChildren();
                        if (children != null) {
                            children.add(task);
                        }
                    }
                }
            }
        }
        return CollectionsKt.toList(groups.values());
    }

    /**
     * Добавить в лист элементов тему
     * @param items элементы курса
     * @param theme тема
     */
    public final void addThemeItem(@NonNull final List<ListItem> items, @NonNull final ThemeEntity theme) {
        // A null theme name becomes an empty header title.
        items.add(new ListItem.BlockHeaderItem(theme.getId(), ((theme.getName() != null) ? theme.getName() : ""), false));
    }

    /**
     * Добавить в лист элементов задачи
     * @param items элементы курса
     * @param task задача
     */
    public final void addTaskItem(final List<ListItem> items, final Payload task) {
        // The card takes its date text, status, comment and evaluation banners from the helpers
        // below. A null task name becomes an empty string, and the course id is passed in its
        // String.valueOf form.
        items.add(new ListItem.ThemeCaseItem(
                task.getPayloadId(),
                String.valueOf(task.getCourseId()),
                task.getName() != null ? task.getName() : "",
                getIconRes(task),
                buildDeadlineText(task),
                task.getPayloadType(),
                null,
                buildStatusLabel(task, true),
                buildCommentLabel(task),
                buildStudentEvaluateBanner(task)
        ));
    }

    /**
     * Присвоение иконки к карточке
     * @param task задача
     * @return [Int]
     */
    public final int getIconRes(final Payload task) {
        // Only the Task payload type gets the first icon; every other type gets the second.
        switch (task.getPayloadType()) {
            case Task: {
                return R.drawable.ic_theme_info_icon1;
            }
            default: {
                return R.drawable.ic_theme_info_icon2;
            }
        }
    }

    /**
     * Формирует данные для баннера статуса на карточке задачи в
     * зависимости от статуса задачи и критериальной оценки
     * @param task задача
     * @param isBlue флаг баннера
     * @return [BannerItem] объект баннера
     */
    public final BannerItem buildStatusLabel(
            final Payload task,
            boolean isBlue
    ) {
        // Passes the flag straight through to StatusChipMapper; addTaskItem always passes true.
        return statusMapper.mapStatus(task, isBlue);
    }

    /**
     * Логика карточки курса для оценки работы у задачи, с флагом фиксации
     * @param task задача
     * @return [BannerItem] флаг и текст оценки
     */
    public final BannerItem buildStudentEvaluateBanner(
            final Payload task
    ) {
        // A banner needs a criterial rule, and the Info type also needs status Evaluated. A rule
        // with status Evaluated gives Info with the built text. A rule with any other status gives
        // Notice. No rule gives None with empty text, and the computed message is discarded.
        boolean showBanner = task.getCriterialRule() != null;
        boolean showInfo = (task.getStatus() == Payload.PayloadStatus.Evaluated);
        // The text is built before the branch even when no banner will show; the criterial results
        // come from the work when there is one, else null.
        String message = BannerTextKt.buildBannerText(
                task.getCriterialRule(),
                task.getStatus(),
                (task.getWork() != null) ? task.getWork().getCriterialResults() : null,
                resources
        );

        if (showBanner && showInfo) {
            return new BannerItem(message, BannerItem.BannerType.Info, true);
        } else if (showBanner) {
            return new BannerItem(message, BannerItem.BannerType.Notice, true);
        } else {
            return new BannerItem("", BannerItem.BannerType.None, true);
        }
    }


    /**
     * Возврат метки на карточке задачи при наличии описания оценки
     * @param task задача
     * @return Banner сообщения
     */
    public final BannerItem buildCommentLabel(
            final Payload task
    ) {
        // An empty evaluation type name gives a None banner with empty text; any other name is
        // shown as an Info banner. Both carry false as the third argument, where the evaluation
        // banner passes true.
        final boolean showInfo = task.getEvaluationTypeName().length() > 0;
        if (showInfo) {
            return new BannerItem(task.getEvaluationTypeName(), BannerItem.BannerType.Info, false);
        } else {
            return new BannerItem("", BannerItem.BannerType.None, false);
        }
    }


    /**
     * Формирование даты на карточке задачи для отправки на карточку курса
     * @param task задача
     * @return время публикации/дедлайн
     */
    public final String buildDeadlineText(final Payload task) {
        // Task payloads show the deadline template with deadlineAt for every status. Material
        // payloads assigned ForOne show the assignment template with createdAt. Other Material
        // payloads and all other types show the publication template with publishedAt. A null date
        // is inserted as an empty string.
        switch (task.getPayloadType()) {
            case Task: {
                switch (task.getStatus()) {
                    case Assigned: {
                        return resources.getStringWithArgs(
                                R.string.courses_task_dead_line,
                                formatDate(task.getDeadlineAt(), timeFormat)
                        );
                    }
                    case Published: {
                        return resources.getStringWithArgs(
                                R.string.courses_task_dead_line,
                                formatDate(task.getDeadlineAt(), timeFormat)
                        );
                    }
                    case Passed: {
                        return resources.getStringWithArgs(
                                R.string.courses_task_dead_line,
                                formatDate(task.getDeadlineAt(), timeFormat)
                        );
                    }
                    case Evaluated: {
                        return resources.getStringWithArgs(
                                R.string.courses_task_dead_line,
                                formatDate(task.getDeadlineAt(), timeFormat)
                        );
                    }
                    case PassedAgain: {
                        return resources.getStringWithArgs(
                                R.string.courses_task_dead_line,
                                formatDate(task.getDeadlineAt(), timeFormat)
                        );
                    }
                    default: {
                        return resources.getStringWithArgs(
                                R.string.courses_task_dead_line,
                                formatDate(task.getDeadlineAt(), timeFormat)
                        );
                    }
                }
            }
            case Material: {
                switch (task.getAssignmentType()) {
                    case ForOne: {
                        return resources.getStringWithArgs(
                                R.string.courses_task_assignment_time,
                                formatDate(task.getCreatedAt(), timeFormat)
                        );
                    }
                    default: {
                        return resources.getStringWithArgs(
                                R.string.courses_task_publication_time,
                                formatDate(task.getPublishedAt(), timeFormat)
                        );
                    }
                }
            }
            default: {
                return resources.getStringWithArgs(
                        R.string.courses_task_publication_time,
                        formatDate(task.getPublishedAt(), timeFormat)
                );
            }
        }
    }

    /**
     * Трансформация даты в строку, сравнение указанного времени с 23:59
     * @param date дата
     * @param format формат для времени, отличного от 23:59
     * @return отформатированная дата или пустая строка
     */

    public final String formatDate(@Nullable Date date, SimpleDateFormat format) {
        String text1;
        if (date != null) {
            // Calendar.getInstance uses the device's default time zone, so the 23:59 check is made
            // in local time.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minutes = calendar.get(Calendar.MINUTE);
            // Seconds are ignored, so 23:59:45 also matches and prints only the day and month
            // name; any other time, such as 18:00, uses the passed format.
            if (hour == 23 && minutes == 59) {
                text1 = dayMonthFormat.format(date);
            } else {
                SimpleDateFormat simpleDateFormat = format;
                text1 = simpleDateFormat.format(date);
            }
        } else {
            text1 = "";
        }
        return text1;
    }

    /**
     * Маппинг задачи
     */
    public static final class ThemeOrTask {
        /**
         * A theme group is created with task null and a standalone card with theme null. children
         * always starts empty, and only groupByTheme fills it, for theme groups.
         */
        public ThemeOrTask(ThemeEntity theme, Payload task) {
            this.theme = theme;
            this.task = task;
            this.children = new ArrayList<Payload>();
        }

        @NotNull
        @Override
        public String toString() {
            return "ThemeOrTask(theme=" + theme + ", task=" + task + ")";
        }

        /**
         * hashCode and equals use only theme and task, never children, so two groups for the same
         * theme are equal whatever payloads they hold.
         */
        @Override
        public int hashCode() {
            int result = theme == null ? 0 : theme.hashCode();
            result = result * 31 + (task == null ? 0 : task.hashCode());
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ThemeOrTask)) {
                return false;
            }
            ThemeOrTask that = (ThemeOrTask) other;
            if (!Intrinsics.areEqual(theme, that.theme)) {
                return false;
            }
            if (!Intrinsics.areEqual(task, that.task)) {
                return false;
            }
            return true;
        }

        public final ThemeEntity theme;

        public final ThemeEntity getTheme() {
            return theme;
        }

        public final Payload task;

        public final Payload getTask() {
            return task;
        }

        public final List<Payload> children;

        public final List<Payload> getChildren() {
            return children;
        }

        public final boolean hasTheme() {
            return theme != null;
        }

        public final boolean hasTask() {
            return task != null;
        }

        /**
         * A theme group reports the theme's sort order and a standalone group the payload's. Null
         * means unordered, and both comparators place unordered groups before ordered ones.
         */
        public final Integer getSortOrder() {
            return hasTheme() ? theme != null ? theme.getSortOrder() : null
                    : task != null ? task.getSortOrder() : null;
        }

        /**
         * Sorts in place by Payload's natural ordering; buildItems calls it after the groups
         * themselves are sorted.
         */
        public final void sortChildren() {
            CollectionsKt.sort(children);
        }
    }

    /**
     * Filter passed to groupByTheme, which skips a payload when this returns true, here when
     * fixedAt is null. invoke casts its argument to Payload, and a null payload fails the
     * parameter check.
     */
    public static final class UnscoredFilter extends Lambda implements Function1 {
        public static final CourseItemsMapper.UnscoredFilter INSTANCE = new CourseItemsMapper.UnscoredFilter();
        public UnscoredFilter() {
            super(1);
        }

        @NotNull public final Boolean isUnscored(@NonNull Payload payload) {
            Intrinsics.checkNotNullParameter(payload, "payload");
            return payload.getFixedAt() == null;
        }

        @Override
        public Object invoke(Object p) {
            return isUnscored((Payload)p);
        }
    }

    /**
     * Returns true, and so makes groupByTheme skip the payload, when fixedAt is set; this is the
     * reverse of UnscoredFilter.
     */
    public static final class ScoredFilter extends Lambda implements Function1 {
        public static final CourseItemsMapper.ScoredFilter INSTANCE = new CourseItemsMapper.ScoredFilter();
        public ScoredFilter() {
            super(1);
        }

        @NotNull public final Boolean isScored(@NonNull Payload payload) {
            Intrinsics.checkNotNullParameter(payload, "payload");
            return payload.getFixedAt() != null;
        }

        @Override
        public Object invoke(Object p) {
            return isScored((Payload)p);
        }
    }
}

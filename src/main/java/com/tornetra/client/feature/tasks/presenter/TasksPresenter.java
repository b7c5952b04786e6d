/*
 * Loads tasks filtered by status and course, fills the course spinner and task list, and shows the
 * school-year label for the weeks filter. onFirstViewAttach starts both loads. selectCourse,
 * filterTasksByType and reloadTasks all go through loadTasks, turning a spinner position back into
 * a course id with courseIndexes. Each successful task load rebuilds courseIndexes and
 * selectedCoursePosition from the returned courses, so these fields always describe the last
 * result shown. Task loads show a loading state while they run, and errors go to the shared error
 * handler.
 */
package com.tornetra.client.feature.tasks.presenter;

import com.tornetra.client.base.BaseNotificationPresenter;

import app.course.ListItem.ThemeCaseItem;
import app.course.TaskItemMapper;
import app.course.TaskStatus;
import io.reactivex.Maybe;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import app.model.Course;
import app.model.DataWithException;
import app.model.TaskEntity;
import app.model.WeekEntity;
import domain.CoursesQuery;
import app.domain.LocalStateRepository;

import ru.tornetra.nschool.R;

import app.navigation.screens.OpenTaskCommand;
import app.submission.GetTasksUseCase;
import tasks.view.TasksView;
import weekusecase.ObserveWeeksUseCase;
import app.viewmodel.SpinnerStudentViewModel;
import app.views.WeeksView.WeeksInfo;

public final class TasksPresenter extends BaseNotificationPresenter<TasksView> {
    public final GetTasksUseCase getTasksUseCase;
    public final ObserveWeeksUseCase observeWeeksUseCase;
    public final LocalStateRepository localStateRepository;
    // Key of courseIndexes that belongs to the currently selected course
    public Integer selectedCoursePosition;
    /**
     * Last status passed to loadTasks; starts as Assigned and is reused by selectCourse and
     * reloadTasks.
     */
    public TaskStatus taskFilter;
    /**
     * Starts as a single-entry placeholder so loadWeeks has something to show before the weeks
     * arrive.
     */
    public WeeksInfo weekFilter;
    // Spinner position (starting at 1, position 0 is "all courses") to course id
    public Map courseIndexes;

    public TasksPresenter(
            GetTasksUseCase getTasksUseCase,
            ObserveWeeksUseCase observeWeeksUseCase,
            LocalStateRepository localStateRepository
    ) {
        super();
        this.getTasksUseCase = getTasksUseCase;
        this.observeWeeksUseCase = observeWeeksUseCase;
        this.localStateRepository = localStateRepository;
        this.weekFilter = new WeeksInfo(
                CollectionsKt.listOf(""),
                CollectionsKt.listOf(""),
                0,
                0
        );
        this.courseIndexes = MapsKt.emptyMap();
        this.taskFilter = TaskStatus.Assigned;
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        this.loadTasks(this.taskFilter, this.selectedCoursePosition);
        this.loadWeeks();
    }

    /**
     * A null selectedCourseId sends no course filter, so tasks of every course are requested.
     */
    public final void loadTasks(TaskStatus taskFilter, Integer selectedCourseId) {
        this.taskFilter = taskFilter;
        // Covers all five statuses; any status missing from the map falls back to Assigned below.
        Map kindMapping = MapsKt.mapOf(
                TuplesKt.to(TaskStatus.Overdue, CoursesQuery.TaskStatusKind.MissedDeadline),
                TuplesKt.to(TaskStatus.Debts, CoursesQuery.TaskStatusKind.WithDebts),
                TuplesKt.to(TaskStatus.Checked, CoursesQuery.TaskStatusKind.Evaluated),
                TuplesKt.to(TaskStatus.Done, CoursesQuery.TaskStatusKind.Passed),
                TuplesKt.to(TaskStatus.Assigned, CoursesQuery.TaskStatusKind.Assigned)
        );
        // The mapper captures this call's filter, so items from this load are built for it even if
        // a later call changes the field.
        TaskItemMapper mapper = new TaskItemMapper(this.getResourceRepository(), taskFilter);
        Maybe taskObservable = this.getTasksUseCase
                .loadTasksByStatus(
                        new GetTasksUseCase.GetTasksParams(
                                kindMapping.get(taskFilter) != null
                                        ? (CoursesQuery.TaskStatusKind) kindMapping.get(taskFilter)
                                        : CoursesQuery.TaskStatusKind.Assigned,
                                selectedCourseId != null
                                        ? String.valueOf(selectedCourseId.intValue())
                                        : null
                        )
                )
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui())
                .doOnSubscribe(disposable -> {
                    onTasksSubscribe(this, (Disposable) disposable);
                })
                .doFinally(() -> {
                    onTasksFinally(this);
                });
        Intrinsics.checkNotNullExpressionValue(taskObservable, "getTasksUseCase.build(\n …viewState.hideLoading() }");
        Disposable subscription = SubscribersKt.subscribeBy(
                taskObservable,
                it -> {
                    Intrinsics.checkNotNullParameter(it, "it");
                    this.getErrorHandler().handleError((Throwable) it);
                    return Unit.INSTANCE;
                },
                () -> Unit.INSTANCE,
                result -> {
                    // Sorting by name fixes the spinner order; courseIndexes is built from this
                    // same order.
                    List courseList = CollectionsKt.sortedWith(
                            (Iterable) ((CoursesQuery.TasksData) ((DataWithException) result).getData()).getCourses(),
                            new DisplayNameComparator()
                    );
                    Iterable indexedCourses = CollectionsKt.withIndex(courseList);
                    // Sized so the map does not resize, with at least 16 slots; LinkedHashMap
                    // keeps positions in spinner order for the search below.
                    Map courseIndexMap = new LinkedHashMap(
                            RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(indexedCourses, 10)), 16)
                    );

                    for (Object element : indexedCourses) {
                        IndexedValue indexedCourse = (IndexedValue) element;
                        // Positions start at 1 because position 0 is the "all courses" entry added
                        // later. Example: sorted courses A (id "7") and B (id "3") give {1→7,
                        // 2→3}. A non-numeric course id makes parseInt throw.
                        courseIndexMap.put(indexedCourse.getIndex() + 1, Integer.parseInt(((Course) indexedCourse.getValue()).getCourseId()));
                    }

                    this.courseIndexes = courseIndexMap;
                    Map.Entry selectedEntry = null;
                    // The first position holding the requested id wins, e.g. id 3 with the map
                    // above gives position 2. A null id, or an id not among the returned courses,
                    // leaves no match.
                    for (Object element : this.courseIndexes.entrySet()) {
                        Map.Entry entry = (Map.Entry) element;
                        int courseId = ((Number) entry.getValue()).intValue();
                        if (selectedCourseId != null && courseId == selectedCourseId.intValue()) {
                            selectedEntry = entry;
                            break;
                        }
                    }

                    this.selectedCoursePosition = selectedEntry != null ? (Integer) selectedEntry.getKey() : null;
                    // Keyed by the raw string id; if two courses share an id, the later one in
                    // sorted order is kept.
                    Map courseById = new LinkedHashMap(
                            RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(courseList, 10)), 16)
                    );

                    for (Object element : courseList) {
                        courseById.put(((Course) element).getCourseId(), element);
                    }

                    Collection spinnerItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(courseList, 10));

                    for (Object element : courseList) {
                        Course course = (Course) element;
                        spinnerItems.add(new SpinnerStudentViewModel(course.getCourseName(), ""));
                    }

                    List spinnerCourses = CollectionsKt.toMutableList(spinnerItems);
                    spinnerCourses.add(0, new SpinnerStudentViewModel(this.getResourceRepository().getString(R.string.courses_selector_all), ""));
                    // The spinner selects 0, "all courses", when no course was requested or the
                    // requested course is missing from the result.
                    this.getViewState().showCourses(spinnerCourses, selectedCourseId == null ? 0 : this.selectedCoursePosition != null ? this.selectedCoursePosition.intValue() : 0);
                    Iterable tasks = (Iterable) ((CoursesQuery.TasksData) ((DataWithException) result).getData()).getTasks();
                    ArrayList itemsList = new ArrayList(CollectionsKt.collectionSizeOrDefault(tasks, 10));

                    for (Object element : tasks) {
                        TaskEntity task = (TaskEntity) element;
                        // A task whose course is not in the result gets null as its course.
                        itemsList.add(mapper.createItem(task, (Course) courseById.get(task.getCourseId())));
                    }

                    this.getViewState().updateInfo(itemsList, this.taskFilter);
                    // The data may arrive with an exception: the list is shown first and the error
                    // is reported afterwards, so partial results stay visible.
                    Throwable exception = ((DataWithException) result).getException();
                    if (exception != null) {
                        this.getErrorHandler().handleError(exception);
                    }

                    return Unit.INSTANCE;
                }
        );
        DisposableKt.addTo(subscription, this.getDisposables());
    }

    public static final void onTasksSubscribe(TasksPresenter this$0, Disposable disposable) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getViewState().showLoading();
    }

    public static final void onTasksFinally(TasksPresenter this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getViewState().hideLoading();
    }

    /**
     * Only the first emission is used, so later week updates are ignored. The current weekFilter
     * is shown at once and replaced when the weeks arrive.
     */
    public final void loadWeeks() {
        Maybe weeksObservable = this.observeWeeksUseCase
                .execute(new ObserveWeeksUseCase.ObserveWeeksParams())
                .subscribeOn(this.getSchedulers().io())
                .observeOn(this.getSchedulers().ui())
                .firstElement();
        Intrinsics.checkNotNullExpressionValue(weeksObservable, "observeWeeksUseCase.exec…          .firstElement()");
        Disposable subscription = SubscribersKt.subscribeBy(
                weeksObservable,
                it -> {
                    Intrinsics.checkNotNullParameter(it, "it");
                    this.getErrorHandler().handleError((Throwable) it);
                    return Unit.INSTANCE;
                },
                () -> Unit.INSTANCE,
                weeks -> {
                    Intrinsics.checkNotNullExpressionValue(weeks, "weeks");
                    Calendar startDate;
                    Date start;
                    WeekEntity firstWeek = (WeekEntity) CollectionsKt.firstOrNull((List) weeks);
                    // The start comes from the first week; an empty list or a null start leaves
                    // startDate null.
                    if (firstWeek != null && (start = firstWeek.getStart()) != null) {
                        startDate = new GregorianCalendar();
                        startDate.setTime(start);
                    } else {
                        startDate = null;
                    }

                    WeekEntity lastWeek = (WeekEntity) CollectionsKt.lastOrNull((List) weeks);
                    if (lastWeek != null) {
                        Date endDate = lastWeek.getEnd();
                        if (endDate != null) {
                            new GregorianCalendar().setTime(endDate);
                        }
                    }

                    // School year shown as "<start year>-<start year + 1>"
                    Object startYear = startDate != null ? Integer.valueOf(startDate.get(Calendar.YEAR)) : "";
                    // Example: a first week in year Y gives the label "Y-(Y+1)"; without a start
                    // date both parts are empty and the label is just "-".
                    Object endYear = startDate != null ? Integer.valueOf(startDate.get(Calendar.YEAR) + 1) : "";
                    List period = CollectionsKt.listOf(startYear + "-" + endYear);
                    // The short and full name lists get the same single label, and both indices
                    // are reset to 0.
                    this.weekFilter = new WeeksInfo(period, period, 0, 0);
                    this.getViewState().showWeeks(this.weekFilter);
                    return Unit.INSTANCE;
                }
        );
        DisposableKt.addTo(subscription, this.getDisposables());
        this.getViewState().showWeeks(this.weekFilter);
    }

    public final void selectWeek(Integer week) {
        // The names are kept; a null week becomes -1, and the second index is always -1.
        this.weekFilter = new WeeksInfo(
                this.weekFilter.getShortNames(),
                this.weekFilter.getNames(),
                week != null ? week.intValue() : -1,
                -1
        );
        this.getViewState().showWeeks(this.weekFilter);
    }

    /**
     * Maps a spinner position to a course id. Position 0, or any position not in courseIndexes,
     * gives null, which loads every course. Example: position 2 with {1→7, 2→3} loads course 3.
     */
    public final void selectCourse(Integer courseListPosition) {
        Integer courseId = (Integer) this.courseIndexes.get(courseListPosition);
        this.loadTasks(this.taskFilter, courseId);
    }

    public final void filterTasksByType(TaskStatus type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Keeps the current course by turning selectedCoursePosition back into its id; a null
        // position looks up nothing and loads all courses.
        this.loadTasks(type, (Integer) this.courseIndexes.get(this.selectedCoursePosition));
    }

    public final void openTaskDetails(ThemeCaseItem data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.getRouter()
                .navigateTo(new OpenTaskCommand(data.getItemId(), data.getCourseId(), data.getType().name(), null, 8, null));
    }

    public final void onNotificationsToggle() {
        // Reads the flag and then clears it, so the tasks are reloaded only when it was set, and
        // at most once per time it is set.
        boolean tasksChanged = this.localStateRepository.isEnabled();
        this.localStateRepository.setEnabled(false);
        if (tasksChanged) {
            this.reloadTasks();
        }

    }

    /**
     * Reloads with the current status and the currently selected course.
     */
    public final void reloadTasks() {
        this.loadTasks(this.taskFilter, (Integer) this.courseIndexes.get(this.selectedCoursePosition));
    }

}

/*
 * Drives the course screen: it loads one course's details together with the list of all courses,
 * plus a school-year label built from the week list, and pushes both to the view. Each load runs
 * on the io scheduler, delivers on the ui scheduler, and adds its subscription to the shared
 * disposables, while failures go to the error handler. The first view attach loads the selected
 * course and then the periods, and later the view calls selectCourse, changePeriod, reloadCourse,
 * reloadIfPending or notifyMessage. Between calls it keeps the selected course id, an
 * id-to-spinner-position map rebuilt on every course load, and the current periods info.
 */
package com.tornetra.client.feature.course.presenter;

import com.tornetra.client.base.BaseNotificationPresenter;

import app.submission.CourseDetailsUseCase;

import app.course.CourseItemsMapper;
import app.course.ListItem;

import feature.course.viewstate.CourseView;

import io.reactivex.Maybe;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import app.domain.LocalStateRepository;

import app.model.Course;
import app.model.CourseDetailsEntity;
import app.model.DataWithException;
import app.model.WeekEntity;

import app.navigation.screens.OpenTaskCommand;

import app.viewmodel.SpinnerStudentViewModel;

import weekusecase.ObserveWeeksUseCase;

import app.views.WeeksView;

public final class CoursePresenter extends BaseNotificationPresenter<CourseView> {
    public final CourseView.CourseData courseData;
    public final CourseDetailsUseCase getCourseDetailsUseCase;
    public final LocalStateRepository localStateRepository;
    public final ObserveWeeksUseCase observeWeeksUseCase;
    /**
     * Starts with one empty name and both indices at 0, so the view has something to show until
     * loadPeriods replaces it.
     */
    public WeeksView.WeeksInfo periodsInfo = new WeeksView.WeeksInfo(CollectionsKt.listOf(""), CollectionsKt.listOf(""), 0, 0);
    // course id -> position in the courses spinner
    public Map<Integer, Integer> positionsById = MapsKt.emptyMap();
    /**
     * Id of the course whose details were last asked for, and the id that reloadCourse reuses.
     */
    public int selectedCourseId;

    public CoursePresenter(CourseView.CourseData courseData, CourseDetailsUseCase getCourseDetailsUseCase, ObserveWeeksUseCase observeWeeksUseCase, LocalStateRepository localStateRepository) {
        super();
        this.courseData = courseData;
        this.getCourseDetailsUseCase = getCourseDetailsUseCase;
        this.observeWeeksUseCase = observeWeeksUseCase;
        this.localStateRepository = localStateRepository;
        // A course id that is not numeric (for example "abc") is stored as 0.
        Integer courseId = StringsKt.toIntOrNull(courseData.getId());
        this.selectedCourseId = courseId == null ? 0 : courseId.intValue();
    }

    public final void loadPeriods() {
        // firstElement keeps only the first week list that the observed stream emits, so the label
        // is built once per call and later emissions are ignored.
        Maybe maybe = this.observeWeeksUseCase.execute(new ObserveWeeksUseCase.ObserveWeeksParams()).subscribeOn(getSchedulers().io()).observeOn(getSchedulers().ui()).firstElement();
        DisposableKt.addTo(SubscribersKt.subscribeBy(maybe, (Function1<Throwable, Unit>) throwable -> {
            getErrorHandler().handleError(throwable);
            return Unit.INSTANCE;
        }, () -> Unit.INSTANCE, (Function1<List, Unit>) weeks -> {
            WeekEntity firstWeek = (WeekEntity) CollectionsKt.firstOrNull(weeks);
            Date start;
            Calendar startCalendar;
            // The year comes only from the first week's start; with no weeks or no start date both
            // years stay empty and the label is just "-".
            if (firstWeek != null && (start = firstWeek.getStart()) != null) {
                startCalendar = new GregorianCalendar();
                startCalendar.setTime(start);
            } else {
                startCalendar = null;
            }
            WeekEntity lastWeek = (WeekEntity) CollectionsKt.lastOrNull(weeks);
            if (lastWeek != null) {
                Date end = lastWeek.getEnd();
                if (end != null) {
                    new GregorianCalendar().setTime(end);
                }
            }
            // school year label: the start year and the year after it
            String startYear = startCalendar != null ? String.valueOf(startCalendar.get(1)) : "";
            // Calendar field 1 is Calendar.YEAR, so a first week starting in year Y gives the
            // single label "Y-(Y+1)", used as both the short and the full name.
            String endYear = startCalendar != null ? String.valueOf(startCalendar.get(1) + 1) : "";
            StringBuilder sb = new StringBuilder();
            sb.append(startYear);
            sb.append('-');
            sb.append(endYear);
            List names = CollectionsKt.listOf(sb.toString());
            this.periodsInfo = new WeeksView.WeeksInfo(names, names, 0, 0);
            getViewState().showWeeks(this.periodsInfo);
            return Unit.INSTANCE;
        }), getDisposables());
    }

    public final void changePeriod(Integer period) {
        // Keeps the names and puts the spinner position, or -1 when it is null, in the third index
        // and -1 in the fourth, then re-renders.
        this.periodsInfo = new WeeksView.WeeksInfo(this.periodsInfo.getShortNames(), this.periodsInfo.getNames(), period == null ? -1 : period.intValue(), -1);
        getViewState().showWeeks(this.periodsInfo);
    }

    public final void notifyMessage(ListItem.ThemeCaseItem data) {
        getRouter().navigateTo(new OpenTaskCommand(data.getItemId(), data.getCourseId(), data.getType().name(), null, 8, null));
    }

    public final void loadCourse(int courseId) {
        CourseItemsMapper courseItemsMapper = new CourseItemsMapper(getResourceRepository());
        // The loading indicator is shown on subscribe and hidden on success, completion, error or
        // disposal alike.
        Maybe maybe = this.getCourseDetailsUseCase.execute(new CourseDetailsUseCase.CourseDetailsParams(courseId)).subscribeOn(getSchedulers().io()).observeOn(getSchedulers().ui())
                .doOnSubscribe(disposable -> getViewState().showLoading()).doFinally(() -> getViewState().hideLoading());
        DisposableKt.addTo(SubscribersKt.subscribeBy(maybe, (Function1<Throwable, Unit>) throwable -> {
            getErrorHandler().handleError(throwable);
            return Unit.INSTANCE;
        }, () -> Unit.INSTANCE, (Function1<DataWithException, Unit>) result -> {
            // Courses are sorted by name, so spinner positions follow alphabetical order and not
            // the server order.
            List courses = CollectionsKt.sortedWith((Iterable) ((CourseDetailsEntity) result.getData()).getCourses(),
                    (first, second) -> ComparisonsKt.compareValues(((Course) first).getCourseName(), ((Course) second).getCourseName()));
            Iterable indexedCourses = CollectionsKt.withIndex(courses);
            int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(indexedCourses, 10)), 16);
            Map positions = new LinkedHashMap<>(capacity);
            for (IndexedValue indexedCourse : (Iterable<IndexedValue>) indexedCourses) {
                // Maps each parsed course id to its sorted index, for example Art (id 3) to 0 and
                // Math (id 7) to 1. If two courses share an id, the later index wins.
                positions.put(Integer.parseInt(((Course) indexedCourse.getValue()).getCourseId()), indexedCourse.getIndex());
            }
            this.positionsById = positions;
            this.selectedCourseId = courseId;
            ArrayList spinnerItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(courses, 10));
            for (Course course : (Iterable<Course>) courses) {
                spinnerItems.add(new SpinnerStudentViewModel(course.getCourseName(), ""));
            }
            // An id missing from the map selects position 0.
            Integer position = this.positionsById.get(this.selectedCourseId);
            getViewState().showCourses(spinnerItems, position != null ? position.intValue() : 0);
            getViewState().updateInfo(courseItemsMapper.buildItems((CourseDetailsEntity) result.getData()));
            // The data is shown first and the exception attached to the result is reported
            // afterwards, so a partial result still reaches the view.
            Throwable error = result.getException();
            if (error != null) {
                getErrorHandler().handleError(error);
            }
            return Unit.INSTANCE;
        }), getDisposables());
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        loadCourse(this.selectedCourseId);
        loadPeriods();
    }

    public final void reloadCourse() {
        loadCourse(this.selectedCourseId);
    }

    /**
     * Reads the flag and clears it before reloading, so one pending request triggers exactly one
     * reload.
     */
    public final void reloadIfPending() {
        boolean pending = this.localStateRepository.isEnabled();
        this.localStateRepository.setEnabled(false);
        if (pending) {
            reloadCourse();
        }
    }

    /**
     * Turns a spinner position back into a course id by scanning the map for the first entry with
     * that value. A null or unknown position finds nothing and loads nothing.
     */
    public final void selectCourse(Integer position) {
        Object entryObject;
        Integer courseId;
        Iterator<Map.Entry<Integer, Integer>> it = this.positionsById.entrySet().iterator();
        while (true) {
            if (!it.hasNext()) {
                entryObject = null;
                break;
            }
            entryObject = it.next();
            Integer value = (Integer) ((Map.Entry) entryObject).getValue();
            boolean matches = false;
            if (position != null && value.intValue() == position.intValue()) {
                matches = true;
            }
            if (matches) {
                break;
            }
        }
        Map.Entry entry = (Map.Entry) entryObject;
        if (entry == null) {
            courseId = null;
        } else {
            courseId = (Integer) entry.getKey();
        }
        if (courseId != null) {
            loadCourse(courseId.intValue());
        }
    }
}

/*
 * Drives the marks screen with two chained RxJava streams. The students stream stores each student
 * list, looks up the index of the persisted student id and pushes the list and index to the view.
 * It then starts the periods stream for that index. The periods stream persists the chosen
 * student, keeps only periods that have weeks and stores them. It then resolves the selected
 * period from the persisted period name, or from the current time if none is stored, persists that
 * choice and shows the weeks. Both streams work on the io scheduler, write the shared students and
 * periods fields there, and deliver results on the ui scheduler.
 */
package com.tornetra.client.feature.marks.presenter;

import com.tornetra.client.base.BasePresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import app.diary3.PeriodFormatter;

import app.model.PeriodEntity;
import app.model.Student;

import moxy.InjectViewState;

import ui.marks.mvp.MarksView;

import periods.ObservePeriodsUseCase;

import app.ui2.SelectedItemFinder;

import app.domain.LocalStateRepository;

import app.students.ObserveStudentsUseCase;

import app.views.WeeksView;

@InjectViewState
public final class MarksPresenter extends BasePresenter<MarksView> {
    public final ObserveStudentsUseCase observeStudentsUseCase;
    public final ObservePeriodsUseCase observePeriodsUseCase;
    /**
     * Used in two ways: mapPeriods turns the student list into view items for showStudents, and
     * formatPeriods builds the period labels in buildWeeksInfo.
     */
    public final PeriodFormatter periodsMapper;
    public final LocalStateRepository localStateRepository;
    /**
     * Turns a persisted student id or period name into an index within a list of ids or names.
     */
    public final SelectedItemFinder findSelectedItem;

    /**
     * Replaced as a whole by each student emission, then read by findStudentPosition, loadPeriods
     * and the showStudents callback.
     */
    public List<Student> students;
    /**
     * Replaced by each filtered period emission, then read by buildWeeksInfo, saveSelectedPeriod
     * and selectPeriod.
     */
    public List<PeriodEntity> periods;

    /**
     * Holds only the current periods stream. It is kept out of getDisposables so that choosing
     * another student can cancel just this stream.
     */
    public Disposable subscription;

    public MarksPresenter(
            ObserveStudentsUseCase observeStudentsUseCase,
            ObservePeriodsUseCase observePeriodsUseCase,
            PeriodFormatter periodsMapper,
            LocalStateRepository localStateRepository,
            SelectedItemFinder findSelectedItem
    ) {
        this.observeStudentsUseCase = observeStudentsUseCase;
        this.observePeriodsUseCase = observePeriodsUseCase;
        this.periodsMapper = periodsMapper;
        this.localStateRepository = localStateRepository;
        this.findSelectedItem = findSelectedItem;
        // Both lists start empty, so the bounds checks and list builders work before the first
        // emission.
        students = CollectionsKt.emptyList();
        periods = CollectionsKt.emptyList();
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Loading starts once, on the first view attach.
        loadStudents();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The periods subscription is not in getDisposables, so it has to be disposed here. It
        // stays null if loadPeriods never got a valid index.
        if (subscription != null) {
            subscription.dispose();
        }
    }

    public final void loadStudents() {
        // storeStudents has to run before findStudentPosition, because that step reads
        // presenter.students rather than the emitted list.
        io.reactivex.Observable stream = observeStudentsUseCase.execute(new ObserveStudentsUseCase.Params())
                .doOnNext(it -> storeStudents(this, (List) it))
                .map(it -> loadSelectedStudentId(this, (List) it))
                .map(it -> findStudentPosition(this, (String) it))
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui());
        // This stream is tied to the base presenter's disposables container. The periods stream is
        // held in the separate subscription field.
        DisposableKt.addTo(
                SubscribersKt.subscribeBy(
                        stream,
                        new Function1<Throwable, Unit>() {
                            @Override
                            public Unit invoke(Throwable it) {
                                MarksPresenter.this.getErrorHandler().handleError(it);
                                return Unit.INSTANCE;
                            }
                        },
                        // nothing to do on completion
                        () -> Unit.INSTANCE,
                        new Function1<Integer, Unit>() {
                            @Override
                            public Unit invoke(Integer studentPosition) {
                                MarksView viewState = (MarksView) MarksPresenter.this.getViewState();
                                // Shows the students before loading periods, so the student
                                // spinner is filled first. loadPeriods ignores a position outside
                                // the list.
                                List mapStudents = MarksPresenter.getPeriodsMapper(MarksPresenter.this).mapPeriods(MarksPresenter.getStudents(MarksPresenter.this));
                                viewState.showStudents(mapStudents, studentPosition.intValue());
                                MarksPresenter.this.loadPeriods(studentPosition.intValue());
                                return Unit.INSTANCE;
                            }
                        }
                ),
                getDisposables());
    }

    public final void loadPeriods(int i) {
        // Example with 3 students: i = 3 or i = -1 returns at once and leaves the existing periods
        // subscription running.
        if (i < 0 || i >= this.students.size()) {
            return;
        }
        final String studentId = this.students.get(i).getStudentId();
        // Disposes the previous periods stream so that a student who is no longer chosen cannot
        // overwrite periods or the persisted period name.
        Disposable disposable = this.subscription;
        if (disposable != null) {
            disposable.dispose();
        }
        // The student id is saved inside fromCallable, so the write runs on the io scheduler
        // before periods are observed. storePeriods has to precede loadSelectedPeriodId and
        // buildWeeksInfo, because both steps read presenter.periods.
        io.reactivex.Observable stream = io.reactivex.Single.fromCallable(() -> saveSelectedStudent(this, studentId))
                .flatMapObservable(it -> observePeriods(this, (Unit) it))
                .map(it -> filterPeriodsWithMarks((List) it))
                .doOnNext(it -> storePeriods(this, (List) it))
                .map(it -> loadSelectedPeriodId(this, (List) it))
                .map(it -> buildWeeksInfo(this, (String) it))
                .doOnNext(it -> saveSelectedPeriod(this, (WeeksView.WeeksInfo) it))
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui());
        this.subscription = SubscribersKt.subscribeBy(
                stream,
                new Function1<Throwable, Unit>() {
                    @Override
                    public Unit invoke(Throwable it) {
                        MarksPresenter.this.getErrorHandler().handleError(it);
                        return Unit.INSTANCE;
                    }
                },
                // nothing to do on completion
                () -> Unit.INSTANCE,
                new Function1<WeeksView.WeeksInfo, Unit>() {
                    @Override
                    public Unit invoke(WeeksView.WeeksInfo it) {
                        // The view state is cast to WeeksView to reach showWeeks.
                        WeeksView viewState = (WeeksView) MarksPresenter.this.getViewState();
                        viewState.showWeeks(it);
                        return Unit.INSTANCE;
                    }
                }
        );
    }

    /**
     * Returns the index of the first period whose start to end range contains the current time,
     * with both ends inclusive. Periods missing a start or an end are skipped. Example: ranges
     * 100–200 and 300–400 with now = 350 give 1. With now = 500 nothing matches, so the result is
     * the last index, 1. An empty list gives 0.
     */
    public final int findCurrentPeriodIndex(List<PeriodEntity> list) {
        int i = 0;
        long currentTimeMillis = System.currentTimeMillis();
        for (Object obj : list) {
            int i3 = i + 1;
            // The index can only turn negative after int overflow, and then the Kotlin helper
            // throws.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            PeriodEntity periodEntity = (PeriodEntity) obj;
            Date start = periodEntity.getStart();
            Date end = periodEntity.getEnd();
            if (start != null && end != null) {
                long time = start.getTime();
                long time2 = end.getTime();
                if (currentTimeMillis >= time && currentTimeMillis <= time2) {
                    return i;
                }
            }
            i = i3;
        }
        // no period covers the current time: fall back to the last one
        return !list.isEmpty() ? list.size() - 1 : 0;
    }

    public final void selectPeriod(int i) {
        // Positions outside the list are ignored. The stored name is what buildWeeksInfo matches
        // on the next periods load.
        if (i >= 0 && i < this.periods.size()) {
            PeriodEntity periodEntity = (PeriodEntity) CollectionsKt.getOrNull(this.periods, i);
            if (periodEntity != null) {
                this.localStateRepository.setPeriodName(periodEntity.getName());
            }
        }
    }

    /**
     * Builds a new list, in the original order, holding only periods whose weeks list is non-null
     * and non-empty. Example: periods with weeks [w1], null and [] keep only the first one.
     */
    public static final List filterPeriodsWithMarks(List periods) {
        List result = new ArrayList();
        for (Object element : periods) {
            PeriodEntity period = (PeriodEntity) element;
            if (period.getWeeks() != null && (!period.getWeeks().isEmpty())) {
                result.add(element);
            }
        }
        return result;
    }

    /**
     * The list argument is ignored. It exists so the step can be chained after storeStudents.
     */
    public static final String loadSelectedStudentId(MarksPresenter presenter, List list) {
        return presenter.localStateRepository.getStudentId();
    }

    /**
     * If a period name is stored, the selected index comes from matching it against the period
     * names. Otherwise it is the index of the period covering the current time. The full names
     * list replaces a null name with "", so it stays the same length as periods.
     */
    public static final WeeksView.WeeksInfo buildWeeksInfo(MarksPresenter presenter, String selectedPeriodId) {
        int selectedWeek;
        if (selectedPeriodId.length() > 0) {
            SelectedItemFinder selectedItemFinder = presenter.findSelectedItem;
            List<PeriodEntity> periods = presenter.periods;
            List periodNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(periods, 10));
            for (PeriodEntity period : periods) {
                periodNames.add(period.getName());
            }
            selectedWeek = selectedItemFinder.findSelectedIndex(periodNames, selectedPeriodId);
        } else {
            selectedWeek = presenter.findCurrentPeriodIndex(presenter.periods);
        }
        List formatPeriods = presenter.periodsMapper.formatPeriods(presenter.periods);
        List<PeriodEntity> periods = presenter.periods;
        List fullNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(periods, 10));
        for (PeriodEntity period : periods) {
            String fullName = period.getFullName();
            if (fullName == null) {
                fullName = "";
            }
            fullNames.add(fullName);
        }
        return new WeeksView.WeeksInfo(formatPeriods, fullNames, selectedWeek, 0, 8, null);
    }

    /**
     * Collects student ids in list order and asks the finder for the index of the persisted id.
     * That index goes on to showStudents and loadPeriods.
     */
    public static final Integer findStudentPosition(MarksPresenter presenter, String studentId) {
        SelectedItemFinder selectedItemFinder = presenter.findSelectedItem;
        List<Student> students = presenter.students;
        List studentIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(students, 10));
        for (Student student : students) {
            studentIds.add(student.getStudentId());
        }
        return selectedItemFinder.findSelectedIndex(studentIds, studentId);
    }

    /**
     * Returns the persisted period name, which buildWeeksInfo matches against period names.
     */
    public static final String loadSelectedPeriodId(MarksPresenter presenter, List list) {
        return presenter.localStateRepository.getPeriodName();
    }

    /**
     * The Unit is ignored. It only orders observation after the student has been saved.
     */
    public static final io.reactivex.ObservableSource observePeriods(MarksPresenter presenter, Unit unit) {
        return presenter.observePeriodsUseCase.execute(new ObservePeriodsUseCase.Params());
    }

    public static final void storeStudents(MarksPresenter presenter, List list) {
        presenter.students = list;
    }

    public static final void storePeriods(MarksPresenter presenter, List list) {
        presenter.periods = list;
    }

    public static final void saveSelectedPeriod(MarksPresenter presenter, WeeksView.WeeksInfo it) {
        // Persists the name at the selected index so the next load selects it again. With no
        // periods it stores "", and buildWeeksInfo then falls back to the current-time period.
        presenter.localStateRepository.setPeriodName(presenter.periods.isEmpty() ? "" : presenter.periods.get(it.getSelectedIndex()).getName());
    }

    /**
     * Returns Unit so it fits Single.fromCallable.
     */
    public static final Unit saveSelectedStudent(MarksPresenter presenter, String studentId) {
        presenter.localStateRepository.setStudentId(studentId);
        return Unit.INSTANCE;
    }

    /**
     * Static accessors used from the anonymous subscriber classes.
     */
    public static final PeriodFormatter getPeriodsMapper(MarksPresenter presenter) {
        return presenter.periodsMapper;
    }

    public static final List getStudents(MarksPresenter presenter) {
        return presenter.students;
    }
}

/*
 * On first attach the presenter subscribes to the student list, caches it in students, and maps
 * the saved student id to a position. Each emission shows the students and restarts the weeks load
 * for that position. loadPeriods saves the student id, observes the weeks, caches them, picks the
 * selected index and saves that week before calling showWeeks. onWeekSelected reads the cached
 * weeks, so it acts only after a weeks emission. The students subscription joins the base
 * disposables, while the weeks subscription lives in its own field and is disposed on each restart
 * and in onDestroy.
 */
package com.tornetra.client.feature.schedule.presenter;

import com.tornetra.client.base.BasePresenter;

import app.diary3.PeriodFormatter;
import app.domain.LocalStateRepository;
import app.model.Student;
import app.model.WeekEntity;
import app.schedule.view.ScheduleView;
import app.students.ObserveStudentsUseCase;
import app.ui2.SelectedItemFinder;
import app.views.WeeksView;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import moxy.InjectViewState;

import weekusecase.ObserveWeeksUseCase;

/**
 * The schedule container: loads the students, then the weeks of the selected student, and pushes
 * both to the view, as the diary does; the pages load the schedule of their week themselves. Only
 * one weeks subscription is kept at a time.
 */
@InjectViewState
public final class SchedulePresenter extends BasePresenter<ScheduleView> {

    public final ObserveStudentsUseCase observeStudentsUseCase;
    public final ObserveWeeksUseCase observeWeeksUseCase;
    public final PeriodFormatter periodsMapper;
    public final LocalStateRepository localStateRepository;
    public final SelectedItemFinder findSelectedItem;

    /**
     * Holds only the current weeks subscription, which each loadPeriods call replaces.
     */
    public Disposable disposable;

    /**
     * Both caches start empty. They are written in doOnNext before observeOn, on the io scheduler,
     * and read on the ui scheduler.
     */
    public List<Student> students;
    public List<WeekEntity> weeks;

    public SchedulePresenter(ObserveStudentsUseCase observeStudentsUseCase, ObserveWeeksUseCase observeWeeksUseCase, PeriodFormatter periodsMapper, LocalStateRepository localStateRepository, SelectedItemFinder findSelectedItem) {
        Intrinsics.checkNotNullParameter(observeStudentsUseCase, "observeStudentsUseCase");
        Intrinsics.checkNotNullParameter(observeWeeksUseCase, "observeWeeksUseCase");
        Intrinsics.checkNotNullParameter(periodsMapper, "periodsMapper");
        Intrinsics.checkNotNullParameter(localStateRepository, "localStateRepository");
        Intrinsics.checkNotNullParameter(findSelectedItem, "findSelectedItem");
        this.observeStudentsUseCase = observeStudentsUseCase;
        this.observeWeeksUseCase = observeWeeksUseCase;
        this.periodsMapper = periodsMapper;
        this.localStateRepository = localStateRepository;
        this.findSelectedItem = findSelectedItem;
        this.students = CollectionsKt.emptyList();
        this.weeks = CollectionsKt.emptyList();
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        loadStudents();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposed here because the weeks subscription is not among the base disposables.
        if (this.disposable != null) {
            this.disposable.dispose();
        }
    }

    public final void loadStudents() {
        // students is written before map runs, so findStudentPosition works on the new list.
        Observable<Integer> studentsPosition = this.observeStudentsUseCase.execute(new ObserveStudentsUseCase.Params())
                .doOnNext(studentList -> this.students = (List<Student>) studentList)
                .map(studentList -> findStudentPosition(this.localStateRepository.getStudentId()))
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui());
        DisposableKt.addTo(SubscribersKt.subscribeBy(studentsPosition,
                throwable -> {
                    getErrorHandler().handleError(throwable);
                    return Unit.INSTANCE;
                },
                () -> Unit.INSTANCE,
                position -> {
                    // The position is whatever findSelectedIndex returns, and loadPeriods ignores
                    // one outside the list.
                    getViewState().showStudents(this.periodsMapper.mapPeriods(this.students), position.intValue());
                    // The weeks follow the student just selected.
                    loadPeriods(position.intValue());
                    return Unit.INSTANCE;
                }), getDisposables());
    }

    public final void onWeekSelected(int weekPosition) {
        // An index past the cached weeks, or any index before the weeks load, does nothing.
        WeekEntity week = CollectionsKt.getOrNull(this.weeks, weekPosition);
        if (week == null) {
            return;
        }
        String name = week.getName();
        // A null week name is saved as "".
        this.localStateRepository.setWeekAndPeriod(name == null ? "" : name, week.getPeriodName());
        getViewState().showCurrentPeriod(weekPosition);
    }

    // Index of the week that contains the current time, otherwise the last week.
    public final int findCurrentWeekIndex(List<WeekEntity> weeks) {
        // Both bounds are inclusive, in milliseconds. Example: with weeks spanning [0,100] and
        // [101,200], a time of 150 gives 1, a time of 300 also gives 1 (the last week), and an
        // empty list gives 0.
        long currentDate = System.currentTimeMillis();
        int index = 0;
        for (WeekEntity week : weeks) {
            if (currentDate >= week.getStart().getTime() && currentDate <= week.getEnd().getTime()) {
                return index;
            }
            index++;
        }
        return !weeks.isEmpty() ? weeks.size() - 1 : 0;
    }

    public final Integer findStudentPosition(String studentId) {
        // Ids are gathered in list order, so the returned index lines up with students.
        List<String> itemIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.students, 10));
        for (Student student : this.students) {
            itemIds.add(student.getStudentId());
        }
        return this.findSelectedItem.findSelectedIndex(itemIds, studentId);
    }

    public final void loadPeriods(int studentPosition) {
        // A negative or too-large position, such as -1, stops here and keeps the old weeks
        // subscription running.
        if (studentPosition < 0 || studentPosition >= this.students.size()) {
            return;
        }
        // The id is read now, on the calling thread, so later changes to students do not affect
        // this load.
        final String studentId = this.students.get(studentPosition).getStudentId();
        // The previous weeks stream is dropped first, so a late emission for the old student
        // cannot reach the view.
        if (this.disposable != null) {
            this.disposable.dispose();
        }
        // Saving the student id inside the chain runs the write on the io scheduler and before the
        // weeks are observed.
        Observable<WeeksView.WeeksInfo> weeksInfo = Single.fromCallable(() -> {
                    this.localStateRepository.setStudentId(studentId);
                    return Unit.INSTANCE;
                })
                .flatMapObservable(it -> this.observeWeeksUseCase.execute(new ObserveWeeksUseCase.ObserveWeeksParams()))
                .doOnNext(weeks -> this.weeks = weeks)
                .map(weeks -> buildWeeksInfo(weeks, this.localStateRepository.getWeekName()))
                .doOnNext(info -> {
                    // The selected week is saved back so reopening restores it.
                    WeekEntity week = CollectionsKt.getOrNull(this.weeks, info.getSelectedIndex());
                    if (week != null) {
                        String name = week.getName();
                        this.localStateRepository.setWeekAndPeriod(name == null ? "" : name, week.getPeriodName());
                    }
                })
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui());
        // This subscription is not added to getDisposables; onDestroy and the next loadPeriods
        // dispose it.
        this.disposable = SubscribersKt.subscribeBy(weeksInfo,
                throwable -> {
                    getErrorHandler().handleError(throwable);
                    return Unit.INSTANCE;
                },
                () -> Unit.INSTANCE,
                info -> {
                    getViewState().showWeeks(info);
                    return Unit.INSTANCE;
                });
    }

    /**
     * The saved week wins when this student has it; otherwise the week holding today is selected.
     * The short names label the spinner, the names ("yyyyMMdd-yyyyMMdd") key the pages.
     */
    public final WeeksView.WeeksInfo buildWeeksInfo(List<WeekEntity> weeks, String savedWeekName) {
        int currentWeekIndex = findCurrentWeekIndex(weeks);
        int selectedIndex = -1;
        // Example: a saved name matching the third week gives selectedIndex 2. A null, empty or
        // unmatched name leaves -1, and the current week index is used instead.
        if (savedWeekName != null && savedWeekName.length() > 0) {
            int index = 0;
            for (WeekEntity week : weeks) {
                if (Intrinsics.areEqual(week.getName(), savedWeekName)) {
                    selectedIndex = index;
                    break;
                }
                index++;
            }
        }
        // The current week index is passed as the last argument even when the saved week is the
        // one selected.
        return new WeeksView.WeeksInfo(this.periodsMapper.formatWeekDaysMonths(weeks), this.periodsMapper.formatWeeks(weeks), selectedIndex == -1 ? currentWeekIndex : selectedIndex, currentWeekIndex);
    }
}

/*
 * Loads the students and, for the chosen student, the weeks, and pushes both to the diary view. On
 * first attach, loadStudents subscribes to the students stream on the io scheduler and keeps each
 * list in students. It turns the stored student id into a position, then on the ui scheduler shows
 * the students and calls loadPeriods. loadPeriods stores the student id, subscribes to the weeks
 * stream and keeps each list in weeks. It picks the selected and current week, saves the selected
 * week and sends a WeeksInfo to the view. The weeks subscription lives in disposable, which each
 * loadPeriods call replaces and onDestroy disposes.
 */
package com.tornetra.client.feature.diary.presenter;

import com.tornetra.client.base.BasePresenter;
import app.diary2.DiaryView;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.diary3.PeriodFormatter;
import app.model.Student;
import app.model.WeekEntity;
import moxy.InjectViewState;
import app.domain.LocalStateRepository;
import domain.ProfileRepository;
import app.ui2.SelectedItemFinder;
import app.students.ObserveStudentsUseCase;
import weekusecase.ObserveWeeksUseCase;
import app.views.WeeksView;

@InjectViewState
public final class DiaryPresenter extends BasePresenter<DiaryView> {

    /**
     * Holds the weeks subscription apart from getDisposables, so loadPeriods can dispose the
     * previous weeks stream before subscribing again, and onDestroy can end it.
     */
    public Disposable disposable;

    public final ObserveStudentsUseCase observeStudentsUseCase;
    public final ObserveWeeksUseCase observeWeeksUseCase;
    public final PeriodFormatter periodsMapper;
    public final LocalStateRepository localStateRepository;
    public final SelectedItemFinder findSelectedItem;
    public final ProfileRepository profileRepository;

    /**
     * Latest list from the students stream, empty until the first emission; every student position
     * used by this presenter and its view is an index into this list.
     */
    public List<Student> students;
    /**
     * Latest weeks for the selected student, written on the io scheduler in loadPeriods and read
     * by onWeekSelected; while it is empty, onWeekSelected rejects every position.
     */
    public List<WeekEntity> weeks;

    public DiaryPresenter(
            ObserveStudentsUseCase observeStudentsUseCase,
            ObserveWeeksUseCase observeWeeksUseCase,
            PeriodFormatter periodsMapper,
            LocalStateRepository localStateRepository,
            SelectedItemFinder findSelectedItem,
            ProfileRepository profileRepository
    ) {
        super();
        this.observeStudentsUseCase = observeStudentsUseCase;
        this.observeWeeksUseCase = observeWeeksUseCase;
        this.periodsMapper = periodsMapper;
        this.localStateRepository = localStateRepository;
        this.findSelectedItem = findSelectedItem;
        this.profileRepository = profileRepository;

        this.students = CollectionsKt.emptyList();
        this.weeks = CollectionsKt.emptyList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Starts the chain students, then position, then loadPeriods only on the first attach of a
        // view.
        loadStudents();
    }

    public final void loadStudents() {
        // The doOnNext must run before findStudentPosition, because that lookup reads the field
        // this.students and not the emitted list; the map step ignores the list and reads the
        // stored student id.
        final Observable<Integer> studentsPosition = observeStudentsUseCase.execute(new ObserveStudentsUseCase.Params())
                .doOnNext(studentList -> this.students = studentList)
                .map(studentList -> {
                    return localStateRepository.getStudentId();
                })
                .map(this::findStudentPosition)
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui());
        // Errors go to the shared error handler and completion does nothing; this subscription
        // joins getDisposables, not the weeks disposable.
        DisposableKt.addTo(SubscribersKt.subscribeBy(
                studentsPosition,
                new Function1<Throwable, Unit>() {
                    public void handle(Throwable throwable) {
                        Intrinsics.checkNotNullParameter(throwable, "it");
                        getErrorHandler().handleError(throwable);
                    }

                    @Override
                    public Unit invoke(Throwable obj) {
                        handle(obj);
                        return Unit.INSTANCE;
                    }
                }, () -> Unit.INSTANCE, new Function1<Integer, Unit>() {
                    public void handle(Integer it) {
                        DiaryView viewState = (DiaryView) DiaryPresenter.this.getViewState();
                        // The whole students list is formatted for the spinner, and the emitted
                        // position picks its selected row.
                        List periods = DiaryPresenter.this.periodsMapper.mapPeriods(DiaryPresenter.this.students);
                        Intrinsics.checkNotNullExpressionValue(it, "it");
                        viewState.showStudents(periods, it.intValue());
                        // Every students emission reloads the weeks for the resolved position; a
                        // position outside the list makes loadPeriods return without loading.
                        DiaryPresenter.this.loadPeriods(it.intValue());
                    }

                    @Override
                    public Unit invoke(Integer obj) {
                        handle(obj);
                        return Unit.INSTANCE;
                    }
                }
        ), getDisposables());
    }

    /**
     * Positions outside the current weeks list are ignored, so a pick made before any weeks arrive
     * does nothing.
     */
    public final void onWeekSelected(int weekPosition, int studentPosition) {
        if (!(weekPosition >= 0 && weekPosition < weeks.size())) {
            return;
        }

        final WeekEntity week = CollectionsKt.getOrNull(weeks, weekPosition);
        if (week != null) {
            String name = week.getName();
            // A null week name is stored as an empty string, which loadPeriods treats as no stored
            // week and answers with the current week.
            localStateRepository.setWeekAndPeriod(name == null ? "" : name, week.getPeriodName());
        }
        ((DiaryView) getViewState()).showCurrentPeriod(weekPosition);
    }

    // Index of the week that contains the current time, otherwise the last week.
    public final int findCurrentWeekIndex(List<WeekEntity> weeks) {
        // Both ends of a week are inclusive. Example: weeks spanning times 0–99 and 100–199 with
        // now at 250 match neither, so the result is the last index, 1.
        long currentDate = System.currentTimeMillis();
        int index = 0;

        for (Object item : weeks) {
            int i = index + 1;
            // Throws if the counter ever wraps below zero.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            WeekEntity week = (WeekEntity) item;

            if (currentDate >= week.getStart().getTime() && currentDate <= week.getEnd().getTime()) {
                return index;
            }
            index = i;
        }

        // With an empty list the result is 0, which is not a valid index; loadPeriods checks for
        // emptiness before indexing.
        return !weeks.isEmpty() ? weeks.size() - 1 : 0;
    }

    /**
     * Builds the ids in the same order as students and lets findSelectedItem find idStudent among
     * them; the result for an absent id comes from that finder.
     */
    private Integer findStudentPosition(String idStudent) {
        List<String> itemIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.students, 10));
        for (Student student : students) {
            itemIds.add(student.getStudentId());
        }
        return findSelectedItem.findSelectedIndex(itemIds, idStudent);
    }

    /**
     * Positions outside students, such as -1 or any position before the students list arrives,
     * return early and leave the running weeks stream untouched.
     */
    public final void loadPeriods(int studentPosition) {
        boolean z = false;
        if (studentPosition >= 0 && studentPosition < students.size()) {
            z = true;
        }
        if (!z) {
            return;
        }

        // The id is read now, on the calling thread, so the stream stores the student chosen at
        // call time.
        final String studentId = students.get(studentPosition).getStudentId();

        // Only one weeks stream runs at a time, so late results for the previous student cannot
        // reach the view after a new pick.
        if (disposable != null) {
            disposable.dispose();
        }

        // Read before the stream starts, so this is the week stored before this reload; the stream
        // below reads the stored name again after setting the student id.
        final String savedWeekName = localStateRepository.getWeekName();
        // Inside fromCallable, the student id is stored on the io scheduler when subscribed,
        // before the weeks use case is asked for its stream.
        Observable<WeeksView.WeeksInfo> weeksInfoObservable = Single.fromCallable(() -> {
                    localStateRepository.setStudentId(studentId);
                    return Unit.INSTANCE;
                })
                .flatMapObservable(it -> observeWeeksUseCase.execute(new ObserveWeeksUseCase.ObserveWeeksParams()))
                .doOnNext(weeks -> this.weeks = weeks)
                .map(it -> localStateRepository.getWeekName())
                .map(nameWeek -> {
                    // For each weeks list, the current index is the week containing now, or the
                    // last one. The saved index is the match for the stored name, or the current
                    // index when the stored name is empty.
                    int currentWeekIndex = findCurrentWeekIndex(weeks);
                    int savedWeekIndex;
                    if (nameWeek.length() > 0) {
                        List<String> weekNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(weeks, 10));
                        for (WeekEntity week : weeks) {
                            weekNames.add(week.getName());
                        }
                        savedWeekIndex = findSelectedItem.findSelectedIndex(weekNames, nameWeek);
                    } else {
                        savedWeekIndex = currentWeekIndex;
                    }

                    List<String> itemIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(weeks, 10));
                    for (WeekEntity week : weeks) {
                        itemIds.add(week.getName());
                    }

                    // The week chosen before reloading wins over the stored or current week.
                    int selectedIndex = 0;
                    // Searches the names for savedWeekName and ends at its first match or at -1.
                    // Example: names A, B, C with savedWeekName B give 1; savedWeekName D gives
                    // -1, so savedWeekIndex is used.
                    Iterator<String> iterator = itemIds.iterator();
                    while (true) {
                        if (iterator.hasNext()) {
                            if (!Intrinsics.areEqual(iterator.next(), savedWeekName)) {
                                selectedIndex++;
                                continue;
                            }
                        } else {
                            selectedIndex = -1;
                        }
                        break;
                    }

                    // Both branches send the same labels and current index; only the selected
                    // index differs.
                    return selectedIndex == -1
                            ? new WeeksView.WeeksInfo(periodsMapper.formatWeekDaysMonths(weeks), periodsMapper.formatWeeks(weeks), savedWeekIndex, currentWeekIndex)
                            : new WeeksView.WeeksInfo(periodsMapper.formatWeekDaysMonths(weeks), periodsMapper.formatWeeks(weeks), selectedIndex, currentWeekIndex);
                })
                .doOnNext(weeksInfo -> {
                    // Saves the week actually chosen, so the next reload starts from it; this
                    // indexing requires getSelectedIndex to be within weeks.
                    if (!weeks.isEmpty()) {
                        final WeekEntity week = weeks.get(weeksInfo.getSelectedIndex());
                        String name = week.getName();
                        localStateRepository.setWeekAndPeriod(name == null ? "" : name, week.getPeriodName());
                    }
                })
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui());

        // Errors go to the error handler; each WeeksInfo reaches showWeeks on the ui scheduler.
        disposable = SubscribersKt.subscribeBy(
                weeksInfoObservable,
                new Function1<Throwable, Unit>() {
                    public void handle(Throwable throwable) {
                        Intrinsics.checkNotNullParameter(throwable, "it");
                        getErrorHandler().handleError(throwable);
                    }

                    @Override
                    public Unit invoke(Throwable obj) {
                        handle(obj);
                        return Unit.INSTANCE;
                    }
                },
                () -> Unit.INSTANCE,
                new Function1<WeeksView.WeeksInfo, Unit>() {
                    public void handle(WeeksView.WeeksInfo it) {
                        // The cast requires the view state to implement WeeksView as well as
                        // DiaryView.
                        WeeksView viewState = (WeeksView) getViewState();
                        Intrinsics.checkNotNullExpressionValue(it, "it");
                        viewState.showWeeks(it);
                    }

                    @Override
                    public Unit invoke(WeeksView.WeeksInfo obj) {
                        handle(obj);
                        return Unit.INSTANCE;
                    }
                }
        );
    }

}

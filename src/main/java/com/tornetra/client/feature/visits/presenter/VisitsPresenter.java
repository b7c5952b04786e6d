/*
 * Drives the visits screen. On first attach it subscribes to the student list, finds the index of
 * the stored student, shows the students and loads that student's visits as a list made of a
 * settings button followed by one dated row per visit. The chosen index and the last loaded visits
 * are kept in fields, and openSettings reads them to build the data for the settings screen.
 * refreshIfPending reloads the selected student's visits when the shared flag in
 * LocalStateRepository is set. The settings presenter sets that flag after a successful save, and
 * each check clears it.
 */
package com.tornetra.client.feature.visits.presenter;

import com.tornetra.client.base.BasePresenter;
import com.tornetra.client.feature.visits.view.VisitsSettingsView;

import dates.DateParser;

import io.reactivex.Single;
import io.reactivex.Observable;

import ui.items.ListItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.diary3.PeriodFormatter;

import app.model.DataWithException;
import app.model.LocationType;
import app.model.NotificationPrefs;
import app.model.Student;
import app.model.VisitActivity;
import app.model.Visits;

import moxy.InjectViewState;

import app.navigation.screens.Router;
import app.navigation.screens.VisitsSettingsScreen;

import app.domain.LocalStateRepository;
import app.domain.ResourceRepository;

import ru.tornetra.nschool.R;

import app.ui2.SelectedItemFinder;

import app.students.ObserveStudentsUseCase;

import visits.GetVisitsUseCase;

import app.visits.VisitsView;

/**
 * Реализация логики презентера экрана с посещениями
 *
 * @see VisitsView
 */
@InjectViewState
public final class VisitsPresenter extends BasePresenter<VisitsView> {
    public final ObserveStudentsUseCase observeStudentsUseCase;
    public final GetVisitsUseCase getVisitsUseCase;
    public final PeriodFormatter periodsMapper;
    public final LocalStateRepository localStateRepository;
    public final SelectedItemFinder findSelectedItem;
    public final ResourceRepository resourceRepository;
    public final Router router;
    public final DateParser dateParser;

    /**
     * Holds the latest list from the students stream. It starts empty and is replaced on each
     * emission before the selected index is computed.
     */
    public List<Student> students;
    /**
     * Index into students of the student whose visits were last requested. The value -1 means none
     * yet, and loadVisits ignores it.
     */
    public int selectedIndex;

    /**
     * Visits from the last successful load. It stays null until then, and while it is null
     * openSettings sends both notification flags as false.
     */
    public Visits visitsData;

    public VisitsPresenter(ObserveStudentsUseCase observeStudentsUseCase,
                           GetVisitsUseCase getVisitsUseCase,
                           PeriodFormatter periodsMapper,
                           LocalStateRepository localStateRepository,
                           SelectedItemFinder findSelectedItem,
                           ResourceRepository resourceRepository,
                           Router router,
                           DateParser dateParser) {
        this.observeStudentsUseCase = observeStudentsUseCase;
        this.getVisitsUseCase = getVisitsUseCase;
        this.periodsMapper = periodsMapper;
        this.localStateRepository = localStateRepository;
        this.findSelectedItem = findSelectedItem;
        this.resourceRepository = resourceRepository;
        this.router = router;
        this.dateParser = dateParser;
        this.selectedIndex = -1;
        this.students = CollectionsKt.emptyList();
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        // The students subscription starts only on the first view attach, not on later reattaches.
        loadStudents();
    }

    public final void loadStudents() {
        Observable<Integer> studentsObservable = observeStudentsUseCase
                .execute(new ObserveStudentsUseCase.Params())
                .doOnNext(it -> {
                    // The list is saved as a side effect because the next map steps replace it
                    // with the stored id and then an index, while onNext still needs the list for
                    // showStudents.
                    students = it;
                })
                .map(students -> {
                    return localStateRepository.getStudentId();
                })
                .map(studentId -> {
                    // The ids are built in the same order as students, so the index found points
                    // straight back into that list.
                    ArrayList<String> studentIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(students, 10));
                    for (Student student : students) {
                        studentIds.add(student.getStudentId());
                    }
                    return findSelectedItem.findSelectedIndex(studentIds, studentId);
                })
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui())
                .doOnSubscribe(disposable -> {
                    // Loading is shown on subscribe and hidden in doFinally, which runs on
                    // completion, error or disposal.
                    getViewState().showLoading();
                })
                .doFinally(() -> getViewState().hideLoading());

        // The subscription is added to the presenter's disposables. Errors go to the shared error
        // handler, and completion does nothing.
        io.reactivex.rxkotlin.DisposableKt.addTo(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(studentsObservable, new Function1<Throwable, Unit>() {
            public void onError(Throwable it) {
                getErrorHandler().handleError(it);
            }

            @Override
            public Unit invoke(Throwable th) {
                onError(th);
                return Unit.INSTANCE;
            }
        }, () -> Unit.INSTANCE, new Function1<Integer, Unit>() {
            public void onNext(int it) {
                getViewState().showStudents(periodsMapper.mapPeriods(students), Integer.valueOf(it));
                // Every emission of the students stream selects a student again and reloads
                // visits, so a changed list starts a new visits request.
                loadVisits(it);
            }

            @Override
            public Unit invoke(Integer num) {
                onNext(num.intValue());
                return Unit.INSTANCE;
            }
        }), getDisposables());
    }

    public final void loadVisits(int index) {
        // Out-of-range indices, including the initial -1, are ignored with no request and no view
        // update.
        if (index >= 0 && index < students.size()) {
            // selectedIndex is set before the request, so it names the chosen student even if the
            // load fails.
            selectedIndex = index;
            String studentId = students.get(index).getStudentId();
            Single<DataWithException<Visits>> visitsSingle = getVisitsUseCase.execute(new GetVisitsUseCase.Params(studentId))
                    .subscribeOn(getSchedulers().io())
                    .observeOn(getSchedulers().ui())
                    .doOnSubscribe(disposable -> {
                        getViewState().showLoading();
                    })
                    .doFinally(() -> getViewState().hideLoading());

            io.reactivex.rxkotlin.DisposableKt.addTo(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(visitsSingle, new Function1<Throwable, Unit>() {
                public void onError(Throwable it) {
                    getErrorHandler().handleError(it);
                    // On failure the list is reduced to the settings button alone.
                    getViewState().showData(CollectionsKt.listOf(new ListItem.ButtonItem("button", resourceRepository.getString(R.string.visits_to_settings))));
                }

                @Override
                public Unit invoke(Throwable th) {
                    onError(th);
                    return Unit.INSTANCE;
                }
            }, new Function1<DataWithException<Visits>, Unit>() {
                public void onSuccess(DataWithException<Visits> it) {
                    // Stored for openSettings, which reads the notification preferences from it.
                    visitsData = it.getData();
                    List<ListItem> listItems = new ArrayList<>();
                    ListItem.ButtonItem buttonItem = new ListItem.ButtonItem("button", resourceRepository.getString(R.string.visits_to_settings));
                    listItems.add(buttonItem);
                    // withIndex pairs each activity with its position, and that position drives
                    // the first, last and shading flags.
                    Iterable visits = CollectionsKt.withIndex(it.getData().getActivities().getItems());
                    Collection vis = new ArrayList(CollectionsKt.collectionSizeOrDefault(visits, 10));
                    for (IndexedValue indexedVisit : (Iterable<IndexedValue>) visits) {
                        int visitIndex = indexedVisit.component1();
                        VisitActivity visit = (VisitActivity) indexedVisit.component2();
                        String id = String.valueOf(visit.getVisitId());
                        String state;
                        switch (visit.getState()) {
                            case Indoors:
                                state = resourceRepository.getString(R.string.visits_student_indoor);
                                break;
                            case Outdoors:
                                state = resourceRepository.getString(R.string.visits_student_outdoor);
                                break;
                            // States other than Indoors and Outdoors get an empty label.
                            default:
                                state = "";
                        }
                        String date = dateParser.format(visit.getDate(), DateParser.DateFormat.DAY_TIME_HARD);
                        boolean isFirst = (visitIndex == 0);
                        boolean isLast = (visitIndex == it.getData().getActivities().getItems().size() - 1);
                        boolean isIndoor = visit.getState() == LocationType.Indoors;
                        // Example: with three visits, index 0 is first and plain, index 1 is
                        // shaded, and index 2 is last and plain; a single visit is both first and
                        // last.
                        boolean shadedBackground = (visitIndex % 2 == 1);
                        ListItem.DatedItem datedItem = new ListItem.DatedItem(id, date, state, shadedBackground, isFirst, isLast, isIndoor);
                        vis.add(datedItem);
                    }
                    // The settings button always comes first, then the visits in the order
                    // returned. An empty activity list yields only the button.
                    listItems.addAll(vis);
                    getViewState().showData(listItems);
                }

                @Override
                public Unit invoke(DataWithException<Visits> visitsDataWithException) {
                    onSuccess(visitsDataWithException);
                    return Unit.INSTANCE;
                }
            }), getDisposables());
        }
    }

    /**
     * Navigates forward to the settings screen with the selected student's first name and class
     * and the notification flags from the last loaded visits.
     */
    public final void openSettings() {
        // The student is found by selectedIndex, or by the stored selected id when no student is
        // loaded; if none matches, name and class are sent as empty strings.
        String selectedStudentId = (selectedIndex >= 0 && selectedIndex < students.size())
                ? students.get(selectedIndex).getStudentId()
                : localStateRepository.getStudentId();
        // Linear search for the first student whose id equals selectedStudentId.
        // Intrinsics.areEqual compares with null safety, so two null ids count as equal.
        Iterator iterator = CollectionsKt.withIndex(students).iterator();
        Object value;
        while (true) {
            if (!iterator.hasNext()) {
                value = null;
                break;
            }
            Object next = iterator.next();
            if (Intrinsics.areEqual(((Student) ((IndexedValue) next).getValue()).getStudentId(), selectedStudentId)) {
                value = next;
                break;
            }
        }
        IndexedValue indexedValue = (IndexedValue) value;
        Student student = indexedValue != null ? (Student) indexedValue.getValue() : null;
        Router router = this.router;
        Visits visits = visitsData;
        NotificationPrefs visitsNotificationPrefs = visits != null ? visits.getNotificationPrefs() : null;
        String firstName = student != null ? student.getFirstName() : null;
        if (firstName == null) {
            firstName = "";
        }
        String studentClass = student != null ? student.getStudentClass() : null;
        if (studentClass == null) {
            studentClass = "";
        }
        // Both flags fall back to false when no visits have loaded yet. The third argument is
        // always an empty string.
        VisitsSettingsView.VisitsSettingsData data = new VisitsSettingsView.VisitsSettingsData(
                visitsNotificationPrefs != null ? visitsNotificationPrefs.isPushEnabled() : false,
                visitsNotificationPrefs != null ? visitsNotificationPrefs.isEmailEnabled() : false,
                "", firstName, studentClass);
        router.forward(new VisitsSettingsScreen(data));
    }

    public final void refreshIfPending() {
        // The flag is cleared before reloading, so each time the settings presenter sets it causes
        // at most one reload. When selectedIndex is -1 the flag is still cleared but nothing
        // loads.
        boolean refreshPending = localStateRepository.isEnabled();
        localStateRepository.setEnabled(false);
        if (refreshPending) {
            loadVisits(selectedIndex);
        }
    }
}

/*
 * Loads the account's students, selects the one stored in LocalStateRepository, fills the spinner
 * and then requests that student's profile. loadStudents stores each emitted list in students,
 * maps it to an index with findSelectedItem, and on the UI scheduler sets selectedIndex and calls
 * loadUserInfo. onStudentSelected only moves selectedIndex and the stored id, and the next
 * loadUserInfo call reads selectedIndex. requestedStudentId links loadUserInfo with its own
 * callbacks: repeated requests are dropped, errors reset it, and late responses for another
 * student are ignored. Every subscription is added to getDisposables.
 */
package com.tornetra.client.feature.aboutUser.presenter;

import com.tornetra.client.base.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import moxy.InjectViewState;

import app.domain.LocalStateRepository;
import app.icons.ApplicationItem;
import app.model.DataWithException;
import app.model.ProfileUserInfo;
import app.model.Student;
import app.profile2.StudentProfileUseCase;
import app.students.ObserveStudentsUseCase;
import app.ui2.SelectedItemFinder;
import app.viewmodel.SpinnerStudentMapperKt;

import studentview.StudentsView;

/**
 * The pupil's profile: a spinner of the children and, for the chosen one, the details from
 * getprofileuserinfo. A child picked here becomes the selected student of the whole app, and
 * isStudentChanged tells the main screen about it.
 */
@InjectViewState
public final class AboutUserPresenter extends BasePresenter<StudentsView> {
    public final ObserveStudentsUseCase observeStudentsUseCase;
    public final StudentProfileUseCase studentProfileUseCase;
    public final LocalStateRepository localStateRepository;
    public final SelectedItemFinder findSelectedItem;

    /**
     * Replaced by every emitted list; empty until the first one arrives.
     */
    public List<Student> students;
    /**
     * -1 until the students are loaded and the stored student is found among them.
     */
    public int selectedIndex;
    /**
     * The student whose details were last requested; a second request for the same one is
     * dropped, so the spinner's echo of the presenter's own selection does not load twice.
     */
    public String requestedStudentId;
    /**
     * Set to true only when a different student is stored; nothing shown here resets it.
     */
    public boolean studentChanged;

    public AboutUserPresenter(ObserveStudentsUseCase observeStudentsUseCase, StudentProfileUseCase studentProfileUseCase, LocalStateRepository localStateRepository, SelectedItemFinder findSelectedItem) {
        Intrinsics.checkNotNullParameter(observeStudentsUseCase, "observeStudentsUseCase");
        Intrinsics.checkNotNullParameter(studentProfileUseCase, "studentProfileUseCase");
        Intrinsics.checkNotNullParameter(localStateRepository, "localStateRepository");
        Intrinsics.checkNotNullParameter(findSelectedItem, "findSelectedItem");
        this.observeStudentsUseCase = observeStudentsUseCase;
        this.studentProfileUseCase = studentProfileUseCase;
        this.localStateRepository = localStateRepository;
        this.findSelectedItem = findSelectedItem;
        this.students = CollectionsKt.emptyList();
        this.selectedIndex = -1;
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Students load once, on the first view attach.
        loadStudents();
    }

    public final boolean isStudentChanged() {
        return this.studentChanged;
    }

    public final void loadStudents() {
        // doOnNext stores the list before map reads it; both run on the io scheduler.
        Observable<Integer> request = this.observeStudentsUseCase.execute(new ObserveStudentsUseCase.Params())
                .doOnNext(it -> this.students = (List<Student>) it)
                .map(it -> {
                    List<String> studentIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.students, 10));
                    for (Student student : this.students) {
                        studentIds.add(student.getStudentId());
                    }
                    // The index may point outside the list, and onNext checks its range.
                    return this.findSelectedItem.findSelectedIndex(studentIds, this.localStateRepository.getStudentId());
                })
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui());
        // subscribeBy takes onError, onComplete and onNext in that order; completion does nothing
        // here.
        DisposableKt.addTo(SubscribersKt.subscribeBy(request, new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable it) {
                getErrorHandler().handleError(it);
                return Unit.INSTANCE;
            }
        }, () -> Unit.INSTANCE, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer index) {
                // An unknown stored student falls back to the first one.
                int position = index >= 0 && index < students.size() ? index : 0;
                // An empty list leaves -1, so the loadUserInfo call below returns without a
                // request; with two students and an index of 3, position 0 is chosen.
                selectedIndex = students.isEmpty() ? -1 : position;
                List spinnerItems = new ArrayList(students.size());
                for (Student student : students) {
                    spinnerItems.add(SpinnerStudentMapperKt.toSpinnerStudentViewModel(student));
                }
                // The selector is shown only when there is more than one child.
                getViewState().showStudentSelection(students.size() > 1);
                getViewState().showStudents(spinnerItems, position);
                // A re-emitted list with the same selected student does not reload, because
                // loadUserInfo drops repeats.
                loadUserInfo();
                return Unit.INSTANCE;
            }
        }), getDisposables());
    }

    /**
     * The picked child becomes the app's selected student; positions outside the list are ignored.
     */
    public final void onStudentSelected(int position) {
        if (position < 0 || position >= this.students.size()) {
            return;
        }
        this.selectedIndex = position;
        String studentId = this.students.get(position).getStudentId();
        // A pick of the already stored student changes nothing, so studentChanged marks only a
        // real switch.
        if (!Intrinsics.areEqual(studentId, this.localStateRepository.getStudentId())) {
            this.localStateRepository.setStudentId(studentId);
            this.studentChanged = true;
        }
    }

    public final void loadUserInfo() {
        int index = this.selectedIndex;
        if (index < 0 || index >= this.students.size()) {
            return;
        }
        String studentId = this.students.get(index).getStudentId();
        if (Intrinsics.areEqual(studentId, this.requestedStudentId)) {
            return;
        }
        // Set before subscribing, so the success callback can tell whether a newer request has
        // replaced this one.
        this.requestedStudentId = studentId;
        Single<DataWithException<ProfileUserInfo>> request = this.studentProfileUseCase
                .execute(new StudentProfileUseCase.StudentIdParams(studentId))
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui())
                .doOnSubscribe(it -> getViewState().showLoading())
                .doFinally(() -> getViewState().hideLoading());
        DisposableKt.addTo(SubscribersKt.subscribeBy(request, new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable it) {
                // Picking the same child again retries.
                requestedStudentId = null;
                getErrorHandler().handleError(it);
                return Unit.INSTANCE;
            }
        }, new Function1<DataWithException<ProfileUserInfo>, Unit>() {
            @Override
            public Unit invoke(DataWithException<ProfileUserInfo> it) {
                // Only the latest request is shown when the child was changed meanwhile.
                if (Intrinsics.areEqual(studentId, requestedStudentId)) {
                    // A result can carry both data and an exception: the data is shown first and
                    // the exception is then reported.
                    ProfileUserInfo info = it.getData();
                    if (info != null) {
                        getViewState().update(toStudentData(info));
                    }
                    if (it.getException() != null) {
                        getErrorHandler().handleError(it.getException());
                    }
                }
                return Unit.INSTANCE;
            }
        }), getDisposables());
    }

    /**
     * Marks for years become rating rows (the mark above, the year below) in the server's order.
     */
    public static final StudentsView.StudentData toStudentData(ProfileUserInfo info) {
        Intrinsics.checkNotNullParameter(info, "info");
        List<ApplicationItem> ratings = new ArrayList<>();
        Map<?, ?> marks = info.getMarks();
        if (marks != null) {
            for (Map.Entry<?, ?> entry : marks.entrySet()) {
                // Entries with a null key or a null value are skipped.
                if (entry.getKey() == null || entry.getValue() == null) {
                    continue;
                }
                String year = String.valueOf(entry.getKey());
                // The key's text serves as both the first and third argument, and the order
                // follows the map's iteration order.
                ratings.add(new ApplicationItem.RatingItem(year, String.valueOf(entry.getValue()), year));
            }
        }
        return new StudentsView.StudentData(info.getUserName(), info.isFemale(), info.getClassName(), info.getEmail(),
                info.getInsuranceNumber(), info.getTeacher(), info.getSchoolName(), ratings);
    }
}

/*
 * Drives the updates screen: it streams the student list, restores the selected student, loads
 * updates page by page and opens a payment URL on request. Students flow from the observe use case
 * through storeStudents, readSelectedStudentId and findSelectedStudentIndex to showStudents, and
 * the students field lets selectStudent map an index back to an ID. loadUpdates builds each
 * request from the page delegate's current page, and applyPaging chooses the first-page or
 * later-page handling. reload cancels the running load, clears the view and resets the delegate
 * before loading again.
 */
package com.tornetra.client.feature.updates.presenter;

import updates.UpdatesView;

import com.tornetra.client.base.BasePresenter;

import app.diary3.DiaryMapper;
import app.diary3.PeriodFormatter;

import app.errors.ErrorHandler;

import app.model.DataWithException;
import app.model.Student;
import app.model.UpdatesEntity;

import app.navigation.screens.OpenUrlScreen;
import app.navigation.screens.Router;


import app.profile2.SchoolUrlUseCase;

import app.students.ObserveStudentsUseCase;

import app.ui2.SelectedItemFinder;

import pageable.PageableView;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import java.util.ArrayList;
import java.util.List;

import feed.GetUpdatesUseCase;

import paging.PageDelegate;

import moxy.InjectViewState;
import moxy.MvpView;

import app.domain.LocalStateRepository;

@InjectViewState
public final class UpdatesPresenter extends BasePresenter<UpdatesView> {
    public final ObserveStudentsUseCase observeStudentsUseCase;
    public final LocalStateRepository localStateRepository;
    public final PeriodFormatter studentsMapper;
    public final SelectedItemFinder findSelectedItem;
    public final Router router;
    public final SchoolUrlUseCase getPaymentUrlUseCase;
    public final GetUpdatesUseCase getUpdatesUseCase;
    public final PageDelegate pageDelegate;
    public final DiaryMapper updateViewMapper;

    public final ErrorHandler customErrorHandler;
    /**
     * Starts as the same handler as customErrorHandler, and getErrorHandler returns it to every
     * stream here.
     */
    public ErrorHandler errorHandler;

    /**
     * Starts empty, so selectStudent ignores every index until the students stream first emits.
     */
    public List<Student> students = CollectionsKt.emptyList();

    /**
     * Holds only the current updates load, so reload and onDestroy can cancel it; the students
     * stream lives in getDisposables instead.
     */
    public Disposable disposable;

    public UpdatesPresenter(ObserveStudentsUseCase observeStudentsUseCase, LocalStateRepository localStateRepository, PeriodFormatter studentsMapper, SelectedItemFinder findSelectedItem, Router router, SchoolUrlUseCase getPaymentUrlUseCase, GetUpdatesUseCase getUpdatesUseCase, PageDelegate pageDelegate, DiaryMapper updateViewMapper, ErrorHandler customErrorHandler) {
        this.observeStudentsUseCase = observeStudentsUseCase;
        this.localStateRepository = localStateRepository;
        this.studentsMapper = studentsMapper;
        this.findSelectedItem = findSelectedItem;
        this.router = router;
        this.getPaymentUrlUseCase = getPaymentUrlUseCase;
        this.getUpdatesUseCase = getUpdatesUseCase;
        this.pageDelegate = pageDelegate;
        this.updateViewMapper = updateViewMapper;
        this.customErrorHandler = customErrorHandler;
        this.errorHandler = customErrorHandler;
    }

    /**
     * Moxy calls this once, when the first view attaches, so the students stream is subscribed
     * once per presenter.
     */
    @Override
    public void onFirstViewAttach() {
        observeStudents();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Disposable disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * storeStudents must run before the index lookup, because findSelectedStudentIndex reads the
     * students field, not its argument. The stored ID is matched against each new list; work runs
     * on io and results arrive on ui.
     */
    public final void observeStudents() {
        Observable compose = this.observeStudentsUseCase.execute(new ObserveStudentsUseCase.Params())
                .doOnNext(obj -> storeStudents(this, (List) obj))
                .map(obj -> readSelectedStudentId(this, (List) obj))
                .map(obj -> findSelectedStudentIndex(this, (String) obj))
                .subscribeOn(getSchedulers().io()).observeOn(getSchedulers().ui());
        DisposableKt.addTo(SubscribersKt.subscribeBy(compose, throwable -> {
            getErrorHandler().handleError((Throwable) throwable);
            return Unit.INSTANCE;
        }, () -> Unit.INSTANCE, index -> {
            UpdatesView viewState = getViewState();
            List list = this.studentsMapper.mapPeriods(this.students);
            viewState.showStudents(list, (Integer) index);
            return Unit.INSTANCE;
        }), getDisposables());
    }

    public static final void storeStudents(UpdatesPresenter presenter, List it) {
        presenter.students = it;
    }

    public static final String readSelectedStudentId(UpdatesPresenter presenter, List it) {
        return presenter.localStateRepository.getStudentId();
    }

    /**
     * Example: for students with IDs A, B, C and a stored ID of B, the finder gets [A, B, C] and
     * B; the result for an absent ID depends on SelectedItemFinder.
     */
    public static final Integer findSelectedStudentIndex(UpdatesPresenter presenter, String idStudent) {
        SelectedItemFinder selectedItemFinder = presenter.findSelectedItem;
        List<Student> list = presenter.students;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Student student : list) {
            arrayList.add(student.getStudentId());
        }
        return selectedItemFinder.findSelectedIndex(arrayList, idStudent);
    }

    /**
     * Indices such as -1 or size are ignored; a valid index only persists the student ID and does
     * not reload updates.
     */
    public final void selectStudent(int i) {
        if (i >= 0 && i < this.students.size()) {
            String studentId = this.students.get(i).getStudentId();
            this.localStateRepository.setStudentId(studentId);
        }
    }

    /**
     * Fetches the URL on io, then on ui hands it to the router as an OpenUrlScreen; on failure the
     * error handler is called and no screen opens.
     */
    public final void requestPaymentUrl() {
        Single q = this.getPaymentUrlUseCase.execute(new SchoolUrlUseCase.VenueParams()).subscribeOn(getSchedulers().io()).observeOn(getSchedulers().ui());
        SubscribersKt.subscribeBy(q, throwable -> {
            getErrorHandler().handleError((Throwable) throwable);
            return Unit.INSTANCE;
        }, url -> {
            app.navigation3.Router baseRouter = this.router;
            baseRouter.navigateTo(new OpenUrlScreen((String) url));
            return Unit.INSTANCE;
        });
    }

    /**
     * Disposing first keeps an older load from adding stale items after clearData. Scroll stays
     * off until showFirstPageResult turns it on, and the reset must come before loadUpdates
     * because the request and applyPaging read the delegate's page.
     */
    public final void reload() {
        Disposable disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
        getViewState().clearData();
        this.pageDelegate.reset();
        getViewState().disablePaginationScroll();
        loadUpdates();
    }

    @Override
    public void attachView(UpdatesView updatesView) {
        super.attachView(updatesView);
        // The delegate gets the presenter's view state, cast to PageableView, not the raw view
        // passed in.
        PageDelegate pageDelegate = this.pageDelegate;
        MvpView viewState = getViewState();
        pageDelegate.attachView((PageableView) viewState);
    }

    public final void loadUpdates() {
        // Sends the delegate's current page along with 200. resetPagesOnResult comes before
        // subscribeOn and observeOn, so finishLoading runs on the io thread once the raw result
        // arrives, before any mapping.
        Single q = this.getUpdatesUseCase.execute(new GetUpdatesUseCase.Params(200, this.pageDelegate.getPage()))
                .doOnSuccess(obj -> resetPagesOnResult(this, (DataWithException) obj))
                .subscribeOn(getSchedulers().io()).observeOn(getSchedulers().ui());
        // applyPaging reads the page now, while the chain is built. doFinally hides the loader on
        // success, error or dispose, so a load cancelled by reload also clears it.
        Single d = applyPaging(q)
                .doOnSubscribe(obj -> showLoadingOnSubscribe(this, (Disposable) obj))
                .doFinally(() -> hideLoadingOnFinish(this));
        this.disposable = SubscribersKt.subscribeBy(d, throwable -> {
            getErrorHandler().handleError((Throwable) throwable);
            return Unit.INSTANCE;
        }, result -> {
            // A result can carry data and an exception together; the data has already reached the
            // view through applyPaging, so the exception is only reported.
            Throwable exception = ((DataWithException) result).getException();
            if (exception != null) {
                getErrorHandler().handleError(exception);
            }
            return Unit.INSTANCE;
        });
    }

    public static final void resetPagesOnResult(UpdatesPresenter presenter, DataWithException dataWithException) {
        presenter.pageDelegate.finishLoading();
    }

    public static final void showLoadingOnSubscribe(UpdatesPresenter presenter, Disposable disposable) {
        presenter.getViewState().showLoading();
    }

    public static final void hideLoadingOnFinish(UpdatesPresenter presenter) {
        presenter.getViewState().hideLoading();
    }

    // The first page is shown directly; later pages are handed to the page delegate.
    public final Single applyPaging(Single single) {
        Single e;
        // Example: on page 1 the result goes through mapDiary and is added straight to the view;
        // on any other page it goes through mapRemarks and is handed to the delegate.
        if (this.pageDelegate.getPage() == 1) {
            e = single.map(obj -> mapFirstPageResult(this, (DataWithException) obj))
                    .doOnSuccess(obj -> showFirstPageResult(this, (DataWithException) obj));
        } else {
            e = single.map(obj -> mapNextPageResult(this, (DataWithException) obj))
                    .doOnSuccess(obj -> addNextPageResult(this, (DataWithException) obj));
        }
        return e;
    }

    public static final DataWithException mapFirstPageResult(UpdatesPresenter presenter, DataWithException it) {
        // Keeps the raw exception so the subscriber in loadUpdates can still report it.
        return new DataWithException(presenter.updateViewMapper.mapDiary((UpdatesEntity) it.getData()), it.getException());
    }

    /**
     * The first page fills the emptied list and ends the page load. Pagination scroll is turned on
     * only after data exists, matching the disablePaginationScroll call in reload.
     */
    public static final void showFirstPageResult(UpdatesPresenter presenter, DataWithException it) {
        presenter.getViewState().addData((List) it.getData());
        presenter.getViewState().finishLoadingPage();
        presenter.getViewState().enablePaginationScroll();
    }

    public static final DataWithException mapNextPageResult(UpdatesPresenter presenter, DataWithException it) {
        return new DataWithException(presenter.updateViewMapper.mapRemarks((UpdatesEntity) it.getData()), it.getException());
    }

    public static final void addNextPageResult(UpdatesPresenter presenter, DataWithException it) {
        // Later pages go to the delegate, which is attached to the view state, not straight to
        // addData.
        presenter.pageDelegate.onPageLoaded((List) it.getData());
    }

    @Override
    public ErrorHandler getErrorHandler() {
        return this.errorHandler;
    }
}

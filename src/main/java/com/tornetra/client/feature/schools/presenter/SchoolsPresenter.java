/*
 * Drives the school search screen. searchSchools cancels any earlier search, runs the search use
 * case on the io scheduler, maps the results to view items and pushes the loading, results and
 * not-found states to the view on the ui scheduler. authorize saves the chosen domain through the
 * other use case and, once that completes, navigates to the authorization screen. The only state
 * shared between calls is searchDisposable, which searchSchools writes and cancelSearch disposes.
 */
package com.tornetra.client.feature.schools.presenter;

import auth.usecase.ResetPasswordUseCase;

import com.tornetra.client.base.BasePresenter;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.diary3.ItemMapper;

import moxy.InjectViewState;

import app.navigation.screens.AuthorizationScreen;
import app.navigation.screens.Router;

import schools.Authorizable;

import school.search.SchoolSearchUseCase;

import ui.schools.SchoolsView;

import java.util.List;

@InjectViewState
public final class SchoolsPresenter extends BasePresenter<SchoolsView> implements Authorizable {
    public final Router router;
    public final SchoolSearchUseCase doSearchSchoolsUseCase;
    public final ResetPasswordUseCase updatePersistAuthUseCase;
    public final ItemMapper schoolsViewMapper;

    /**
     * Holds only the latest search and stays null until the first one. It is not added to
     * getDisposables(), so cancelSearch can dispose this subscription without touching the others.
     */
    public Disposable searchDisposable;

    public SchoolsPresenter(
            Router router,
            SchoolSearchUseCase doSearchSchoolsUseCase,
            ResetPasswordUseCase updatePersistAuthUseCase,
            ItemMapper schoolsViewMapper
    ) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(doSearchSchoolsUseCase, "doSearchSchoolsUseCase");
        Intrinsics.checkNotNullParameter(updatePersistAuthUseCase, "updatePersistAuthUseCase");
        Intrinsics.checkNotNullParameter(schoolsViewMapper, "schoolsViewMapper");
        this.router = router;
        this.doSearchSchoolsUseCase = doSearchSchoolsUseCase;
        this.updatePersistAuthUseCase = updatePersistAuthUseCase;
        this.schoolsViewMapper = schoolsViewMapper;
    }

    @Override
    public void authorize(String domain) {
        Intrinsics.checkNotNullParameter(domain, "domain");

        // Navigation sits in doOnComplete after observeOn, so it runs on the ui scheduler and only
        // when the use case completes without error.
        Completable completable = this.updatePersistAuthUseCase.execute(new ResetPasswordUseCase.Params(domain, null, 2,
                null))
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui())
                .doOnComplete(() -> this.router.navigateTo(AuthorizationScreen.INSTANCE));

        // Errors go to ErrorIgnorer and are dropped, so a failed save leaves the user on this
        // screen with no message. The subscription joins the presenter's shared disposables.
        DisposableKt.addTo(SubscribersKt.subscribeBy(completable, ErrorIgnorer.INSTANCE, () -> Unit.INSTANCE), getDisposables());
    }

    /**
     * Cancel school search.
     */
    public final void cancelSearch() {
        // Disposing a running search also triggers the doFinally in searchSchools, so the loader
        // is hidden. Disposing a search that has already finished has no effect.
        final Disposable searchDisposable = this.searchDisposable;
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
    }

    /**
     * Search schools.
     *
     * @param search -search text.
     */
    public final void searchSchools(String search) {
        Intrinsics.checkNotNullParameter(search, "search");
        // Cancelling first keeps at most one search alive, so a slow result for an older query
        // cannot overwrite the list for a newer one.
        cancelSearch();
        // map sits above subscribeOn, so mapItems runs on the io scheduler. doOnSubscribe fires on
        // the caller's thread as soon as the subscription starts.
        Single single = this.doSearchSchoolsUseCase.execute(new SchoolSearchUseCase.SearchParams(search))
                .map(schools -> schoolsViewMapper.mapItems((List) schools))
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui())
                .doOnSubscribe(disposable -> getViewState().showLoading())
                .doFinally(() -> getViewState().hideLoading())
                .doOnError(t -> getViewState().showNotFoundMessage());

        this.searchDisposable = SubscribersKt.subscribeBy(single, new Function1<Throwable, Unit>() {
            public final void showError(Throwable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                getErrorHandler().handleError(it);
            }

            @Override
            public Unit invoke(Throwable it) {
                showError(it);
                return Unit.INSTANCE;
            }
        }, new Function1<List, Unit>() {
            public final void showResults(List schools) {
                getViewState().showSchools(schools);
                // An empty result still goes to showSchools, so the old rows are cleared. For
                // example, a query that matches 0 schools empties the list and then shows the
                // not-found text.
                final boolean empty = schools.isEmpty();
                if (empty) {
                    getViewState().showNotFoundMessage();
                }
            }

            @Override
            public Unit invoke(List schools) {
                showResults(schools);
                return Unit.INSTANCE;
            }
        });
    }
}

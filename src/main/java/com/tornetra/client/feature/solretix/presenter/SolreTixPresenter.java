/*
 * Turns a page URL from the login WebView into a login attempt. authorize runs LoginUseCase with
 * that URL on the io scheduler and delivers the result on the ui scheduler. On completion it
 * replaces the navigation root with MainScreen; on error it passes the throwable to the shared
 * error handler. The subscription is added to getDisposables().
 */
package com.tornetra.client.feature.solretix.presenter;

import com.tornetra.client.base.BasePresenter;

import solretix.SolreTixView;

import io.reactivex.Completable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.Unit;

import moxy.InjectViewState;

import app.navigation.screens.MainScreen;
import app.navigation.screens.Router;

import auth.usecase.LoginUseCase;

@InjectViewState
public final class SolreTixPresenter extends BasePresenter<SolreTixView> {
    public final Router router;
    public final LoginUseCase authorizeUseByGosUseCase;

    public SolreTixPresenter(final Router router, final LoginUseCase authorizeUseByGosUseCase) {
        this.router = router;
        this.authorizeUseByGosUseCase = authorizeUseByGosUseCase;
    }

    public final void authorize(final String url) {
        Completable loginRequest = authorizeUseByGosUseCase.execute(new LoginUseCase.Params(url))
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui());

        // There is no check for an earlier request, so each call starts its own login request
        // alongside any still pending.
        DisposableKt.addTo(SubscribersKt.subscribeBy(loginRequest,
                it -> {
                    getErrorHandler().handleError(it);
                    return Unit.INSTANCE;
                },
                () -> {
                    router.newRootScreen(new MainScreen(null, 1, null));
                    return Unit.INSTANCE;
                }), getDisposables());
    }
}

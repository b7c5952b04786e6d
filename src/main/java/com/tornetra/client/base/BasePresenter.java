package com.tornetra.client.base;

import app.errors.ErrorHandler;
import app.views.ErrorRestartView;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;

import moxy.MvpPresenter;
import moxy.MvpView;

import threading.RxSchedulers;

/**
 * Presenter base: holds the subscriptions of the presenter's lifetime, the schedulers its chains run
 * on and the shared error handler. The fields are filled by the generated injectors
 * (app.base.AuthorizationPresenterInjector) right after construction.
 */
public abstract class BasePresenter<View extends MvpView> extends MvpPresenter<View> {
    public CompositeDisposable disposables;
    public ErrorHandler errorHandler;
    public RxSchedulers schedulers;

    /**
     * The error handler reports through the view state, so errors reach the view even while it is
     * detached and are replayed when it comes back.
     */
    @Override
    public void attachView(View view) {
        super.attachView(view);
        View viewState = getViewState();
        // Only a view state that implements ErrorRestartView is handed to the error handler.
        if (viewState instanceof ErrorRestartView) {
            getErrorHandler().attachView((ErrorRestartView) viewState);
        }
    }

    /**
     * Everything registered with getDisposables() ends with the presenter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposed rather than cleared: a disposed CompositeDisposable also disposes anything
        // added later, so nothing can stay subscribed past destroy.
        getDisposables().dispose();
    }

    public final CompositeDisposable getDisposables() {
        CompositeDisposable compositeDisposable = this.disposables;
        if (compositeDisposable != null) {
            return compositeDisposable;
        }
        // This throws, so the return below is never reached; reading before injection fails at
        // once instead of giving null.
        Intrinsics.throwUninitializedPropertyAccessException("disposables");
        return null;
    }

    /**
     * Not final, unlike the other getters, and attachView goes through it, so a subclass can
     * supply its own handler.
     */
    public ErrorHandler getErrorHandler() {
        ErrorHandler errorHandler2 = this.errorHandler;
        if (errorHandler2 != null) {
            return errorHandler2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("errorHandler");
        return null;
    }

    public final RxSchedulers getSchedulers() {
        RxSchedulers rxSchedulers = this.schedulers;
        if (rxSchedulers != null) {
            return rxSchedulers;
        }
        Intrinsics.throwUninitializedPropertyAccessException("schedulers");
        return null;
    }
}

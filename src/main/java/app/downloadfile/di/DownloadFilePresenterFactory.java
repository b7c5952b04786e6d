/*
 * Dagger factory that builds a DownloadFilePresenter from a FileRepositoryContract and a file
 * name. It then sets the presenter's disposables, schedulers and ErrorHandler through
 * AuthorizationPresenterInjector. create and the constructor only keep the five providers, and
 * get() resolves all of them on every call.
 */
package app.downloadfile.di;

import com.tornetra.client.feature.downloadFile.presenter.DownloadFilePresenter;

import app.errors.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.reactivex.disposables.CompositeDisposable;

import app.base.AuthorizationPresenterInjector;

import domain.FileRepositoryContract;

import threading.RxSchedulers;

public final class DownloadFilePresenterFactory implements Factory {
    public final Provider analyticsProvider;
    public final Provider disposableProvider;
    public final Provider fileIdProvider;
    public final Provider fileNameProvider;
    public final Provider schedulerProvider;

    public DownloadFilePresenterFactory(Provider fileIdProvider, Provider fileNameProvider, Provider disposableProvider, Provider schedulerProvider, Provider analyticsProvider) {
        this.fileIdProvider = fileIdProvider;
        this.fileNameProvider = fileNameProvider;
        this.disposableProvider = disposableProvider;
        this.schedulerProvider = schedulerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static DownloadFilePresenterFactory create(Provider fileIdProvider, Provider fileNameProvider, Provider disposableProvider, Provider schedulerProvider, Provider analyticsProvider) {
        return new DownloadFilePresenterFactory(fileIdProvider, fileNameProvider, disposableProvider, schedulerProvider, analyticsProvider);
    }

    /**
     * Constructs the presenter without field injection, so the three members injected in get()
     * stay unset unless a caller sets them afterwards.
     */
    public static DownloadFilePresenter newInstance(FileRepositoryContract fileRepositoryContract, String fileName) {
        return new DownloadFilePresenter(fileRepositoryContract, fileName);
    }

    @Override // dagger.internal.Factory
    public DownloadFilePresenter get() {
        // fileIdProvider supplies the FileRepositoryContract argument, and the value from
        // fileNameProvider is cast to String.
        DownloadFilePresenter presenter = newInstance((FileRepositoryContract) this.fileIdProvider.get(), (String) this.fileNameProvider.get());
        AuthorizationPresenterInjector.injectDisposables(presenter, (CompositeDisposable) this.disposableProvider.get());
        AuthorizationPresenterInjector.injectSchedulers(presenter, (RxSchedulers) this.schedulerProvider.get());
        // The ErrorHandler is taken from analyticsProvider.
        AuthorizationPresenterInjector.injectErrorHandler(presenter, (ErrorHandler) this.analyticsProvider.get());
        return presenter;
    }
}

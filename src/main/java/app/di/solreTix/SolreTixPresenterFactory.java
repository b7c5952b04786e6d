/*
 * Builds SolreTixPresenter instances for Dagger. The router goes into the constructor together
 * with the login use case. Afterwards only the three members from AuthorizationPresenterInjector
 * are set, since no NotificationPresenterInjector call is made. create wraps the five providers,
 * and newPresenter constructs a presenter without any member injection.
 */
package app.di.solreTix;

import com.tornetra.client.feature.solretix.presenter.SolreTixPresenter;

import app.navigation.screens.Router;

import auth.usecase.LoginUseCase;

import app.errors.ErrorHandler;

import threading.RxSchedulers;

import dagger.internal.Factory;
import javax.inject.Provider;

import io.reactivex.disposables.CompositeDisposable;

import app.base.AuthorizationPresenterInjector;

public final class SolreTixPresenterFactory implements Factory<SolreTixPresenter> {
    public final Provider<Router> routerProvider;

    public final Provider<LoginUseCase> loginUseCaseProvider;

    public final Provider<CompositeDisposable> disposablesProvider;

    public final Provider<RxSchedulers> schedulersProvider;

    public final Provider<ErrorHandler> errorHandlerProvider;

    public SolreTixPresenterFactory(Provider<Router> routerProvider, Provider<LoginUseCase> loginUseCaseProvider, Provider<CompositeDisposable> disposablesProvider, Provider<RxSchedulers> schedulersProvider, Provider<ErrorHandler> errorHandlerProvider) {
        this.routerProvider = routerProvider;
        this.loginUseCaseProvider = loginUseCaseProvider;
        this.disposablesProvider = disposablesProvider;
        this.schedulersProvider = schedulersProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public SolreTixPresenter get() {
        // Router and login use case are the only constructor arguments, and the presenter must
        // exist before the injector calls below can set its members.
        SolreTixPresenter instance = newPresenter(routerProvider.get(), loginUseCaseProvider.get());
        AuthorizationPresenterInjector.injectDisposables(instance, disposablesProvider.get());
        AuthorizationPresenterInjector.injectErrorMapper(instance, schedulersProvider.get());
        AuthorizationPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        // The returned instance carries its constructor values plus disposables, schedulers and
        // error handler; this factory sets nothing else.
        return instance;
    }

    public static SolreTixPresenterFactory create(Provider<Router> routerProvider,
            Provider<LoginUseCase> loginUseCaseProvider, Provider<CompositeDisposable> disposablesProvider, Provider<RxSchedulers> schedulersProvider, Provider<ErrorHandler> errorHandlerProvider) {
        return new SolreTixPresenterFactory(routerProvider, loginUseCaseProvider, disposablesProvider, schedulersProvider, errorHandlerProvider);
    }

    public static SolreTixPresenter newPresenter(Router router, LoginUseCase loginUseCase) {
        // A presenter from newPresenter alone lacks the three injected members.
        return new SolreTixPresenter(router, loginUseCase);
    }
}

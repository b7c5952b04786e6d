/*
 * Builds an AuthorizationPresenter for dependency injection. Each get() call takes a router, a
 * credentials log-in use case and a session use case from their providers and passes them to the
 * constructor. It then sets the disposable container, schedulers and error handler through
 * AuthorizationPresenterInjector. Construction has to come first, because those setters need the
 * instance.
 */
package app.authorization;

import com.tornetra.client.feature.authorization.presenter.AuthorizationPresenter;

import dagger.internal.Factory;

import app.errors.ErrorHandler;

import app.base.AuthorizationPresenterInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import threading.RxSchedulers;

import app.navigation.screens.Router;

import auth.usecase.GetSessionUseCase;
import auth.usecase.LoginWithCredentialsUseCase;

public final class AuthorizationPresenterFactory implements Factory<AuthorizationPresenter> {
    private final Provider<Router> routerProvider;

    private final Provider<LoginWithCredentialsUseCase> interactorProvider;

    /**
     * Supplies the GetSessionUseCase that is passed as the presenter's third constructor argument.
     */
    private final Provider<GetSessionUseCase> authRouterProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    /**
     * Supplies RxSchedulers, which reach the presenter through setSchedulers rather than through
     * the constructor.
     */
    private final Provider<RxSchedulers> preferencesProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    public AuthorizationPresenterFactory(Provider<Router> routerProvider, Provider<LoginWithCredentialsUseCase> interactorProvider, Provider<GetSessionUseCase> authRouterProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<RxSchedulers> preferencesProvider, Provider<ErrorHandler> errorHandlerProvider) {
        this.routerProvider = routerProvider;
        this.interactorProvider = interactorProvider;
        this.authRouterProvider = authRouterProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.preferencesProvider = preferencesProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public AuthorizationPresenter get() {
        // Each call asks every provider afresh and always creates a new presenter. Whether two
        // presenters share a router or a disposable container therefore depends on how those
        // providers are scoped.
        AuthorizationPresenter instance = newInstance(this.routerProvider.get(), this.interactorProvider.get(), this.authRouterProvider.get());
        AuthorizationPresenterInjector.setCompositeDisposable(instance, this.compositeDisposableProvider.get());
        AuthorizationPresenterInjector.setSchedulers(instance, this.preferencesProvider.get());
        AuthorizationPresenterInjector.setErrorHandler(instance, this.errorHandlerProvider.get());
        return instance;
    }

    /**
     * Static entry point equivalent to the constructor. It only keeps the providers and resolves
     * none of them until get().
     */
    public static AuthorizationPresenterFactory create(Provider<Router> routerProvider, Provider<LoginWithCredentialsUseCase> interactorProvider, Provider<GetSessionUseCase> authRouterProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<RxSchedulers> preferencesProvider, Provider<ErrorHandler> errorHandlerProvider) {
        return new AuthorizationPresenterFactory(routerProvider, interactorProvider, authRouterProvider, compositeDisposableProvider, preferencesProvider, errorHandlerProvider);
    }

    /**
     * Creates the presenter with constructor arguments only. The three injected fields stay unset
     * unless the caller sets them as get() does.
     */
    public static AuthorizationPresenter newInstance(Router router, LoginWithCredentialsUseCase authorizeUserUseCase, GetSessionUseCase getAuthEntityUseCase) {
        return new AuthorizationPresenter(router, authorizeUserUseCase, getAuthEntityUseCase);
    }
}

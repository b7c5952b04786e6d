/*
 * Creates ErrorHandler instances for dependency injection. Each get() builds a handler from a
 * parser and a resource repository, then fills in its logout interactor, router and schedulers
 * through ErrorHandlerInjector. Every call yields a new handler with its own handler table and no
 * attached view.
 */
package app.errors;

import dagger.internal.Factory;

import app.domain.LogoutInteractorContract;
import app.domain.ResourceRepository;

import javax.inject.Provider;

import threading.RxSchedulers;

import app.navigation.screens.Router;

public final class ErrorHandlerFactory implements Factory<ErrorHandler> {
    private final Provider<ErrorParser> parserProvider;

    private final Provider<ResourceRepository> resourceRepositoryProvider;

    private final Provider<LogoutInteractorContract> navigatorProvider;

    private final Provider<Router> routerProvider;

    /**
     * Supplies the RxSchedulers stored in the handler's preferences field.
     */
    private final Provider<RxSchedulers> preferencesProvider;

    public ErrorHandlerFactory(Provider<ErrorParser> parserProvider, Provider<ResourceRepository> resourceRepositoryProvider, Provider<LogoutInteractorContract> navigatorProvider, Provider<Router> routerProvider, Provider<RxSchedulers> preferencesProvider) {
        this.parserProvider = parserProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.navigatorProvider = navigatorProvider;
        this.routerProvider = routerProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public ErrorHandler get() {
        // The handler's table is fully built inside the constructor, and the remaining fields are
        // set only afterwards; only the 403 handler (onAccessDenied) reads navigator, router and
        // preferences.
        ErrorHandler instance = newInstance(this.parserProvider.get(), this.resourceRepositoryProvider.get());
        // A provider that returns null leaves the field null. onAccessDenied tolerates this by
        // skipping the logout or by falling back to restarting the app.
        ErrorHandlerInjector.setNavigator(instance, this.navigatorProvider.get());
        ErrorHandlerInjector.setRouter(instance, this.routerProvider.get());
        ErrorHandlerInjector.setPreferences(instance, this.preferencesProvider.get());
        return instance;
    }

    public static ErrorHandlerFactory create(Provider<ErrorParser> parserProvider, Provider<ResourceRepository> resourceRepositoryProvider, Provider<LogoutInteractorContract> navigatorProvider, Provider<Router> routerProvider, Provider<RxSchedulers> preferencesProvider) {
        return new ErrorHandlerFactory(parserProvider, resourceRepositoryProvider, navigatorProvider, routerProvider, preferencesProvider);
    }

    /**
     * Builds a handler with only its constructor state. Used on its own, such a handler neither
     * logs out nor navigates on a 403 and can only restart through the view.
     */
    public static ErrorHandler newInstance(ErrorParser codeParser, ResourceRepository resourceRepository) {
        return new ErrorHandler(codeParser, resourceRepository);
    }
}

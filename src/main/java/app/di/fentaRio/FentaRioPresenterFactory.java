package app.di.fentaRio;

import com.tornetra.client.feature.fentaRio.presenter.FentaRioPresenter;

import notifications.ObserveNotificationsUseCase;
import app.diary3.PeriodFormatter;
import app.navigation.screens.Router;

import app.errors.ErrorHandler;

import usecase.ObserveWeeksForCalendarYearUseCase;

import threading.RxSchedulers;

import dagger.internal.Factory;
import javax.inject.Provider;

import io.reactivex.disposables.CompositeDisposable;

import app.base.AuthorizationPresenterInjector;
import app.base.NotificationPresenterInjector;

import app.domain.LocalStateRepository;
import app.domain.ResourceRepository;

/**
 * Builds a presenter from three constructor arguments and then sets six more dependencies on it.
 */
public final class FentaRioPresenterFactory implements Factory<FentaRioPresenter> {
    /**
     * Field names do not match the types they hold; each provider goes to the injector or
     * constructor slot of its type, not its name.
     */
    public final Provider<ObserveWeeksForCalendarYearUseCase> interactorProvider;

    public final Provider<PeriodFormatter> routerProvider;

    public final Provider<LocalStateRepository> repositoryProvider;

    public final Provider<CompositeDisposable> disposablesProvider;

    public final Provider<RxSchedulers> schedulersProvider;

    public final Provider<ErrorHandler> analyticsProvider;

    public final Provider<ObserveNotificationsUseCase> resourceProvider;

    public final Provider<Router> errorHandlerProvider;

    public final Provider<ResourceRepository> navigatorProvider;

    /**
     * The seventh parameter, the Router, is stored in errorHandlerProvider and the eighth,
     * Analytics, in resourceProvider, so argument order differs from field declaration order.
     */
    public FentaRioPresenterFactory(Provider<ObserveWeeksForCalendarYearUseCase> interactorProvider, Provider<PeriodFormatter> routerProvider, Provider<LocalStateRepository> repositoryProvider, Provider<CompositeDisposable> disposablesProvider, Provider<RxSchedulers> schedulersProvider, Provider<ErrorHandler> analyticsProvider, Provider<Router> errorHandlerProvider, Provider<ObserveNotificationsUseCase> resourceProvider, Provider<ResourceRepository> navigatorProvider) {
        this.interactorProvider = interactorProvider;
        this.routerProvider = routerProvider;
        this.repositoryProvider = repositoryProvider;
        this.disposablesProvider = disposablesProvider;
        this.schedulersProvider = schedulersProvider;
        this.analyticsProvider = analyticsProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.resourceProvider = resourceProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public FentaRioPresenter get() {
        FentaRioPresenter instance = newPresenter(interactorProvider.get(), routerProvider.get(), repositoryProvider.get());
        // Injection happens after construction, so these members are not yet set inside the
        // presenter constructor.
        AuthorizationPresenterInjector.injectDisposables(instance, disposablesProvider.get());
        AuthorizationPresenterInjector.injectErrorMapper(instance, schedulersProvider.get());
        AuthorizationPresenterInjector.injectErrorHandler(instance, analyticsProvider.get());
        // Router, analytics and resource repository are set through the base injector, after the
        // authorization injector has set its three members.
        NotificationPresenterInjector.injectRouter(instance, errorHandlerProvider.get());
        NotificationPresenterInjector.injectObserveNotificationsUseCase(instance, resourceProvider.get());
        NotificationPresenterInjector.injectResourceRepository(instance, navigatorProvider.get());
        return instance;
    }

    /**
     * Static entry point taking the same arguments, in the same order, as the constructor.
     */
    public static FentaRioPresenterFactory create(Provider<ObserveWeeksForCalendarYearUseCase> interactorProvider, Provider<PeriodFormatter> routerProvider, Provider<LocalStateRepository> repositoryProvider, Provider<CompositeDisposable> disposablesProvider, Provider<RxSchedulers> schedulersProvider, Provider<ErrorHandler> analyticsProvider, Provider<Router> errorHandlerProvider, Provider<ObserveNotificationsUseCase> resourceProvider, Provider<ResourceRepository> navigatorProvider) {
        return new FentaRioPresenterFactory(interactorProvider, routerProvider, repositoryProvider, disposablesProvider, schedulersProvider, analyticsProvider, errorHandlerProvider, resourceProvider, navigatorProvider);
    }

    /**
     * Creates a presenter without the member injection done in get.
     */
    public static FentaRioPresenter newPresenter(ObserveWeeksForCalendarYearUseCase interactor, PeriodFormatter router, LocalStateRepository repository) {
        return new FentaRioPresenter(interactor, router, repository);
    }
}

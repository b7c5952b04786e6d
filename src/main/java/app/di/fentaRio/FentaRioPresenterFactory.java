/*
 * Supplies FentaRioPresenter instances to Dagger through the Factory interface. get() draws one
 * value from each of its nine providers and passes three of them to the presenter constructor via
 * newPresenter. It then sets the other six on the new instance through static injector methods,
 * first AuthorizationPresenterInjector and then NotificationPresenterInjector. create and
 * newPresenter are static entry points that build the factory or a bare presenter without going
 * through get().
 */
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
 * Each field is a Provider that is queried only when get() runs, and again on every call. Every
 * get() therefore builds a new presenter, while whether its dependencies are shared depends on how
 * each provider is bound.
 */
public final class FentaRioPresenterFactory implements Factory<FentaRioPresenter> {
    public final Provider<ObserveWeeksForCalendarYearUseCase> interactorProvider;

    public final Provider<PeriodFormatter> periodFormatterProvider;

    public final Provider<LocalStateRepository> repositoryProvider;

    public final Provider<CompositeDisposable> disposablesProvider;

    public final Provider<RxSchedulers> schedulersProvider;

    public final Provider<ErrorHandler> errorHandlerProvider;

    public final Provider<ObserveNotificationsUseCase> observeNotificationsUseCaseProvider;

    public final Provider<Router> routerProvider;

    public final Provider<ResourceRepository> resourceRepositoryProvider;

    /**
     * The router parameter comes before the notifications use case here, unlike the field
     * declarations; create passes arguments in this constructor order, so an added dependency must
     * take the same position in both signatures.
     */
    public FentaRioPresenterFactory(Provider<ObserveWeeksForCalendarYearUseCase> interactorProvider, Provider<PeriodFormatter> periodFormatterProvider, Provider<LocalStateRepository> repositoryProvider, Provider<CompositeDisposable> disposablesProvider, Provider<RxSchedulers> schedulersProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<Router> routerProvider, Provider<ObserveNotificationsUseCase> observeNotificationsUseCaseProvider, Provider<ResourceRepository> resourceRepositoryProvider) {
        this.interactorProvider = interactorProvider;
        this.periodFormatterProvider = periodFormatterProvider;
        this.repositoryProvider = repositoryProvider;
        this.disposablesProvider = disposablesProvider;
        this.schedulersProvider = schedulersProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.routerProvider = routerProvider;
        this.observeNotificationsUseCaseProvider = observeNotificationsUseCaseProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
    }

    @Override
    public FentaRioPresenter get() {
        // The presenter has to exist before member injection can run, so construction comes first;
        // only the weeks use case, period formatter and local state repository reach the
        // constructor.
        FentaRioPresenter instance = newPresenter(interactorProvider.get(), periodFormatterProvider.get(), repositoryProvider.get());
        // Between construction and the last injector call the injected members are unset, so the
        // instance should not be used before get() returns it.
        AuthorizationPresenterInjector.injectDisposables(instance, disposablesProvider.get());
        AuthorizationPresenterInjector.injectErrorMapper(instance, schedulersProvider.get());
        AuthorizationPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        // Router, notifications use case and resource repository are set through the base injector, after the
        // authorization injector has set its three members.
        NotificationPresenterInjector.injectRouter(instance, routerProvider.get());
        NotificationPresenterInjector.injectObserveNotificationsUseCase(instance, observeNotificationsUseCaseProvider.get());
        NotificationPresenterInjector.injectResourceRepository(instance, resourceRepositoryProvider.get());
        // The factory keeps no reference to the presenter it returns.
        return instance;
    }

    public static FentaRioPresenterFactory create(Provider<ObserveWeeksForCalendarYearUseCase> interactorProvider, Provider<PeriodFormatter> periodFormatterProvider, Provider<LocalStateRepository> repositoryProvider, Provider<CompositeDisposable> disposablesProvider, Provider<RxSchedulers> schedulersProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<Router> routerProvider, Provider<ObserveNotificationsUseCase> observeNotificationsUseCaseProvider, Provider<ResourceRepository> resourceRepositoryProvider) {
        // create only wraps the providers; none of them is queried until get() is called.
        return new FentaRioPresenterFactory(interactorProvider, periodFormatterProvider, repositoryProvider, disposablesProvider, schedulersProvider, errorHandlerProvider, routerProvider, observeNotificationsUseCaseProvider, resourceRepositoryProvider);
    }

    public static FentaRioPresenter newPresenter(ObserveWeeksForCalendarYearUseCase interactor, PeriodFormatter periodFormatter, LocalStateRepository repository) {
        // newPresenter does construction alone, so a presenter built here lacks the six members
        // that get() injects afterwards.
        return new FentaRioPresenter(interactor, periodFormatter, repository);
    }
}

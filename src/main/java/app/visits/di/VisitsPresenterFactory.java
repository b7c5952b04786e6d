/*
 * Supplies VisitsPresenter objects on request. get() pulls one value from each of the eleven
 * stored providers, builds the presenter through createPresenter with eight of them, and then
 * hands the last three to AuthorizationPresenterInjector before returning it. The static create
 * method only wraps the providers, so nothing is resolved until get() runs, while createPresenter
 * builds from ready values with no providers involved.
 */
package app.visits.di;

import com.tornetra.client.feature.visits.presenter.VisitsPresenter;

import dagger.internal.Factory;

import app.diary3.PeriodFormatter;

import app.students.ObserveStudentsUseCase;

import io.reactivex.disposables.CompositeDisposable;

import visits.GetVisitsUseCase;

import app.errors.ErrorHandler;

import app.navigation.screens.Router;

import dates.DateParser;

import threading.RxSchedulers;

import app.domain.LocalStateRepository;
import app.domain.ResourceRepository;

import app.ui2.SelectedItemFinder;

import app.base.AuthorizationPresenterInjector;

/**
 * Builds a VisitsPresenter from providers: eight values go to the constructor and three more are
 * injected afterwards.
 */
public final class VisitsPresenterFactory implements Factory<VisitsPresenter> {
    /**
     * Each of these fields is dereferenced exactly once per get() call and never in the
     * constructor, so building the factory resolves no dependency.
     */
    public final javax.inject.Provider<ObserveStudentsUseCase> observeStudentsUseCase;
    public final javax.inject.Provider<GetVisitsUseCase> getVisitsUseCase;
    public final javax.inject.Provider<PeriodFormatter> periodFormatter;
    public final javax.inject.Provider<LocalStateRepository> localStateRepository;
    public final javax.inject.Provider<SelectedItemFinder> selectedItemFinder;
    public final javax.inject.Provider<ResourceRepository> resourceRepository;
    public final javax.inject.Provider<Router> router;
    public final javax.inject.Provider<DateParser> dateParser;
    /**
     * disposables, schedulers and errorHandler are not constructor arguments; their values are set
     * on the finished presenter by the injector calls in get().
     */
    public final javax.inject.Provider<CompositeDisposable> disposables;
    public final javax.inject.Provider<RxSchedulers> schedulers;
    public final javax.inject.Provider<ErrorHandler> errorHandler;
    /**
     * Stores the providers as given, with no null checks, so a null provider fails only later,
     * with a NullPointerException when get() dereferences it.
     */
    public VisitsPresenterFactory(javax.inject.Provider<ObserveStudentsUseCase> observeStudentsUseCase, javax.inject.Provider<GetVisitsUseCase> getVisitsUseCase, javax.inject.Provider<PeriodFormatter> periodFormatter, javax.inject.Provider<LocalStateRepository> localStateRepository, javax.inject.Provider<SelectedItemFinder> selectedItemFinder, javax.inject.Provider<ResourceRepository> resourceRepository, javax.inject.Provider<Router> router, javax.inject.Provider<DateParser> dateParser, javax.inject.Provider<CompositeDisposable> disposables, javax.inject.Provider<RxSchedulers> schedulers, javax.inject.Provider<ErrorHandler> errorHandler) {
    this.observeStudentsUseCase = observeStudentsUseCase;
    this.getVisitsUseCase = getVisitsUseCase;
    this.periodFormatter = periodFormatter;
    this.localStateRepository = localStateRepository;
    this.selectedItemFinder = selectedItemFinder;
    this.resourceRepository = resourceRepository;
    this.router = router;
    this.dateParser = dateParser;
    this.disposables = disposables;
    this.schedulers = schedulers;
    this.errorHandler = errorHandler;
    }
    
    @Override
    public VisitsPresenter get() {
    // Constructor arguments are passed in the same order as the VisitsPresenter constructor takes
    // them.
    VisitsPresenter instance = createPresenter(observeStudentsUseCase.get(), getVisitsUseCase.get(), periodFormatter.get(), localStateRepository.get(), selectedItemFinder.get(), resourceRepository.get(), router.get(), dateParser.get());
    // Member injection runs after construction, so these three values are not yet set while the
    // VisitsPresenter constructor executes; the order is disposables, then schedulers, then
    // errorHandler.
    AuthorizationPresenterInjector.injectDisposables(instance, disposables.get());
    AuthorizationPresenterInjector.injectErrorMapper(instance, schedulers.get());
    AuthorizationPresenterInjector.injectErrorHandler(instance, errorHandler.get());
    // The instance that received the injections is returned and get() keeps no reference to it, so
    // each call produces a separate presenter.
    return instance;
    }
    
    /**
     * Static entry point equivalent to the constructor; it takes the same eleven providers in the
     * same order and keeps them unchanged.
     */
    public static VisitsPresenterFactory create(javax.inject.Provider<ObserveStudentsUseCase> observeStudentsUseCase, javax.inject.Provider<GetVisitsUseCase> getVisitsUseCase, javax.inject.Provider<PeriodFormatter> periodFormatter, javax.inject.Provider<LocalStateRepository> localStateRepository, javax.inject.Provider<SelectedItemFinder> selectedItemFinder, javax.inject.Provider<ResourceRepository> resourceRepository, javax.inject.Provider<Router> router, javax.inject.Provider<DateParser> dateParser, javax.inject.Provider<CompositeDisposable> disposables, javax.inject.Provider<RxSchedulers> schedulers, javax.inject.Provider<ErrorHandler> errorHandler) {
        return new VisitsPresenterFactory(observeStudentsUseCase, getVisitsUseCase, periodFormatter, localStateRepository, selectedItemFinder, resourceRepository, router, dateParser, disposables, schedulers, errorHandler);
    }
    
    /**
     * Builds a presenter from already resolved values and does not run the three injector calls
     * that get() performs afterwards.
     */
    public static VisitsPresenter createPresenter(ObserveStudentsUseCase observeStudentsUseCase, GetVisitsUseCase getVisitsUseCase, PeriodFormatter periodFormatter, LocalStateRepository localStateRepository, SelectedItemFinder selectedItemFinder, ResourceRepository resourceRepository, Router router, DateParser dateParser) {
        return new VisitsPresenter(observeStudentsUseCase, getVisitsUseCase, periodFormatter, localStateRepository, selectedItemFinder, resourceRepository, router, dateParser);
    }
}

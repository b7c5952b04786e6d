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
 * injected afterwards. The field names do not match their types, so wiring has to go by the
 * declared Provider type and the parameter position, not by the name.
 */
public final class VisitsPresenterFactory implements Factory<VisitsPresenter> {
    public final javax.inject.Provider<ObserveStudentsUseCase> visitsInteractor;
    public final javax.inject.Provider<GetVisitsUseCase> visitsRouter;
    public final javax.inject.Provider<PeriodFormatter> visitsRepository;
    public final javax.inject.Provider<LocalStateRepository> visitsUseCase;
    public final javax.inject.Provider<SelectedItemFinder> visitsSource;
    public final javax.inject.Provider<ResourceRepository> sessionSource;
    public final javax.inject.Provider<Router> visitsLoader;
    public final javax.inject.Provider<DateParser> visitsFilter;
    public final javax.inject.Provider<CompositeDisposable> disposables;
    public final javax.inject.Provider<RxSchedulers> schedulers;
    public final javax.inject.Provider<ErrorHandler> analytics;
    /**
     * Parameter order must match the order used by create and by the generated component; the
     * providers are stored and not read here, so nothing is resolved until get is called.
     */
    public VisitsPresenterFactory(javax.inject.Provider<ObserveStudentsUseCase> visitsInteractor, javax.inject.Provider<GetVisitsUseCase> visitsRouter, javax.inject.Provider<PeriodFormatter> visitsRepository, javax.inject.Provider<LocalStateRepository> visitsUseCase, javax.inject.Provider<SelectedItemFinder> visitsSource, javax.inject.Provider<ResourceRepository> sessionSource, javax.inject.Provider<Router> visitsLoader, javax.inject.Provider<DateParser> visitsFilter, javax.inject.Provider<CompositeDisposable> disposables, javax.inject.Provider<RxSchedulers> schedulers, javax.inject.Provider<ErrorHandler> analytics) {
    this.visitsInteractor = visitsInteractor;
    this.visitsRouter = visitsRouter;
    this.visitsRepository = visitsRepository;
    this.visitsUseCase = visitsUseCase;
    this.visitsSource = visitsSource;
    this.sessionSource = sessionSource;
    this.visitsLoader = visitsLoader;
    this.visitsFilter = visitsFilter;
    this.disposables = disposables;
    this.schedulers = schedulers;
    this.analytics = analytics;
    }
    
    /**
     * Each call asks every provider again and builds a new presenter, so what gets shared depends
     * on the scope of each provider, not on this factory.
     */
    @Override
    public VisitsPresenter get() {
    // Constructor arguments are passed in the same order as the VisitsPresenter constructor takes
    // them; swapping two providers of different types fails to compile, but the misleading names
    // give no such check.
    VisitsPresenter instance = createPresenter(visitsInteractor.get(), visitsRouter.get(), visitsRepository.get(), visitsUseCase.get(), visitsSource.get(), sessionSource.get(), visitsLoader.get(), visitsFilter.get());
    // The injected members are set only after construction, so the presenter constructor must not
    // use the disposables, error mapper or error handler.
    AuthorizationPresenterInjector.injectDisposables(instance, disposables.get());
    AuthorizationPresenterInjector.injectErrorMapper(instance, schedulers.get());
    AuthorizationPresenterInjector.injectErrorHandler(instance, analytics.get());
    return instance;
    }
    
    /**
     * Static entry point that builds the factory from the same eleven providers in the same order
     * as the constructor.
     */
    public static VisitsPresenterFactory create(javax.inject.Provider<ObserveStudentsUseCase> visitsInteractor, javax.inject.Provider<GetVisitsUseCase> visitsRouter, javax.inject.Provider<PeriodFormatter> visitsRepository, javax.inject.Provider<LocalStateRepository> visitsUseCase, javax.inject.Provider<SelectedItemFinder> visitsSource, javax.inject.Provider<ResourceRepository> sessionSource, javax.inject.Provider<Router> visitsLoader, javax.inject.Provider<DateParser> visitsFilter, javax.inject.Provider<CompositeDisposable> disposables, javax.inject.Provider<RxSchedulers> schedulers, javax.inject.Provider<ErrorHandler> analytics) {
        return new VisitsPresenterFactory(visitsInteractor, visitsRouter, visitsRepository, visitsUseCase, visitsSource, sessionSource, visitsLoader, visitsFilter, disposables, schedulers, analytics);
    }
    
    /**
     * Builds the presenter from already resolved values without member injection; a caller using
     * this directly gets an instance whose disposables, error mapper and error handler are unset.
     */
    public static VisitsPresenter createPresenter(ObserveStudentsUseCase visitsInteractor, GetVisitsUseCase visitsRouter, PeriodFormatter visitsRepository, LocalStateRepository visitsUseCase, SelectedItemFinder visitsSource, ResourceRepository sessionSource, Router visitsLoader, DateParser visitsFilter) {
        return new VisitsPresenter(visitsInteractor, visitsRouter, visitsRepository, visitsUseCase, visitsSource, sessionSource, visitsLoader, visitsFilter);
    }
}

package schedulepage;

import com.tornetra.client.feature.schedulePage.presenter.SchedulePagePresenter;

import app.diary3.ScheduleMapper;

import app.errors.ErrorHandler;

import usecase.GetScheduleUseCase;

import usecase.MakeAppointmentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.reactivex.disposables.CompositeDisposable;

import threading.RxSchedulers;

import app.domain.ResourceRepository;

import app.base.AuthorizationPresenterInjector;

/**
 * Provider fields are raw and their names do not match what they supply; get() casts each one, so
 * a provider bound to the wrong type fails there with ClassCastException.
 */
public final class SchedulePagePresenterFactory implements Factory<SchedulePagePresenter> {
  public final Provider viewProvider;

  public final Provider interactorProvider;

  public final Provider dataSourceProvider;

  public final Provider repositoryProvider;

  public final Provider schedulerProvider;

  public final Provider mapperProvider;

  public final Provider analyticsProvider;

  public SchedulePagePresenterFactory(
      Provider viewProvider, 
      Provider interactorProvider, 
      Provider dataSourceProvider, 
      Provider repositoryProvider, 
      Provider schedulerProvider, 
      Provider mapperProvider, 
      Provider analyticsProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.mapperProvider = mapperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static factory with the same argument order as the constructor; the order must match the casts
   * in get().
   */
  public static SchedulePagePresenterFactory create(
      Provider viewProvider, 
      Provider interactorProvider, 
      Provider dataSourceProvider, 
      Provider repositoryProvider, 
      Provider schedulerProvider, 
      Provider mapperProvider, 
      Provider analyticsProvider) {
    return new SchedulePagePresenterFactory(
        viewProvider, 
        interactorProvider, 
        dataSourceProvider, 
        repositoryProvider, 
        schedulerProvider, 
        mapperProvider, 
        analyticsProvider);
  }

  public static SchedulePagePresenter createPresenter(
      GetScheduleUseCase getScheduleUseCase,
      ScheduleMapper scheduleViewMapper,
      MakeAppointmentUseCase makeAppointmentUseCase,
      ResourceRepository resourceRepository) {
    return new SchedulePagePresenter(
        getScheduleUseCase,
        scheduleViewMapper,
        makeAppointmentUseCase,
        resourceRepository);
  }

  @Override
  public SchedulePagePresenter get() {
    // Constructor arguments come from the first four providers in this exact order: viewProvider
    // gives the use case, interactorProvider the mapper, dataSourceProvider the appointment use
    // case, repositoryProvider the resources.
    SchedulePagePresenter instance = createPresenter(
        (GetScheduleUseCase) viewProvider.get(), 
        (ScheduleMapper) interactorProvider.get(), 
        (MakeAppointmentUseCase) dataSourceProvider.get(), 
        (ResourceRepository) repositoryProvider.get());
    // Field injection runs after construction, so these three values are not set while the
    // SchedulePagePresenter constructor runs.
    AuthorizationPresenterInjector.injectDisposables(
    instance, (CompositeDisposable) schedulerProvider.get());
    // mapperProvider must supply an RxSchedulers and analyticsProvider an ErrorHandler; the field
    // names do not reflect this.
    AuthorizationPresenterInjector.injectErrorMapper(
    instance, (RxSchedulers) mapperProvider.get());
    AuthorizationPresenterInjector.injectErrorHandler(
    instance, (ErrorHandler) analyticsProvider.get());
    // A new presenter is built on every get(); this factory keeps no cached instance.
    return instance;
  }
}

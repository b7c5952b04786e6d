/*
 * A Dagger Factory that builds a SchedulePagePresenter from seven providers. get() first pulls the
 * four constructor dependencies and builds the presenter through createPresenter. It then pulls
 * three more values and sets them on the finished instance through AuthorizationPresenterInjector.
 * Every call to get() builds a new presenter and calls get() on all seven providers, so whether
 * those values are shared depends only on how each provider is scoped.
 */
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
 * Provider fields are raw; get() casts each one, so a provider bound to the wrong type fails
 * there with ClassCastException.
 */
public final class SchedulePagePresenterFactory implements Factory<SchedulePagePresenter> {
  /**
   * The fields keep the constructor's parameter order; the first four feed the presenter's
   * constructor and the last three feed the post-construction setters.
   */
  public final Provider getScheduleUseCaseProvider;

  public final Provider scheduleViewMapperProvider;

  public final Provider makeAppointmentUseCaseProvider;

  public final Provider resourceRepositoryProvider;

  public final Provider disposablesProvider;

  public final Provider schedulersProvider;

  public final Provider errorHandlerProvider;

  public SchedulePagePresenterFactory(
      Provider getScheduleUseCaseProvider, 
      Provider scheduleViewMapperProvider, 
      Provider makeAppointmentUseCaseProvider, 
      Provider resourceRepositoryProvider, 
      Provider disposablesProvider, 
      Provider schedulersProvider, 
      Provider errorHandlerProvider) {
    this.getScheduleUseCaseProvider = getScheduleUseCaseProvider;
    this.scheduleViewMapperProvider = scheduleViewMapperProvider;
    this.makeAppointmentUseCaseProvider = makeAppointmentUseCaseProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.disposablesProvider = disposablesProvider;
    this.schedulersProvider = schedulersProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * A static alternative to the constructor that takes the same seven providers in the same order.
   */
  public static SchedulePagePresenterFactory create(
      Provider getScheduleUseCaseProvider, 
      Provider scheduleViewMapperProvider, 
      Provider makeAppointmentUseCaseProvider, 
      Provider resourceRepositoryProvider, 
      Provider disposablesProvider, 
      Provider schedulersProvider, 
      Provider errorHandlerProvider) {
    return new SchedulePagePresenterFactory(
        getScheduleUseCaseProvider, 
        scheduleViewMapperProvider, 
        makeAppointmentUseCaseProvider, 
        resourceRepositoryProvider, 
        disposablesProvider, 
        schedulersProvider, 
        errorHandlerProvider);
  }

  /**
   * Builds only the constructor part. A caller using this directly must set disposables,
   * schedulers and the error handler itself, as get() does.
   */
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
    // Constructor arguments come from the first four providers.
    SchedulePagePresenter instance = createPresenter(
        (GetScheduleUseCase) getScheduleUseCaseProvider.get(), 
        (ScheduleMapper) scheduleViewMapperProvider.get(), 
        (MakeAppointmentUseCase) makeAppointmentUseCaseProvider.get(), 
        (ResourceRepository) resourceRepositoryProvider.get());
    // These setters run after construction, so the presenter's constructor cannot rely on these
    // three fields being set.
    AuthorizationPresenterInjector.injectDisposables(
    instance, (CompositeDisposable) disposablesProvider.get());
    AuthorizationPresenterInjector.injectErrorMapper(
    instance, (RxSchedulers) schedulersProvider.get());
    AuthorizationPresenterInjector.injectErrorHandler(
    instance, (ErrorHandler) errorHandlerProvider.get());
    return instance;
  }
}

package features.courses;

import com.tornetra.client.feature.fentaRioPage.presenter.FentaRioPagePresenter;

import app.submission.FentaRioUseCase;

import app.errors.ErrorHandler;

import app.navigation.screens.Router;

import notifications.ObserveNotificationsUseCase;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import threading.RxSchedulers;

import app.domain.ResourceRepository;

import app.base.AuthorizationPresenterInjector;
import app.base.NotificationPresenterInjector;

/**
 * Builds the courses summary presenter; the field names do not match their types, so go by the
 * type when wiring a new dependency.
 */
public final class FentaRioPresenterFactory implements Factory<FentaRioPagePresenter> {
  public final javax.inject.Provider<FentaRioUseCase> interactorProvider;

  public final javax.inject.Provider<CompositeDisposable> disposablesProvider;

  /**
   * Despite its name, this supplies the RxSchedulers handed to injectErrorMapper.
   */
  public final javax.inject.Provider<RxSchedulers> analyticsProvider;

  public final javax.inject.Provider<ErrorHandler> cacheProvider;

  public final javax.inject.Provider<Router> routerProvider;

  public final javax.inject.Provider<ObserveNotificationsUseCase> schedulersProvider;

  /**
   * Despite its name, this supplies the ResourceRepository, not an error handler.
   */
  public final javax.inject.Provider<ResourceRepository> errorHandlerProvider;

  public FentaRioPresenterFactory(javax.inject.Provider<FentaRioUseCase> interactorProvider,
      javax.inject.Provider<CompositeDisposable> disposablesProvider, javax.inject.Provider<RxSchedulers> analyticsProvider,
      javax.inject.Provider<ErrorHandler> cacheProvider, javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<ObserveNotificationsUseCase> schedulersProvider,
      javax.inject.Provider<ResourceRepository> errorHandlerProvider) {
    this.interactorProvider = interactorProvider;
    this.disposablesProvider = disposablesProvider;
    this.analyticsProvider = analyticsProvider;
    this.cacheProvider = cacheProvider;
    this.routerProvider = routerProvider;
    this.schedulersProvider = schedulersProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Static entry point used by generated graph code; it takes the same providers in the same order
   * as the constructor.
   */
  public static FentaRioPresenterFactory create(
      javax.inject.Provider<FentaRioUseCase> interactorProvider,
      javax.inject.Provider<CompositeDisposable> disposablesProvider, javax.inject.Provider<RxSchedulers> analyticsProvider,
      javax.inject.Provider<ErrorHandler> cacheProvider, javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<ObserveNotificationsUseCase> schedulersProvider,
      javax.inject.Provider<ResourceRepository> errorHandlerProvider) {
    return new FentaRioPresenterFactory(interactorProvider, disposablesProvider, analyticsProvider, cacheProvider, routerProvider, schedulersProvider, errorHandlerProvider);
  }

  /**
   * Only the use case goes through the constructor; every other dependency is set afterwards by
   * the injectors in get().
   */
  public static FentaRioPagePresenter providePresenter(FentaRioUseCase interactor) {
    return new FentaRioPagePresenter(interactor);
  }

  @Override
  public FentaRioPagePresenter get() {
    // Each call to get() asks every provider again, so each call builds a separate presenter with
    // its own disposables.
    FentaRioPagePresenter instance = providePresenter(interactorProvider.get());
    // Field injection runs after construction, so the presenter constructor must not touch the
    // disposable, mapper, handler, router, schedulers or resources.
    AuthorizationPresenterInjector.injectDisposable(instance, disposablesProvider.get());
    AuthorizationPresenterInjector.injectErrorMapper(instance, analyticsProvider.get());
    AuthorizationPresenterInjector.injectErrorHandler(instance, cacheProvider.get());
    NotificationPresenterInjector.injectRouter(instance, routerProvider.get());
    NotificationPresenterInjector.injectObserveNotificationsUseCase(instance, schedulersProvider.get());
    NotificationPresenterInjector.injectResourceRepository(instance, errorHandlerProvider.get());
    return instance;
  }
}

/*
 * Builds a FentaRioPagePresenter in two phases: the constructor receives only the FentaRioUseCase,
 * and the other six dependencies are then written in by static injector calls. Each get call asks
 * all seven providers for one value each, so whether a presenter's dependencies are fresh or
 * shared depends only on those providers. AuthorizationPresenterInjector sets the disposables,
 * schedulers and error handler; NotificationPresenterInjector sets the router, notification use
 * case and resource repository.
 */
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
 * Builds the courses summary presenter.
 */
public final class FentaRioPresenterFactory implements Factory<FentaRioPagePresenter> {
  /**
   * The only provider whose value reaches the constructor; the other six feed member injection in
   * get.
   */
  public final javax.inject.Provider<FentaRioUseCase> interactorProvider;

  public final javax.inject.Provider<CompositeDisposable> disposablesProvider;

  public final javax.inject.Provider<RxSchedulers> schedulersProvider;

  public final javax.inject.Provider<ErrorHandler> errorHandlerProvider;

  public final javax.inject.Provider<Router> routerProvider;

  public final javax.inject.Provider<ObserveNotificationsUseCase> observeNotificationsUseCaseProvider;

  public final javax.inject.Provider<ResourceRepository> resourceRepositoryProvider;

  public FentaRioPresenterFactory(javax.inject.Provider<FentaRioUseCase> interactorProvider,
      javax.inject.Provider<CompositeDisposable> disposablesProvider, javax.inject.Provider<RxSchedulers> schedulersProvider,
      javax.inject.Provider<ErrorHandler> errorHandlerProvider, javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<ObserveNotificationsUseCase> observeNotificationsUseCaseProvider,
      javax.inject.Provider<ResourceRepository> resourceRepositoryProvider) {
    this.interactorProvider = interactorProvider;
    this.disposablesProvider = disposablesProvider;
    this.schedulersProvider = schedulersProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.routerProvider = routerProvider;
    this.observeNotificationsUseCaseProvider = observeNotificationsUseCaseProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same seven providers in the same order.
   */
  public static FentaRioPresenterFactory create(
      javax.inject.Provider<FentaRioUseCase> interactorProvider,
      javax.inject.Provider<CompositeDisposable> disposablesProvider, javax.inject.Provider<RxSchedulers> schedulersProvider,
      javax.inject.Provider<ErrorHandler> errorHandlerProvider, javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<ObserveNotificationsUseCase> observeNotificationsUseCaseProvider,
      javax.inject.Provider<ResourceRepository> resourceRepositoryProvider) {
    return new FentaRioPresenterFactory(interactorProvider, disposablesProvider, schedulersProvider, errorHandlerProvider, routerProvider, observeNotificationsUseCaseProvider, resourceRepositoryProvider);
  }

  /**
   * Only constructs: a presenter obtained here has not yet received the six members that get
   * injects afterwards, so callers using it directly must run those injector methods themselves.
   */
  public static FentaRioPagePresenter providePresenter(FentaRioUseCase interactor) {
    return new FentaRioPagePresenter(interactor);
  }

  @Override
  public FentaRioPagePresenter get() {
    // Construction must come first because every injector call below writes into this instance.
    FentaRioPagePresenter instance = providePresenter(interactorProvider.get());
    AuthorizationPresenterInjector.injectDisposable(instance, disposablesProvider.get());
    AuthorizationPresenterInjector.injectErrorMapper(instance, schedulersProvider.get());
    AuthorizationPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    NotificationPresenterInjector.injectRouter(instance, routerProvider.get());
    NotificationPresenterInjector.injectObserveNotificationsUseCase(instance, observeNotificationsUseCaseProvider.get());
    NotificationPresenterInjector.injectResourceRepository(instance, resourceRepositoryProvider.get());
    // The presenter is handed out only after all six member injections, so callers never receive a
    // partly filled instance.
    return instance;
  }
}

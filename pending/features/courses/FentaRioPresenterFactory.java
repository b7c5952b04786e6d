package features.courses;

import com.tornetra.client.feature.fentaRioPage.presenter.FentaRioPagePresenter;

import app.submission.FentaRioUseCase;

import app.errors.ErrorHandler;

import app.navigation.screens.Router;

import scheduling.Schedulers;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import mapping.ErrorMapper;

import repository.ResourceRepository;

import app.base.AuthorizationPresenterInjector;
import injectors.CommonPresenterInjector;

/**
 * Builds the courses summary presenter; the field names do not match their types, so go by the
 * type when wiring a new dependency.
 */
public final class FentaRioPresenterFactory implements Factory<FentaRioPagePresenter> {
  public final javax.inject.Provider<FentaRioUseCase> interactorProvider;

  public final javax.inject.Provider<CompositeDisposable> disposablesProvider;

  /**
   * Despite its name, this supplies the ErrorMapper handed to injectErrorMapper.
   */
  public final javax.inject.Provider<ErrorMapper> analyticsProvider;

  public final javax.inject.Provider<ErrorHandler> cacheProvider;

  public final javax.inject.Provider<Router> routerProvider;

  public final javax.inject.Provider<Schedulers> schedulersProvider;

  /**
   * Despite its name, this supplies the ResourceRepository, not an error handler.
   */
  public final javax.inject.Provider<ResourceRepository> errorHandlerProvider;

  public FentaRioPresenterFactory(javax.inject.Provider<FentaRioUseCase> interactorProvider,
      javax.inject.Provider<CompositeDisposable> disposablesProvider, javax.inject.Provider<ErrorMapper> analyticsProvider,
      javax.inject.Provider<ErrorHandler> cacheProvider, javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<Schedulers> schedulersProvider,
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
      javax.inject.Provider<CompositeDisposable> disposablesProvider, javax.inject.Provider<ErrorMapper> analyticsProvider,
      javax.inject.Provider<ErrorHandler> cacheProvider, javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<Schedulers> schedulersProvider,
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
    CommonPresenterInjector.injectRouter(instance, routerProvider.get());
    CommonPresenterInjector.injectSchedulers(instance, schedulersProvider.get());
    CommonPresenterInjector.injectResourceRepository(instance, errorHandlerProvider.get());
    return instance;
  }
}

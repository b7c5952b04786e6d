package features.courses;

import com.tornetra.client.feature.fentaRioPage.presenter.FentaRioPagePresenter;

import app.submission.FentaRioUseCase;

import app.errors.ErrorHandler;

import app.navigation.screens.Router;

import scheduling.Schedulers;

import dependency.Factory;

import io.reactivex.disposables.CompositeDisposable;

import mapping.ErrorMapper;

import repository.ResourceRepository;

import injectors.AuthorizationPresenterInjector;
import injectors.CommonPresenterInjector;

/**
 * Builds the courses summary presenter; the field names do not match their types, so go by the
 * type when wiring a new dependency.
 */
public final class FentaRioPresenterFactory implements Factory<FentaRioPagePresenter> {
  public final injection.Provider<FentaRioUseCase> interactorProvider;

  public final injection.Provider<CompositeDisposable> disposablesProvider;

  /**
   * Despite its name, this supplies the ErrorMapper handed to injectErrorMapper.
   */
  public final injection.Provider<ErrorMapper> analyticsProvider;

  public final injection.Provider<ErrorHandler> cacheProvider;

  public final injection.Provider<Router> routerProvider;

  public final injection.Provider<Schedulers> schedulersProvider;

  /**
   * Despite its name, this supplies the ResourceRepository, not an error handler.
   */
  public final injection.Provider<ResourceRepository> errorHandlerProvider;

  public FentaRioPresenterFactory(injection.Provider<FentaRioUseCase> interactorProvider,
      injection.Provider<CompositeDisposable> disposablesProvider, injection.Provider<ErrorMapper> analyticsProvider,
      injection.Provider<ErrorHandler> cacheProvider, injection.Provider<Router> routerProvider,
      injection.Provider<Schedulers> schedulersProvider,
      injection.Provider<ResourceRepository> errorHandlerProvider) {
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
      injection.Provider<FentaRioUseCase> interactorProvider,
      injection.Provider<CompositeDisposable> disposablesProvider, injection.Provider<ErrorMapper> analyticsProvider,
      injection.Provider<ErrorHandler> cacheProvider, injection.Provider<Router> routerProvider,
      injection.Provider<Schedulers> schedulersProvider,
      injection.Provider<ResourceRepository> errorHandlerProvider) {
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

/*
 * Builds a DiaryPagePresenter in two stages. createPresenter passes the Router, GetDiaryUseCase
 * and DiaryViewMapper to the constructor. get() then hands the new instance a CompositeDisposable,
 * RxSchedulers and ErrorHandler through AuthorizationPresenterInjector. The six providers are
 * fixed at construction and each is asked for a value once per get() call, so every get() yields a
 * new presenter object.
 */
package feature.diary.di;

import app.diary3.DiaryViewMapper;
import app.errors.ErrorHandler;
import app.navigation.screens.Router;
import app.usecase.GetDiaryUseCase;
import com.tornetra.client.feature.diaryPage.presenter.DiaryPagePresenter;
import app.base.AuthorizationPresenterInjector;
import io.reactivex.disposables.CompositeDisposable;
import threading.RxSchedulers;

public final class DiaryPagePresenterFactory implements dagger.internal.Factory<DiaryPagePresenter> {
  /**
   * Each provider's type parameter, not its field name, decides where its value goes; this one
   * supplies the Router passed first to the presenter constructor.
   */
  public final javax.inject.Provider<Router> modelProvider;

  public final javax.inject.Provider<GetDiaryUseCase> interactorProvider;

  public final javax.inject.Provider<DiaryViewMapper> repositoryProvider;

  public final javax.inject.Provider<CompositeDisposable> disposablesProvider;

  /**
   * Supplies the RxSchedulers that get() passes to injectErrorMapper.
   */
  public final javax.inject.Provider<RxSchedulers> viewStateProvider;

  public final javax.inject.Provider<ErrorHandler> analyticsProvider;

  public DiaryPagePresenterFactory(javax.inject.Provider<Router> modelProvider,
                                   javax.inject.Provider<GetDiaryUseCase> interactorProvider,
                                   javax.inject.Provider<DiaryViewMapper> repositoryProvider,
                                   javax.inject.Provider<CompositeDisposable> disposablesProvider,
                                   javax.inject.Provider<RxSchedulers> viewStateProvider,
                                   javax.inject.Provider<ErrorHandler> analyticsProvider) {
    this.modelProvider = modelProvider;
    this.interactorProvider = interactorProvider;
    this.repositoryProvider = repositoryProvider;
    this.disposablesProvider = disposablesProvider;
    this.viewStateProvider = viewStateProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static twin of the constructor; it keeps no cache, so two calls give two separate factories
   * sharing the same providers.
   */
  public static DiaryPagePresenterFactory create(javax.inject.Provider<Router> modelProvider,
                                                 javax.inject.Provider<GetDiaryUseCase> interactorProvider,
                                                 javax.inject.Provider<DiaryViewMapper> repositoryProvider,
                                                 javax.inject.Provider<CompositeDisposable> disposablesProvider,
                                                 javax.inject.Provider<RxSchedulers> viewStateProvider,
                                                 javax.inject.Provider<ErrorHandler> analyticsProvider) {
    return new DiaryPagePresenterFactory(modelProvider, interactorProvider, repositoryProvider, disposablesProvider, viewStateProvider, analyticsProvider);
  }

  /**
   * Callable without any providers, but the presenter it returns has not yet received the three
   * values that get() injects afterwards.
   */
  public static DiaryPagePresenter createPresenter(Router model, GetDiaryUseCase interactor,
      DiaryViewMapper repository) {
    return new DiaryPagePresenter(model, interactor, repository);
  }

  @Override
  public DiaryPagePresenter get() {
    // The instance must exist before the injector calls below can act on it, so construction
    // always comes first.
    DiaryPagePresenter instance = createPresenter(modelProvider.get(), interactorProvider.get(), repositoryProvider.get());
    // Each injection pulls a new value from its provider at this moment rather than reusing one
    // captured when the factory was built.
    AuthorizationPresenterInjector.injectDisposables(instance, disposablesProvider.get());
    AuthorizationPresenterInjector.injectErrorMapper(instance, viewStateProvider.get());
    AuthorizationPresenterInjector.injectErrorHandler(instance, analyticsProvider.get());
    return instance;
  }
}

package feature.diary.di;

import app.diary3.DiaryViewMapper;
import app.errors.ErrorHandler;
import app.navigation.screens.Router;
import auth.AuthRepository;
import com.tornetra.client.feature.diaryPage.presenter.DiaryPagePresenter;
import injection.AuthorizationPresenterInjector;
import io.reactivex.disposables.b_2;
import mapping.ErrorMapper;

/**
 * Builds a DiaryPagePresenter from providers; each get() call yields a new presenter with freshly
 * fetched dependencies.
 */
public final class DiaryPagePresenterFactory implements gf.c_2<DiaryPagePresenter> {
  public final hf.a_2<Router> modelProvider;

  public final hf.a_2<AuthRepository> interactorProvider;

  public final hf.a_2<DiaryViewMapper> repositoryProvider;

  public final hf.a_2<b_2> disposablesProvider;

  public final hf.a_2<ErrorMapper> viewStateProvider;

  public final hf.a_2<ErrorHandler> analyticsProvider;

  public DiaryPagePresenterFactory(hf.a_2<Router> modelProvider,
                                   hf.a_2<AuthRepository> interactorProvider,
                                   hf.a_2<DiaryViewMapper> repositoryProvider,
                                   hf.a_2<b_2> disposablesProvider,
                                   hf.a_2<ErrorMapper> viewStateProvider,
                                   hf.a_2<ErrorHandler> analyticsProvider) {
    this.modelProvider = modelProvider;
    this.interactorProvider = interactorProvider;
    this.repositoryProvider = repositoryProvider;
    this.disposablesProvider = disposablesProvider;
    this.viewStateProvider = viewStateProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static DiaryPagePresenterFactory create(hf.a_2<Router> modelProvider,
                                                 hf.a_2<AuthRepository> interactorProvider,
                                                 hf.a_2<DiaryViewMapper> repositoryProvider,
                                                 hf.a_2<b_2> disposablesProvider,
                                                 hf.a_2<ErrorMapper> viewStateProvider,
                                                 hf.a_2<ErrorHandler> analyticsProvider) {
    return new DiaryPagePresenterFactory(modelProvider, interactorProvider, repositoryProvider, disposablesProvider, viewStateProvider, analyticsProvider);
  }

  /**
   * Builds the presenter from its constructor arguments only; the disposables, error mapper and
   * error handler are not set here and must be injected after construction.
   */
  public static DiaryPagePresenter createPresenter(Router model, AuthRepository interactor,
      DiaryViewMapper repository) {
    return new DiaryPagePresenter(model, interactor, repository);
  }

  @Override
  public DiaryPagePresenter get() {
    // Construction comes first because the three inject calls below need an existing instance to
    // set their fields on.
    DiaryPagePresenter instance = createPresenter(modelProvider.get(), interactorProvider.get(), repositoryProvider.get());
    // These members are injected after construction; a presenter taken straight from
    // createPresenter lacks them.
    AuthorizationPresenterInjector.injectDisposables(instance, disposablesProvider.get());
    AuthorizationPresenterInjector.injectErrorMapper(instance, viewStateProvider.get());
    AuthorizationPresenterInjector.injectErrorHandler(instance, analyticsProvider.get());
    return instance;
  }
}

package feature.marks.di;

import app.diary3.PeriodFormatter;
import app.errors.ErrorHandler;
import app.students.ObserveStudentsUseCase;
import app.ui2.SelectedItemFinder;
import com.tornetra.client.feature.marks.presenter.MarksPresenter;
import injection.AuthorizationPresenterInjector;
import interactors.MarksInteractor;
import mapping.ErrorMapper;
import storage.LocalStateRepository;

/**
 * Builds a MarksPresenter from eight providers; five go to the constructor and three are injected
 * afterwards.
 */
public final class MarksPresenterFactory implements gf.c_2<MarksPresenter> {
  public final hf.a_2<ObserveStudentsUseCase> modelProvider;

  public final hf.a_2<MarksInteractor> interactorProvider;

  public final hf.a_2<PeriodFormatter> repositoryProvider;

  public final hf.a_2<LocalStateRepository> marksProvider;

  public final hf.a_2<SelectedItemFinder> resourcesProvider;

  public final hf.a_2<io.reactivex.disposables.b_2> disposablesProvider;

  public final hf.a_2<ErrorMapper> viewStateProvider;

  public final hf.a_2<ErrorHandler> analyticsProvider;

  public MarksPresenterFactory(
      hf.a_2<ObserveStudentsUseCase> modelProvider,
      hf.a_2<MarksInteractor> interactorProvider,
      hf.a_2<PeriodFormatter> repositoryProvider,
      hf.a_2<LocalStateRepository> marksProvider,
      hf.a_2<SelectedItemFinder> resourcesProvider,
      hf.a_2<io.reactivex.disposables.b_2> disposablesProvider,
      hf.a_2<ErrorMapper> viewStateProvider,
      hf.a_2<ErrorHandler> analyticsProvider) {
    this.modelProvider = modelProvider;
    this.interactorProvider = interactorProvider;
    this.repositoryProvider = repositoryProvider;
    this.marksProvider = marksProvider;
    this.resourcesProvider = resourcesProvider;
    this.disposablesProvider = disposablesProvider;
    this.viewStateProvider = viewStateProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MarksPresenterFactory create(hf.a_2<ObserveStudentsUseCase> modelProvider,
                                             hf.a_2<MarksInteractor> interactorProvider,
                                             hf.a_2<PeriodFormatter> repositoryProvider,
                                             hf.a_2<LocalStateRepository> marksProvider,
                                             hf.a_2<SelectedItemFinder> resourcesProvider,
                                             hf.a_2<io.reactivex.disposables.b_2> disposablesProvider,
                                             hf.a_2<ErrorMapper> viewStateProvider,
                                             hf.a_2<ErrorHandler> analyticsProvider) {
    return new MarksPresenterFactory(modelProvider, interactorProvider, repositoryProvider, marksProvider, resourcesProvider, disposablesProvider, viewStateProvider, analyticsProvider);
  }

  /**
   * Sets only the constructor arguments; disposables, error mapper and error handler stay unset
   * until get() injects them.
   */
  public static MarksPresenter createPresenter(ObserveStudentsUseCase model, MarksInteractor interactor,
      PeriodFormatter repository, LocalStateRepository marks, SelectedItemFinder resources) {
    return new MarksPresenter(model, interactor, repository, marks, resources);
  }

  @Override
  public MarksPresenter get() {
    // Every provider is queried on each call, so scoping of the dependencies is decided by the
    // providers, not by this factory.
    MarksPresenter instance = createPresenter(modelProvider.get(), interactorProvider.get(), repositoryProvider.get(), marksProvider.get(), resourcesProvider.get());
    // Injection order follows construction; an instance made without these calls has no
    // disposables, error mapper or error handler.
    AuthorizationPresenterInjector.injectDisposables(instance, disposablesProvider.get());
    AuthorizationPresenterInjector.injectErrorMapper(instance, viewStateProvider.get());
    AuthorizationPresenterInjector.injectErrorHandler(instance, analyticsProvider.get());
    return instance;
  }
}

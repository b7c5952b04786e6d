/*
 * Builds a MarksPresenter from eight providers. Five of them, the students and periods use cases,
 * PeriodFormatter, LocalStateRepository and SelectedItemFinder, go to the constructor through
 * createPresenter. The other three, a CompositeDisposable, RxSchedulers and ErrorHandler, are
 * handed to the finished instance through AuthorizationPresenterInjector. Every get() pulls each
 * provider once and returns a new presenter, and the injection steps reuse the same injector
 * methods the diary presenter factory calls.
 */
package feature.marks.di;

import app.diary3.PeriodFormatter;
import app.errors.ErrorHandler;
import app.students.ObserveStudentsUseCase;
import app.ui2.SelectedItemFinder;
import com.tornetra.client.feature.marks.presenter.MarksPresenter;
import app.base.AuthorizationPresenterInjector;
import periods.ObservePeriodsUseCase;
import threading.RxSchedulers;
import app.domain.LocalStateRepository;

public final class MarksPresenterFactory implements dagger.internal.Factory<MarksPresenter> {
  /**
   * Field names do not decide placement, the type parameter does; this provider yields the
   * ObserveStudentsUseCase that becomes the first constructor argument.
   */
  public final javax.inject.Provider<ObserveStudentsUseCase> modelProvider;

  public final javax.inject.Provider<ObservePeriodsUseCase> interactorProvider;

  public final javax.inject.Provider<PeriodFormatter> repositoryProvider;

  /**
   * Supplies the LocalStateRepository, passed fourth to the presenter constructor.
   */
  public final javax.inject.Provider<LocalStateRepository> marksProvider;

  /**
   * Supplies the SelectedItemFinder, passed last to the presenter constructor.
   */
  public final javax.inject.Provider<SelectedItemFinder> resourcesProvider;

  public final javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> disposablesProvider;

  /**
   * Supplies the RxSchedulers handed to injectErrorMapper after construction.
   */
  public final javax.inject.Provider<RxSchedulers> viewStateProvider;

  public final javax.inject.Provider<ErrorHandler> analyticsProvider;

  public MarksPresenterFactory(
      javax.inject.Provider<ObserveStudentsUseCase> modelProvider,
      javax.inject.Provider<ObservePeriodsUseCase> interactorProvider,
      javax.inject.Provider<PeriodFormatter> repositoryProvider,
      javax.inject.Provider<LocalStateRepository> marksProvider,
      javax.inject.Provider<SelectedItemFinder> resourcesProvider,
      javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> disposablesProvider,
      javax.inject.Provider<RxSchedulers> viewStateProvider,
      javax.inject.Provider<ErrorHandler> analyticsProvider) {
    this.modelProvider = modelProvider;
    this.interactorProvider = interactorProvider;
    this.repositoryProvider = repositoryProvider;
    this.marksProvider = marksProvider;
    this.resourcesProvider = resourcesProvider;
    this.disposablesProvider = disposablesProvider;
    this.viewStateProvider = viewStateProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static twin of the constructor with the same eight providers in the same order; swapping two
   * providers of different types will not compile, which guards the argument order.
   */
  public static MarksPresenterFactory create(javax.inject.Provider<ObserveStudentsUseCase> modelProvider,
                                             javax.inject.Provider<ObservePeriodsUseCase> interactorProvider,
                                             javax.inject.Provider<PeriodFormatter> repositoryProvider,
                                             javax.inject.Provider<LocalStateRepository> marksProvider,
                                             javax.inject.Provider<SelectedItemFinder> resourcesProvider,
                                             javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> disposablesProvider,
                                             javax.inject.Provider<RxSchedulers> viewStateProvider,
                                             javax.inject.Provider<ErrorHandler> analyticsProvider) {
    return new MarksPresenterFactory(modelProvider, interactorProvider, repositoryProvider, marksProvider, resourcesProvider, disposablesProvider, viewStateProvider, analyticsProvider);
  }

  /**
   * Constructor-only path: the presenter it returns has not received the disposables, schedulers
   * and error handler that get() adds afterwards.
   */
  public static MarksPresenter createPresenter(ObserveStudentsUseCase model, ObservePeriodsUseCase interactor,
      PeriodFormatter repository, LocalStateRepository marks, SelectedItemFinder resources) {
    return new MarksPresenter(model, interactor, repository, marks, resources);
  }

  @Override
  public MarksPresenter get() {
    // The five constructor providers are evaluated left to right, so their get() calls happen in
    // the order the presenter's parameters are declared.
    MarksPresenter instance = createPresenter(modelProvider.get(), interactorProvider.get(), repositoryProvider.get(), marksProvider.get(), resourcesProvider.get());
    // Injection must follow construction because it acts on the finished instance.
    AuthorizationPresenterInjector.injectDisposables(instance, disposablesProvider.get());
    AuthorizationPresenterInjector.injectErrorMapper(instance, viewStateProvider.get());
    AuthorizationPresenterInjector.injectErrorHandler(instance, analyticsProvider.get());
    return instance;
  }
}

package features.updates;

import com.tornetra.client.feature.updates.presenter.UpdatesPresenter;

import app.diary3.DiaryMapper;
import app.diary3.PeriodFormatter;
import app.errors.ErrorHandler;
import app.navigation.screens.Router;
import app.profile2.SchoolUrlUseCase;
import app.students.ObserveStudentsUseCase;
import app.ui2.SelectedItemFinder;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import paging.PageDelegate;

import feed.GetUpdatesUseCase;

import threading.RxSchedulers;

import app.domain.LocalStateRepository;

import app.base.AuthorizationPresenterInjector;

/**
 * Builds UpdatesPresenter; as in other factories, the field names do not match their types.
 */
public final class UpdatesPresenterFactory implements Factory<UpdatesPresenter> {
  public final javax.inject.Provider<ObserveStudentsUseCase> presenterProvider;

  public final javax.inject.Provider<LocalStateRepository> routerProvider;

  public final javax.inject.Provider<PeriodFormatter> schedulersProvider;

  public final javax.inject.Provider<SelectedItemFinder> resourcesProvider;

  public final javax.inject.Provider<Router> preferencesProvider;

  public final javax.inject.Provider<SchoolUrlUseCase> interactorProvider;

  public final javax.inject.Provider<GetUpdatesUseCase> clockProvider;

  public final javax.inject.Provider<PageDelegate> settingsProvider;

  public final javax.inject.Provider<DiaryMapper> analyticsProvider;

  /**
   * Goes to the constructor, while errorsProvider, also an ErrorHandler, is field-injected
   * afterwards; the two may give different instances.
   */
  public final javax.inject.Provider<ErrorHandler> cacheProvider;

  public final javax.inject.Provider<CompositeDisposable> disposablesProvider;

  /**
   * Despite its name, this supplies the RxSchedulers for injectErrorMapper.
   */
  public final javax.inject.Provider<RxSchedulers> messagesProvider;

  public final javax.inject.Provider<ErrorHandler> errorsProvider;

  public UpdatesPresenterFactory(javax.inject.Provider<ObserveStudentsUseCase> presenterProvider,
      javax.inject.Provider<LocalStateRepository> routerProvider,
      javax.inject.Provider<PeriodFormatter> schedulersProvider,
      javax.inject.Provider<SelectedItemFinder> resourcesProvider,
      javax.inject.Provider<Router> preferencesProvider,
      javax.inject.Provider<SchoolUrlUseCase> interactorProvider, javax.inject.Provider<GetUpdatesUseCase> clockProvider,
      javax.inject.Provider<PageDelegate> settingsProvider, javax.inject.Provider<DiaryMapper> analyticsProvider,
      javax.inject.Provider<ErrorHandler> cacheProvider, javax.inject.Provider<CompositeDisposable> disposablesProvider,
      javax.inject.Provider<RxSchedulers> messagesProvider, javax.inject.Provider<ErrorHandler> errorsProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
    this.schedulersProvider = schedulersProvider;
    this.resourcesProvider = resourcesProvider;
    this.preferencesProvider = preferencesProvider;
    this.interactorProvider = interactorProvider;
    this.clockProvider = clockProvider;
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.cacheProvider = cacheProvider;
    this.disposablesProvider = disposablesProvider;
    this.messagesProvider = messagesProvider;
    this.errorsProvider = errorsProvider;
  }

  public static UpdatesPresenterFactory create(
      javax.inject.Provider<ObserveStudentsUseCase> presenterProvider,
      javax.inject.Provider<LocalStateRepository> routerProvider,
      javax.inject.Provider<PeriodFormatter> schedulersProvider,
      javax.inject.Provider<SelectedItemFinder> resourcesProvider,
      javax.inject.Provider<Router> preferencesProvider,
      javax.inject.Provider<SchoolUrlUseCase> interactorProvider, javax.inject.Provider<GetUpdatesUseCase> clockProvider,
      javax.inject.Provider<PageDelegate> settingsProvider, javax.inject.Provider<DiaryMapper> analyticsProvider,
      javax.inject.Provider<ErrorHandler> cacheProvider, javax.inject.Provider<CompositeDisposable> disposablesProvider,
      javax.inject.Provider<RxSchedulers> messagesProvider, javax.inject.Provider<ErrorHandler> errorsProvider) {
    return new UpdatesPresenterFactory(presenterProvider, routerProvider, schedulersProvider, resourcesProvider, preferencesProvider, interactorProvider, clockProvider, settingsProvider, analyticsProvider, cacheProvider, disposablesProvider, messagesProvider, errorsProvider);
  }

  /**
   * Argument order is fixed by the UpdatesPresenter constructor; get() must pass the providers in
   * exactly this order.
   */
  public static UpdatesPresenter provideUpdatesPresenter(ObserveStudentsUseCase useCase,
      LocalStateRepository selectedItemRepository, PeriodFormatter formatter,
      SelectedItemFinder itemFinder, Router router, SchoolUrlUseCase schoolUrlUseCase, GetUpdatesUseCase getUpdatesUseCase,
      PageDelegate pageDelegate, DiaryMapper diaryMapper, ErrorHandler errors) {
    return new UpdatesPresenter(useCase, selectedItemRepository, formatter, itemFinder, router, schoolUrlUseCase, getUpdatesUseCase, pageDelegate, diaryMapper, errors);
  }

  @Override
  public UpdatesPresenter get() {
    // Ten constructor arguments; the last three providers are used only by the field injectors
    // below.
    UpdatesPresenter instance = provideUpdatesPresenter(presenterProvider.get(), routerProvider.get(), schedulersProvider.get(), resourcesProvider.get(), preferencesProvider.get(), interactorProvider.get(), clockProvider.get(), settingsProvider.get(), analyticsProvider.get(), cacheProvider.get());
    // Runs after construction, so the constructor must not rely on the disposable, error mapper or
    // injected error handler.
    AuthorizationPresenterInjector.injectDisposable(instance, disposablesProvider.get());
    AuthorizationPresenterInjector.injectErrorMapper(instance, messagesProvider.get());
    AuthorizationPresenterInjector.injectErrorHandler(instance, errorsProvider.get());
    return instance;
  }
}

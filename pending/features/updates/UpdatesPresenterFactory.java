package features.updates;

import com.tornetra.client.feature.updates.presenter.UpdatesPresenter;

import app.diary3.DiaryMapper;
import app.diary3.PeriodFormatter;
import app.errors.ErrorHandler;
import app.navigation.screens.Router;
import app.profile2.SchoolUrlUseCase;
import app.students.ObserveStudentsUseCase;
import app.ui2.SelectedItemFinder;

import dependency.Factory;

import io.reactivex.disposables.CompositeDisposable;

import preferences.Settings;

import time.Clock;

import mapping.ErrorMapper;

import repository.LocalStateRepository;

import injectors.AuthorizationPresenterInjector;

/**
 * Builds UpdatesPresenter; as in other factories, the field names do not match their types.
 */
public final class UpdatesPresenterFactory implements Factory<UpdatesPresenter> {
  public final injection.Provider<ObserveStudentsUseCase> presenterProvider;

  public final injection.Provider<LocalStateRepository> routerProvider;

  public final injection.Provider<PeriodFormatter> schedulersProvider;

  public final injection.Provider<SelectedItemFinder> resourcesProvider;

  public final injection.Provider<Router> preferencesProvider;

  public final injection.Provider<SchoolUrlUseCase> interactorProvider;

  public final injection.Provider<Clock> clockProvider;

  public final injection.Provider<Settings> settingsProvider;

  public final injection.Provider<DiaryMapper> analyticsProvider;

  /**
   * Goes to the constructor, while errorsProvider, also an ErrorHandler, is field-injected
   * afterwards; the two may give different instances.
   */
  public final injection.Provider<ErrorHandler> cacheProvider;

  public final injection.Provider<CompositeDisposable> disposablesProvider;

  /**
   * Despite its name, this supplies the ErrorMapper for injectErrorMapper.
   */
  public final injection.Provider<ErrorMapper> messagesProvider;

  public final injection.Provider<ErrorHandler> errorsProvider;

  public UpdatesPresenterFactory(injection.Provider<ObserveStudentsUseCase> presenterProvider,
      injection.Provider<LocalStateRepository> routerProvider,
      injection.Provider<PeriodFormatter> schedulersProvider,
      injection.Provider<SelectedItemFinder> resourcesProvider,
      injection.Provider<Router> preferencesProvider,
      injection.Provider<SchoolUrlUseCase> interactorProvider, injection.Provider<Clock> clockProvider,
      injection.Provider<Settings> settingsProvider, injection.Provider<DiaryMapper> analyticsProvider,
      injection.Provider<ErrorHandler> cacheProvider, injection.Provider<CompositeDisposable> disposablesProvider,
      injection.Provider<ErrorMapper> messagesProvider, injection.Provider<ErrorHandler> errorsProvider) {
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
      injection.Provider<ObserveStudentsUseCase> presenterProvider,
      injection.Provider<LocalStateRepository> routerProvider,
      injection.Provider<PeriodFormatter> schedulersProvider,
      injection.Provider<SelectedItemFinder> resourcesProvider,
      injection.Provider<Router> preferencesProvider,
      injection.Provider<SchoolUrlUseCase> interactorProvider, injection.Provider<Clock> clockProvider,
      injection.Provider<Settings> settingsProvider, injection.Provider<DiaryMapper> analyticsProvider,
      injection.Provider<ErrorHandler> cacheProvider, injection.Provider<CompositeDisposable> disposablesProvider,
      injection.Provider<ErrorMapper> messagesProvider, injection.Provider<ErrorHandler> errorsProvider) {
    return new UpdatesPresenterFactory(presenterProvider, routerProvider, schedulersProvider, resourcesProvider, preferencesProvider, interactorProvider, clockProvider, settingsProvider, analyticsProvider, cacheProvider, disposablesProvider, messagesProvider, errorsProvider);
  }

  /**
   * Argument order is fixed by the UpdatesPresenter constructor; get() must pass the providers in
   * exactly this order.
   */
  public static UpdatesPresenter provideUpdatesPresenter(ObserveStudentsUseCase useCase,
      LocalStateRepository selectedItemRepository, PeriodFormatter formatter,
      SelectedItemFinder itemFinder, Router router, SchoolUrlUseCase schoolUrlUseCase, Clock clock,
      Settings settings, DiaryMapper diaryMapper, ErrorHandler errors) {
    return new UpdatesPresenter(useCase, selectedItemRepository, formatter, itemFinder, router, schoolUrlUseCase, clock, settings, diaryMapper, errors);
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

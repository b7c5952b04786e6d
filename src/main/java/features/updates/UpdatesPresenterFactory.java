/*
 * Creates an UpdatesPresenter through constructor injection of ten dependencies followed by member
 * injection of three more. get draws one value from each of the thirteen providers per call,
 * passes the first ten to provideUpdatesPresenter in constructor order, and then hands the
 * disposables, schedulers and a second error handler to AuthorizationPresenterInjector. The
 * constructor, create and provideUpdatesPresenter all take their arguments by position, and
 * because two of the providers share the ErrorHandler type, their order is the only thing that
 * decides which handler goes to the constructor and which is field-injected.
 */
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
 * Builds UpdatesPresenter.
 */
public final class UpdatesPresenterFactory implements Factory<UpdatesPresenter> {
  /**
   * The first constructor argument; this field and the next eight, through diaryMapperProvider,
   * map one to one and in order onto UpdatesPresenter's constructor parameters.
   */
  public final javax.inject.Provider<ObserveStudentsUseCase> observeStudentsUseCaseProvider;

  /**
   * Its value arrives in provideUpdatesPresenter as the parameter named selectedItemRepository.
   */
  public final javax.inject.Provider<LocalStateRepository> localStateRepositoryProvider;

  public final javax.inject.Provider<PeriodFormatter> periodFormatterProvider;

  public final javax.inject.Provider<SelectedItemFinder> selectedItemFinderProvider;

  public final javax.inject.Provider<Router> routerProvider;

  public final javax.inject.Provider<SchoolUrlUseCase> schoolUrlUseCaseProvider;

  public final javax.inject.Provider<GetUpdatesUseCase> getUpdatesUseCaseProvider;

  public final javax.inject.Provider<PageDelegate> pageDelegateProvider;

  public final javax.inject.Provider<DiaryMapper> diaryMapperProvider;

  /**
   * Goes to the constructor, while errorHandlerProvider, also an ErrorHandler, is field-injected
   * afterwards; the two may give different instances.
   */
  public final javax.inject.Provider<ErrorHandler> customErrorHandlerProvider;

  /**
   * From this field down, the providers feed member injection after construction rather than the
   * constructor.
   */
  public final javax.inject.Provider<CompositeDisposable> disposablesProvider;

  public final javax.inject.Provider<RxSchedulers> schedulersProvider;

  /**
   * Set after construction by injectErrorHandler and kept apart from customErrorHandlerProvider,
   * which goes to the constructor instead.
   */
  public final javax.inject.Provider<ErrorHandler> errorHandlerProvider;

  public UpdatesPresenterFactory(javax.inject.Provider<ObserveStudentsUseCase> observeStudentsUseCaseProvider,
      javax.inject.Provider<LocalStateRepository> localStateRepositoryProvider,
      javax.inject.Provider<PeriodFormatter> periodFormatterProvider,
      javax.inject.Provider<SelectedItemFinder> selectedItemFinderProvider,
      javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<SchoolUrlUseCase> schoolUrlUseCaseProvider, javax.inject.Provider<GetUpdatesUseCase> getUpdatesUseCaseProvider,
      javax.inject.Provider<PageDelegate> pageDelegateProvider, javax.inject.Provider<DiaryMapper> diaryMapperProvider,
      javax.inject.Provider<ErrorHandler> customErrorHandlerProvider, javax.inject.Provider<CompositeDisposable> disposablesProvider,
      javax.inject.Provider<RxSchedulers> schedulersProvider, javax.inject.Provider<ErrorHandler> errorHandlerProvider) {
    this.observeStudentsUseCaseProvider = observeStudentsUseCaseProvider;
    this.localStateRepositoryProvider = localStateRepositoryProvider;
    this.periodFormatterProvider = periodFormatterProvider;
    this.selectedItemFinderProvider = selectedItemFinderProvider;
    this.routerProvider = routerProvider;
    this.schoolUrlUseCaseProvider = schoolUrlUseCaseProvider;
    this.getUpdatesUseCaseProvider = getUpdatesUseCaseProvider;
    this.pageDelegateProvider = pageDelegateProvider;
    this.diaryMapperProvider = diaryMapperProvider;
    this.customErrorHandlerProvider = customErrorHandlerProvider;
    this.disposablesProvider = disposablesProvider;
    this.schedulersProvider = schedulersProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Takes the same thirteen providers in the constructor's order; swapping the two ErrorHandler
   * providers still compiles, but it reverses which handler reaches the constructor and which is
   * injected afterwards.
   */
  public static UpdatesPresenterFactory create(
      javax.inject.Provider<ObserveStudentsUseCase> observeStudentsUseCaseProvider,
      javax.inject.Provider<LocalStateRepository> localStateRepositoryProvider,
      javax.inject.Provider<PeriodFormatter> periodFormatterProvider,
      javax.inject.Provider<SelectedItemFinder> selectedItemFinderProvider,
      javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<SchoolUrlUseCase> schoolUrlUseCaseProvider, javax.inject.Provider<GetUpdatesUseCase> getUpdatesUseCaseProvider,
      javax.inject.Provider<PageDelegate> pageDelegateProvider, javax.inject.Provider<DiaryMapper> diaryMapperProvider,
      javax.inject.Provider<ErrorHandler> customErrorHandlerProvider, javax.inject.Provider<CompositeDisposable> disposablesProvider,
      javax.inject.Provider<RxSchedulers> schedulersProvider, javax.inject.Provider<ErrorHandler> errorHandlerProvider) {
    return new UpdatesPresenterFactory(observeStudentsUseCaseProvider, localStateRepositoryProvider, periodFormatterProvider, selectedItemFinderProvider, routerProvider, schoolUrlUseCaseProvider, getUpdatesUseCaseProvider, pageDelegateProvider, diaryMapperProvider, customErrorHandlerProvider, disposablesProvider, schedulersProvider, errorHandlerProvider);
  }

  /**
   * Only constructs: a presenter obtained here has not yet received the disposables, the
   * schedulers or the field-injected error handler, since those are set in get only after this
   * method returns.
   */
  public static UpdatesPresenter provideUpdatesPresenter(ObserveStudentsUseCase useCase,
      LocalStateRepository selectedItemRepository, PeriodFormatter formatter,
      SelectedItemFinder itemFinder, Router router, SchoolUrlUseCase schoolUrlUseCase, GetUpdatesUseCase getUpdatesUseCase,
      PageDelegate pageDelegate, DiaryMapper diaryMapper, ErrorHandler errors) {
    return new UpdatesPresenter(useCase, selectedItemRepository, formatter, itemFinder, router, schoolUrlUseCase, getUpdatesUseCase, pageDelegate, diaryMapper, errors);
  }

  @Override
  public UpdatesPresenter get() {
    // Each provider is queried once per call, in parameter order; customErrorHandlerProvider
    // supplies the tenth argument, named errors.
    UpdatesPresenter instance = provideUpdatesPresenter(observeStudentsUseCaseProvider.get(), localStateRepositoryProvider.get(), periodFormatterProvider.get(), selectedItemFinderProvider.get(), routerProvider.get(), schoolUrlUseCaseProvider.get(), getUpdatesUseCaseProvider.get(), pageDelegateProvider.get(), diaryMapperProvider.get(), customErrorHandlerProvider.get());
    // Member injection starts only once the constructor has returned, and its three steps run in
    // the same order on every call.
    AuthorizationPresenterInjector.injectDisposable(instance, disposablesProvider.get());
    AuthorizationPresenterInjector.injectErrorMapper(instance, schedulersProvider.get());
    AuthorizationPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}

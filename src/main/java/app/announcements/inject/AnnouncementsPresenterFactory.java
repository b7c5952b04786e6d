/*
 * Builds an AnnouncementsPresenter from eight providers: five supply constructor arguments and
 * three supply values that AuthorizationPresenterInjector sets on the finished presenter. The
 * constructor and create only store the providers, so nothing is resolved until get runs. Each get
 * call asks every provider for a value, builds a new presenter through newPresenter, then runs the
 * three injections in a fixed order before returning it. The providers are raw types, so each
 * value is cast to the expected type, and a provider that yields another type fails with
 * ClassCastException inside get.
 */
package app.announcements.inject;

import com.tornetra.client.feature.announcements.presenter.AnnouncementsPresenter;

import app.diary3.MessageViewMapper;
import app.errors.ErrorHandler;
import app.navigation.screens.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.reactivex.disposables.CompositeDisposable;

import paging.PageDelegate;

import threading.RxSchedulers;

import usecase.GetAnnouncementsUseCase;
import usecase.ObserveAnnouncementChangesUseCase;

import app.base.AuthorizationPresenterInjector;

public final class AnnouncementsPresenterFactory implements Factory {
  public final Provider routerProvider;

  public final Provider getAnnouncementsUseCaseProvider;

  public final Provider pageDelegateProvider;

  public final Provider messageViewMapperProvider;

  public final Provider observeAnnouncementChangesUseCaseProvider;

  public final Provider disposablesProvider;

  public final Provider schedulersProvider;

  public final Provider errorHandlerProvider;

  /**
   * Stores the providers without calling them; the values are fetched only when get runs.
   */
  public AnnouncementsPresenterFactory(
          Provider routerProvider,
          Provider getAnnouncementsUseCaseProvider,
          Provider pageDelegateProvider,
          Provider messageViewMapperProvider,
          Provider observeAnnouncementChangesUseCaseProvider,
          Provider disposablesProvider,
          Provider schedulersProvider,
          Provider errorHandlerProvider
  ) {
    this.routerProvider = routerProvider;
    this.getAnnouncementsUseCaseProvider = getAnnouncementsUseCaseProvider;
    this.pageDelegateProvider = pageDelegateProvider;
    this.messageViewMapperProvider = messageViewMapperProvider;
    this.observeAnnouncementChangesUseCaseProvider = observeAnnouncementChangesUseCaseProvider;
    this.disposablesProvider = disposablesProvider;
    this.schedulersProvider = schedulersProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static AnnouncementsPresenterFactory create(
          Provider routerProvider,
          Provider getAnnouncementsUseCaseProvider,
          Provider pageDelegateProvider,
          Provider messageViewMapperProvider,
          Provider observeAnnouncementChangesUseCaseProvider,
          Provider disposablesProvider,
          Provider schedulersProvider,
          Provider errorHandlerProvider
  ) {
    return new AnnouncementsPresenterFactory(
            routerProvider,
            getAnnouncementsUseCaseProvider,
            pageDelegateProvider,
            messageViewMapperProvider,
            observeAnnouncementChangesUseCaseProvider,
            disposablesProvider,
            schedulersProvider,
            errorHandlerProvider
    );
  }

  /**
   * Takes only the five constructor arguments, so the presenter it returns has none of the three
   * values that get injects afterwards; callers that use this directly must inject them
   * themselves.
   */
  public static AnnouncementsPresenter newPresenter(
          Router router,
          GetAnnouncementsUseCase getAnnouncementsUseCase,
          PageDelegate pageDelegate,
          MessageViewMapper announcementMapper,
          ObserveAnnouncementChangesUseCase observeAnnouncementChangesUseCase
  ) {
    return new AnnouncementsPresenter(
            router,
            getAnnouncementsUseCase,
            pageDelegate,
            announcementMapper,
            observeAnnouncementChangesUseCase
    );
  }

  @Override
  public AnnouncementsPresenter get() {
    // A new presenter is built on every get call, and each provider is asked for its value again
    // at that time.
    final AnnouncementsPresenter presenter = newPresenter(
            (Router) routerProvider.get(),
            (GetAnnouncementsUseCase) getAnnouncementsUseCaseProvider.get(),
            (PageDelegate) pageDelegateProvider.get(),
            (MessageViewMapper) messageViewMapperProvider.get(),
            (ObserveAnnouncementChangesUseCase) observeAnnouncementChangesUseCaseProvider.get()
    );
    // Field injection runs after construction.
    AuthorizationPresenterInjector.injectDisposables(presenter, (CompositeDisposable) disposablesProvider.get());
    // The value passed here comes from schedulersProvider and is cast to RxSchedulers.
    AuthorizationPresenterInjector.injectErrorMapper(presenter, (RxSchedulers) schedulersProvider.get());
    AuthorizationPresenterInjector.injectErrorHandler(presenter, (ErrorHandler) errorHandlerProvider.get());
    // The same instance that received all three injections is returned.
    return presenter;
  }
}

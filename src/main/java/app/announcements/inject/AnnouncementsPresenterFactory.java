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

/**
 * The provider field names do not match what they supply; get() casts each by position, so
 * constructor argument order must match this mapping exactly.
 */
public final class AnnouncementsPresenterFactory implements Factory {
  public final Provider apiProvider;

  public final Provider repositoryProvider;

  public final Provider mapperProvider;

  public final Provider schedulersProvider;

  public final Provider analyticsProvider;

  public final Provider disposablesProvider;

  public final Provider routerProvider;

  public final Provider resultsProvider;

  public AnnouncementsPresenterFactory(
          Provider apiProvider,
          Provider repositoryProvider,
          Provider mapperProvider,
          Provider schedulersProvider,
          Provider analyticsProvider,
          Provider disposablesProvider,
          Provider routerProvider,
          Provider resultsProvider
  ) {
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.disposablesProvider = disposablesProvider;
    this.routerProvider = routerProvider;
    this.resultsProvider = resultsProvider;
  }

  public static AnnouncementsPresenterFactory create(
          Provider apiProvider,
          Provider repositoryProvider,
          Provider mapperProvider,
          Provider schedulersProvider,
          Provider analyticsProvider,
          Provider disposablesProvider,
          Provider routerProvider,
          Provider resultsProvider
  ) {
    return new AnnouncementsPresenterFactory(
            apiProvider,
            repositoryProvider,
            mapperProvider,
            schedulersProvider,
            analyticsProvider,
            disposablesProvider,
            routerProvider,
            resultsProvider
    );
  }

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
    // apiProvider yields the Router, repositoryProvider the use case, mapperProvider the
    // PageDelegate, schedulersProvider the mapper, analyticsProvider the change observer.
    final AnnouncementsPresenter presenter = newPresenter(
            (Router) apiProvider.get(),
            (GetAnnouncementsUseCase) repositoryProvider.get(),
            (PageDelegate) mapperProvider.get(),
            (MessageViewMapper) schedulersProvider.get(),
            (ObserveAnnouncementChangesUseCase) analyticsProvider.get()
    );
    // Field injection runs after construction: disposablesProvider gives the disposables,
    // routerProvider the RxSchedulers, resultsProvider the ErrorHandler.
    AuthorizationPresenterInjector.injectDisposables(presenter, (CompositeDisposable) disposablesProvider.get());
    AuthorizationPresenterInjector.injectErrorMapper(presenter, (RxSchedulers) routerProvider.get());
    AuthorizationPresenterInjector.injectErrorHandler(presenter, (ErrorHandler) resultsProvider.get());
    return presenter;
  }
}

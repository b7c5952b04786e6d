package app.announcements.inject;

import com.tornetra.client.feature.announcements.presenter.AnnouncementsPresenter;

import app.diary3.MessageViewMapper;
import app.errors.ErrorHandler;
import navigation.Router;

import gf.c_2;

import hf.a_2;

import io.reactivex.disposables.b_2;

import paging.PageDelegate;

import errors.ErrorMapper;

import usecase.GetAnnouncementsUseCase;
import usecase.ObserveAnnouncementChangesUseCase;

import injection.AuthorizationPresenterInjector;

/**
 * The provider field names do not match what they supply; get() casts each by position, so
 * constructor argument order must match this mapping exactly.
 */
public final class AnnouncementsPresenterFactory implements c_2 {
  public final a_2 apiProvider;

  public final a_2 repositoryProvider;

  public final a_2 mapperProvider;

  public final a_2 schedulersProvider;

  public final a_2 analyticsProvider;

  public final a_2 disposablesProvider;

  public final a_2 routerProvider;

  public final a_2 resultsProvider;

  public AnnouncementsPresenterFactory(
          a_2 apiProvider,
          a_2 repositoryProvider,
          a_2 mapperProvider,
          a_2 schedulersProvider,
          a_2 analyticsProvider,
          a_2 disposablesProvider,
          a_2 routerProvider,
          a_2 resultsProvider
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
          a_2 apiProvider,
          a_2 repositoryProvider,
          a_2 mapperProvider,
          a_2 schedulersProvider,
          a_2 analyticsProvider,
          a_2 disposablesProvider,
          a_2 routerProvider,
          a_2 resultsProvider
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
    // routerProvider the ErrorMapper, resultsProvider the ErrorHandler.
    AuthorizationPresenterInjector.injectDisposables(presenter, (b_2) disposablesProvider.get());
    AuthorizationPresenterInjector.injectErrorMapper(presenter, (ErrorMapper) routerProvider.get());
    AuthorizationPresenterInjector.injectErrorHandler(presenter, (ErrorHandler) resultsProvider.get());
    return presenter;
  }
}

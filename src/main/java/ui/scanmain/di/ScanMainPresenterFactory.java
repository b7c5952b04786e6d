package ui.scanmain.di;

import com.tornetra.client.feature.scanMain.presenter.ScanMainPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.reactivex.disposables.CompositeDisposable;

import app.errors.ErrorHandler;

import app.navigation.screens.Router;

import threading.RxSchedulers;

import domain.DraftScanRepository;
import app.domain.ResourceRepository;

import app.base.AuthorizationPresenterInjector;
import app.base.NotificationPresenterInjector;

import notifications.ObserveNotificationsUseCase;

/**
 * Builds a ScanMainPresenter from providers and then injects inherited fields, creating a new
 * instance on each get().
 */
public final class ScanMainPresenterFactory implements Factory {
  public final Provider disposables;

  public final Provider router;

  public final Provider schedule;

  public final Provider cache;

  public final Provider resultStore;

  public final Provider analytics;

  public final Provider messages;

  public ScanMainPresenterFactory(Provider disposables,
      Provider router, Provider schedule, Provider cache,
      Provider resultStore, Provider analytics,
      Provider messages) {
    this.disposables = disposables;
    this.router = router;
    this.schedule = schedule;
    this.cache = cache;
    this.resultStore = resultStore;
    this.analytics = analytics;
    this.messages = messages;
  }

  @Override
  public ScanMainPresenter get() {
    // The provider named disposables supplies the DraftScanRepository; field names do not match
    // the types they provide.
    ScanMainPresenter instance = createPresenter((DraftScanRepository) disposables.get());
    // Field injection happens after construction, so the presenter must not use these dependencies
    // in its constructor.
    AuthorizationPresenterInjector.setDisposables(instance, (CompositeDisposable) router.get());
    AuthorizationPresenterInjector.setErrorMapper(instance, (RxSchedulers) schedule.get());
    AuthorizationPresenterInjector.setErrorHandler(instance, (ErrorHandler) cache.get());
    // Router, Cache and ResourceRepository go through PresenterInjector, the others through
    // AuthorizationPresenterInjector; each cast fails with ClassCastException if a provider is
    // wired to the wrong type.
    NotificationPresenterInjector.injectRouter(instance, (Router) resultStore.get());
    NotificationPresenterInjector.injectObserveNotificationsUseCase(instance, (ObserveNotificationsUseCase) analytics.get());
    NotificationPresenterInjector.injectResourceRepository(instance, (ResourceRepository) messages.get());
    return instance;
  }

  public static ScanMainPresenterFactory create(Provider disposables,
      Provider router, Provider schedule, Provider cache,
      Provider resultStore, Provider analytics,
      Provider messages) {
    return new ScanMainPresenterFactory(disposables, router, schedule, cache, resultStore, analytics, messages);
  }

  /**
   * Constructor-only creation with no field injection; callers using it directly must set the
   * injected fields themselves.
   */
  public static ScanMainPresenter createPresenter(DraftScanRepository draftScanRepository) {
    return new ScanMainPresenter(draftScanRepository);
  }
}

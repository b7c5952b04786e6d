package ui.scanmain.di;

import com.tornetra.client.feature.scanMain.presenter.ScanMainPresenter;

import gf.c_2;

import hf.a_2;

import io.reactivex.disposables.b_2;

import app.errors.ErrorHandler;

import navigation.Router;

import errormapping.ErrorMapper;

import repository.DraftScanRepository;
import repository.ResourceRepository;

import presenterinjection.AuthorizationPresenterInjector;
import presenterinjection.PresenterInjector;

import cache.Cache;

/**
 * Builds a ScanMainPresenter from providers and then injects inherited fields, creating a new
 * instance on each get().
 */
public final class ScanMainPresenterFactory implements c_2 {
  public final a_2 disposables;

  public final a_2 router;

  public final a_2 schedule;

  public final a_2 cache;

  public final a_2 resultStore;

  public final a_2 analytics;

  public final a_2 messages;

  public ScanMainPresenterFactory(a_2 disposables,
      a_2 router, a_2 schedule, a_2 cache,
      a_2 resultStore, a_2 analytics,
      a_2 messages) {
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
    AuthorizationPresenterInjector.setDisposables(instance, (b_2) router.get());
    AuthorizationPresenterInjector.setErrorMapper(instance, (ErrorMapper) schedule.get());
    AuthorizationPresenterInjector.setErrorHandler(instance, (ErrorHandler) cache.get());
    // Router, Cache and ResourceRepository go through PresenterInjector, the others through
    // AuthorizationPresenterInjector; each cast fails with ClassCastException if a provider is
    // wired to the wrong type.
    PresenterInjector.setRouter(instance, (Router) resultStore.get());
    PresenterInjector.setCache(instance, (Cache) analytics.get());
    PresenterInjector.setResources(instance, (ResourceRepository) messages.get());
    return instance;
  }

  public static ScanMainPresenterFactory create(a_2 disposables,
      a_2 router, a_2 schedule, a_2 cache,
      a_2 resultStore, a_2 analytics,
      a_2 messages) {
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

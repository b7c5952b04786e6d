/*
 * Builds ScanMainPresenter instances for Dagger from seven raw providers. get constructs the
 * presenter with only the draft-scan repository, then calls each other provider once and writes
 * the results into the new presenter through static setter and inject methods. Each call to get
 * therefore yields a new presenter. Whether its dependencies are shared depends on what the
 * providers return. create and createPresenter are static entry points that build the factory or a
 * bare presenter without going through get.
 */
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

public final class ScanMainPresenterFactory implements Factory {
  public final Provider draftScanRepository;

  public final Provider disposables;

  public final Provider schedulers;

  public final Provider errorHandler;

  public final Provider router;

  public final Provider observeNotificationsUseCase;

  public final Provider resourceRepository;

  public ScanMainPresenterFactory(Provider draftScanRepository,
      Provider disposables, Provider schedulers, Provider errorHandler,
      Provider router, Provider observeNotificationsUseCase,
      Provider resourceRepository) {
    this.draftScanRepository = draftScanRepository;
    this.disposables = disposables;
    this.schedulers = schedulers;
    this.errorHandler = errorHandler;
    this.router = router;
    this.observeNotificationsUseCase = observeNotificationsUseCase;
    this.resourceRepository = resourceRepository;
  }

  @Override
  public ScanMainPresenter get() {
    // The other six dependencies are set only after the constructor returns, so they are still
    // unset while it runs.
    ScanMainPresenter instance = createPresenter((DraftScanRepository) draftScanRepository.get());
    AuthorizationPresenterInjector.setDisposables(instance, (CompositeDisposable) disposables.get());
    // The RxSchedulers value from the schedulers provider is passed to setErrorMapper.
    AuthorizationPresenterInjector.setErrorMapper(instance, (RxSchedulers) schedulers.get());
    AuthorizationPresenterInjector.setErrorHandler(instance, (ErrorHandler) errorHandler.get());
    // Router, ObserveNotificationsUseCase and ResourceRepository go through NotificationPresenterInjector, the others through
    // AuthorizationPresenterInjector; each cast fails with ClassCastException if a provider is
    // wired to the wrong type.
    NotificationPresenterInjector.injectRouter(instance, (Router) router.get());
    NotificationPresenterInjector.injectObserveNotificationsUseCase(instance, (ObserveNotificationsUseCase) observeNotificationsUseCase.get());
    NotificationPresenterInjector.injectResourceRepository(instance, (ResourceRepository) resourceRepository.get());
    return instance;
  }

  /**
   * Equivalent to the constructor; the seven providers must come in the order of the fields they
   * fill.
   */
  public static ScanMainPresenterFactory create(Provider draftScanRepository,
      Provider disposables, Provider schedulers, Provider errorHandler,
      Provider router, Provider observeNotificationsUseCase,
      Provider resourceRepository) {
    return new ScanMainPresenterFactory(draftScanRepository, disposables, schedulers, errorHandler, router, observeNotificationsUseCase, resourceRepository);
  }

  /**
   * The presenter returned here has none of the six member-injected dependencies set.
   */
  public static ScanMainPresenter createPresenter(DraftScanRepository draftScanRepository) {
    return new ScanMainPresenter(draftScanRepository);
  }
}

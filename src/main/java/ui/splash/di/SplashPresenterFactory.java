/*
 * Builds SplashPresenter instances for Dagger. get passes three provider results to the
 * constructor and writes three more into the new presenter through AuthorizationPresenterInjector.
 * Each provider is called once per get. The field names do not match the types they supply, so the
 * casts in get show what each provider must yield.
 */
package ui.splash.di;

import com.tornetra.client.feature.splash.presenter.SplashPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.reactivex.disposables.CompositeDisposable;

import app.errors.ErrorHandler;

import app.navigation.screens.Router;

import threading.RxSchedulers;

import domain.ProfileRepository;

import auth.usecase.GetAuthStateUseCase;

import app.base.AuthorizationPresenterInjector;

public final class SplashPresenterFactory implements Factory {
  public final Provider navigator;

  public final Provider settings;

  public final Provider analytics;

  public final Provider disposables;

  public final Provider resources;

  public final Provider session;

  public SplashPresenterFactory(Provider navigator,
      Provider settings, Provider analytics,
      Provider disposables,
      Provider resources, Provider session) {
    this.navigator = navigator;
    this.settings = settings;
    this.analytics = analytics;
    this.disposables = disposables;
    this.resources = resources;
    this.session = session;
  }

  @Override
  public SplashPresenter get() {
    // navigator must yield a Router, settings a GetAuthStateUseCase and analytics a
    // ProfileRepository, or the cast throws ClassCastException.
    SplashPresenter instance = createPresenter((Router) navigator.get(), (GetAuthStateUseCase) settings.get(),
        (ProfileRepository) analytics.get());
    AuthorizationPresenterInjector.setDisposables(instance, (CompositeDisposable) disposables.get());
    // resources supplies the RxSchedulers passed to setErrorMapper, and session supplies the
    // ErrorHandler.
    AuthorizationPresenterInjector.setErrorMapper(instance, (RxSchedulers) resources.get());
    AuthorizationPresenterInjector.setErrorHandler(instance, (ErrorHandler) session.get());
    return instance;
  }

  public static SplashPresenterFactory create(Provider navigator,
      Provider settings, Provider analytics,
      Provider disposables,
      Provider resources, Provider session) {
    return new SplashPresenterFactory(navigator, settings, analytics, disposables, resources, session);
  }

  /**
   * Builds the presenter from its constructor arguments only; disposables, schedulers and error
   * handler are left unset.
   */
  public static SplashPresenter createPresenter(Router router, GetAuthStateUseCase auth,
      ProfileRepository profileRepository) {
    return new SplashPresenter(router, auth, profileRepository);
  }
}

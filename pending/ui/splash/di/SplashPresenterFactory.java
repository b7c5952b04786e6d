package ui.splash.di;

import com.tornetra.client.feature.splash.presenter.SplashPresenter;

import gf.c_2;

import hf.a_2;

import io.reactivex.disposables.b_2;

import app.errors.ErrorHandler;

import navigation.Router;

import errormapping.ErrorMapper;

import repository.ProfileRepository;

import auth.usecase.GetAuthStateUseCase;

import presenterinjection.AuthorizationPresenterInjector;

/**
 * Builds a SplashPresenter with three constructor arguments and three injected fields; get()
 * returns a new instance each call.
 */
public final class SplashPresenterFactory implements c_2 {
  public final a_2 navigator;

  public final a_2 settings;

  public final a_2 analytics;

  public final a_2 disposables;

  public final a_2 resources;

  public final a_2 session;

  public SplashPresenterFactory(a_2 navigator,
      a_2 settings, a_2 analytics,
      a_2 disposables,
      a_2 resources, a_2 session) {
    this.navigator = navigator;
    this.settings = settings;
    this.analytics = analytics;
    this.disposables = disposables;
    this.resources = resources;
    this.session = session;
  }

  @Override
  public SplashPresenter get() {
    // Provider order matters: navigator gives Router, settings gives GetAuthStateUseCase and
    // analytics gives ProfileRepository, despite the field names.
    SplashPresenter instance = createPresenter((Router) navigator.get(), (GetAuthStateUseCase) settings.get(),
        (ProfileRepository) analytics.get());
    // Injected after construction, so these fields are unset while the SplashPresenter constructor
    // runs.
    AuthorizationPresenterInjector.setDisposables(instance, (b_2) disposables.get());
    AuthorizationPresenterInjector.setErrorMapper(instance, (ErrorMapper) resources.get());
    AuthorizationPresenterInjector.setErrorHandler(instance, (ErrorHandler) session.get());
    return instance;
  }

  public static SplashPresenterFactory create(a_2 navigator,
      a_2 settings, a_2 analytics,
      a_2 disposables,
      a_2 resources, a_2 session) {
    return new SplashPresenterFactory(navigator, settings, analytics, disposables, resources, session);
  }

  /**
   * Creates the presenter without the three injected fields.
   */
  public static SplashPresenter createPresenter(Router router, GetAuthStateUseCase auth,
      ProfileRepository profileRepository) {
    return new SplashPresenter(router, auth, profileRepository);
  }
}

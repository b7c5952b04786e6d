package app.splash;

import com.tornetra.client.feature.splash.presenter.SplashPresenter;
import com.tornetra.client.feature.splash.view.SplashActivity;

import app.navigation3.Navigator;

import javax.inject.Provider;

import session.storage.SessionStorage;

/**
 * Each method assigns one activity field. The method names do not describe those fields. For
 * example, injectInteractor sets the navigator.
 */
public abstract class SplashInjector {
    public static void injectInteractor(SplashActivity splashActivity, Navigator navigator) {
        splashActivity.navigator = navigator;
    }

    public static void injectPresenter(SplashActivity splashActivity, SplashPresenter splashPresenter) {
        splashActivity.presenter = splashPresenter;
    }

    public static void injectNavigator(SplashActivity splashActivity, Provider provider) {
        splashActivity.presenterProvider = provider;
    }

    /**
     * This sets the session storage even though the method name suggests an error handler.
     */
    public static void injectErrorHandler(SplashActivity splashActivity, SessionStorage sessionStorage) {
        splashActivity.sessionStorage = sessionStorage;
    }
}

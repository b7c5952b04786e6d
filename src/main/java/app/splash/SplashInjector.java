/*
 * Static setters for a SplashActivity's navigator, presenter, presenter provider and session
 * storage; each writes its argument unchanged, null included.
 */
package app.splash;

import com.tornetra.client.feature.splash.presenter.SplashPresenter;
import com.tornetra.client.feature.splash.view.SplashActivity;

import app.navigation3.Navigator;

import javax.inject.Provider;

import session.storage.SessionStorage;

/**
 * Each method assigns one activity field.
 */
public abstract class SplashInjector {
    public static void injectNavigator(SplashActivity splashActivity, Navigator navigator) {
        splashActivity.navigator = navigator;
    }

    public static void injectPresenter(SplashActivity splashActivity, SplashPresenter splashPresenter) {
        splashActivity.presenter = splashPresenter;
    }

    /**
     * Stores the Provider object itself; no presenter is obtained from it here.
     */
    public static void injectPresenterProvider(SplashActivity splashActivity, Provider provider) {
        splashActivity.presenterProvider = provider;
    }

    public static void injectSessionStorage(SplashActivity splashActivity, SessionStorage sessionStorage) {
        splashActivity.sessionStorage = sessionStorage;
    }
}

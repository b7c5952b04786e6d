/*
 * Splash screen view contract with only inherited calls, plus a helper forwarding handleError to
 * the shared default.
 */
package app.splash;

import moxy.MvpView;

import app.views.ErrorRestartView;

public interface SplashView extends MvpView, ErrorRestartView {

    abstract class SplashViewHelper {
        public static void handleError(SplashView splashView) {
            ErrorRestartDefaults.handleError(splashView);
        }
    }
}

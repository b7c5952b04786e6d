package app.auth;

import com.tornetra.client.feature.authorization.presenter.AuthorizationPresenter;
import com.tornetra.client.feature.authorization.view.AuthorizationActivity;

import javax.inject.Provider;

import app.grouptree.AuthRouter;

import k4.SnackbarDelegate;

import app.navigation3.Navigator;

/**
 * Static field setters for the activity; each simply assigns its argument, and the method names do
 * not match the fields they set.
 */
public abstract class AuthorizationActivityInjector {

    public static void injectHolder(final AuthorizationActivity target, final AuthRouter arg) {
        // The AuthRouter is stored in the keyboardAnimationDelegate field.
        target.keyboardAnimationDelegate = arg;
    }

    public static void injectNavigator(final AuthorizationActivity target, final Navigator arg) {
        target.navigator = arg;
    }

    public static void injectPresenter(final AuthorizationActivity target, final AuthorizationPresenter arg) {
        target.presenter = arg;
    }

    public static void injectRouter(final AuthorizationActivity target, final Provider arg) {
        // The Provider is stored in providerPresenter, although the method is named injectRouter.
        target.providerPresenter = arg;
    }

    public static void injectInteractor(final AuthorizationActivity target, final SnackbarDelegate arg) {
        // The SnackbarDelegate is stored by a method named injectInteractor.
        target.snackbarDelegate = arg;
    }
}

/*
 * Static setters that each write one dependency into a field of an AuthorizationActivity. They do
 * no checks, so each must run before the activity first reads that field.
 */
package app.auth;

import com.tornetra.client.feature.authorization.presenter.AuthorizationPresenter;
import com.tornetra.client.feature.authorization.view.AuthorizationActivity;

import javax.inject.Provider;

import app.grouptree.AuthRouter;

import k4.SnackbarDelegate;

import app.navigation3.Navigator;

/**
 * Static field setters for the activity; each simply assigns its argument.
 */
public abstract class AuthorizationActivityInjector {

    /**
     * The field keyboardAnimationDelegate takes an AuthRouter; setters are named after the fields,
     * not the types.
     */
    public static void injectKeyboardAnimationDelegate(final AuthorizationActivity target, final AuthRouter arg) {
        target.keyboardAnimationDelegate = arg;
    }

    public static void injectNavigator(final AuthorizationActivity target, final Navigator arg) {
        target.navigator = arg;
    }

    public static void injectPresenter(final AuthorizationActivity target, final AuthorizationPresenter arg) {
        target.presenter = arg;
    }

    /**
     * Takes a raw Provider, stored apart from the presenter set by injectPresenter, so the
     * activity can hold both.
     */
    public static void injectProviderPresenter(final AuthorizationActivity target, final Provider arg) {
        target.providerPresenter = arg;
    }

    public static void injectSnackbarDelegate(final AuthorizationActivity target, final SnackbarDelegate arg) {
        target.snackbarDelegate = arg;
    }
}

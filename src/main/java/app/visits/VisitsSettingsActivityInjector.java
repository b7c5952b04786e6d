/*
 * Each method assigns one dependency to the matching VisitsSettingsActivity field without checks,
 * so null is stored as given and a repeated call replaces the earlier value. The four calls need
 * no set order.
 */
package app.visits;

import com.tornetra.client.feature.visits.presenter.VisitsSettingsPresenter;
import com.tornetra.client.feature.visits.view.VisitsSettingsActivity;

import javax.inject.Provider;

import k4.SnackbarDelegate;

import app.navigation3.Navigator;

/**
 * Static setters for VisitsSettingsActivity fields.
 */
public abstract class VisitsSettingsActivityInjector {

    public static void injectPresenter(VisitsSettingsActivity instance, VisitsSettingsPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * The Provider is raw, so the compiler does not check what type it supplies.
     */
    public static void injectProviderPresenter(VisitsSettingsActivity instance, Provider providerPresenter) {
        instance.providerPresenter = providerPresenter;
    }

    public static void injectNavigator(VisitsSettingsActivity instance, Navigator navigator) {
        instance.navigator = navigator;
    }

    public static void injectSnackbarDelegate(VisitsSettingsActivity instance, SnackbarDelegate snackbarDelegate) {
        instance.snackbarDelegate = snackbarDelegate;
    }
}

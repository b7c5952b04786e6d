/*
 * Fills the public fields of FentaRioActivity from outside the class, one static method per field.
 * Each call only assigns its argument, so a later call overwrites an earlier one. Nothing here
 * checks for null or requires a call order.
 */
package app.fentario;

import com.tornetra.client.feature.fentaRio.presenter.FentaRioPresenter;
import com.tornetra.client.feature.fentaRio.view.FentaRioActivity;

import ui.adapter2.NavigationDelegate;
import app.navigation3.Navigator;
import k4.SnackbarDelegate;
import javax.inject.Provider;
import app.ui.summary.FentaRioAdapter;

/**
 * Static setters that put each dependency into the activity's field.
 */
public abstract class FentaRioInjector {
    public static void injectAdapter(FentaRioActivity activity, FentaRioAdapter adapter) {
        activity.adapter = adapter;
    }

    public static void injectNavigator(FentaRioActivity activity, Navigator navigator) {
        activity.navigator = navigator;
    }

    /**
     * The field for the periods spinner is filled with a NavigationDelegate.
     */
    public static void injectPeriodsSpinnerAdapter(FentaRioActivity activity, NavigationDelegate periodsSpinnerAdapter) {
        activity.periodsSpinnerAdapter = periodsSpinnerAdapter;
    }

    public static void injectPresenter(FentaRioActivity activity, FentaRioPresenter presenter) {
        activity.presenter = presenter;
    }

    /**
     * The raw Provider is kept in its own field, apart from presenter; no code here links the two
     * fields.
     */
    public static void injectProviderPresenter(FentaRioActivity activity, Provider providerPresenter) {
        activity.providerPresenter = providerPresenter;
    }

    public static void injectSnackbarDelegate(FentaRioActivity activity, SnackbarDelegate snackbarDelegate) {
        activity.snackbarDelegate = snackbarDelegate;
    }
}

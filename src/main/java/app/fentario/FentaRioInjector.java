package app.fentario;

import com.tornetra.client.feature.fentaRio.presenter.FentaRioPresenter;
import com.tornetra.client.feature.fentaRio.view.FentaRioActivity;

import ui.adapter2.NavigationDelegate;
import app.navigation3.Navigator;
import k4.SnackbarDelegate;
import javax.inject.Provider;
import app.ui.summary.FentaRioAdapter;

/**
 * Static setters that put each dependency into the activity's field. Each one writes a single
 * field, and the method name is not a guide to which.
 */
public abstract class FentaRioInjector {
    public static void injectRouter(FentaRioActivity activity, FentaRioAdapter adapter) {
        activity.adapter = adapter;
    }

    public static void injectDialogManager(FentaRioActivity activity, Navigator navigator) {
        activity.navigator = navigator;
    }

    public static void injectAnalytics(FentaRioActivity activity, NavigationDelegate periodsSpinnerAdapter) {
        activity.periodsSpinnerAdapter = periodsSpinnerAdapter;
    }

    public static void injectPresenter(FentaRioActivity activity, FentaRioPresenter presenter) {
        activity.presenter = presenter;
    }

    public static void injectResources(FentaRioActivity activity, Provider providerPresenter) {
        activity.providerPresenter = providerPresenter;
    }

    public static void injectErrorHandler(FentaRioActivity activity, SnackbarDelegate snackbarDelegate) {
        activity.snackbarDelegate = snackbarDelegate;
    }
}

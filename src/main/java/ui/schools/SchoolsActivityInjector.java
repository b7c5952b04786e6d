/*
 * Hands ready-made dependencies to a SchoolsActivity by writing them straight into its fields, one
 * static setter per field. The setters do no null checks and don't depend on one another, so they
 * can be called in any order.
 */
package ui.schools;

import schools.SchoolsAdapter;

import com.tornetra.client.feature.schools.presenter.SchoolsPresenter;
import com.tornetra.client.feature.schools.view.SchoolsActivity;

import javax.inject.Provider;

import k4.SnackbarDelegate;

import app.navigation3.Navigator;

import threading.RxSchedulers;

// Field injection for SchoolsActivity
public abstract class SchoolsActivityInjector {

    public static void injectNavigator(SchoolsActivity activity, Navigator navigator) {
        activity.navigator = navigator;
    }

    public static void injectPresenter(SchoolsActivity activity, SchoolsPresenter presenter) {
        activity.presenter = presenter;
    }

    /**
     * Stores the Provider itself, so the activity can get presenter instances from it later
     * instead of holding only one fixed instance.
     */
    public static void injectPresenterProvider(SchoolsActivity activity, Provider presenterProvider) {
        activity.providerPresenter = presenterProvider;
    }

    public static void injectErrorMapper(SchoolsActivity activity, RxSchedulers errorMapper) {
        activity.schedulers = errorMapper;
    }

    public static void injectAdapter(SchoolsActivity activity, SchoolsAdapter adapter) {
        activity.schoolsAdapter = adapter;
    }

    public static void injectSnackbarDelegate(SchoolsActivity activity, SnackbarDelegate snackbarDelegate) {
        activity.snackbarDelegate = snackbarDelegate;
    }
}

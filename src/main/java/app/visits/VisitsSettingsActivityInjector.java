package app.visits;

import com.tornetra.client.feature.visits.presenter.VisitsSettingsPresenter;
import com.tornetra.client.feature.visits.view.VisitsSettingsActivity;

import javax.inject.Provider;

import k4.SnackbarDelegate;

import app.navigation3.Navigator;

/**
 * Static setters for VisitsSettingsActivity fields; as with the fragment injector, the names do
 * not follow the fields they set.
 */
public abstract class VisitsSettingsActivityInjector {

    public static void injectPresenter(VisitsSettingsActivity instance, VisitsSettingsPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Sets the value provider, not a router.
     */
    public static void injectRouter(VisitsSettingsActivity instance, Provider repository) {
        instance.providerPresenter = repository;
    }

    /**
     * Sets the navigator, despite the method name.
     */
    public static void injectDispatcher(VisitsSettingsActivity instance, Navigator navigator) {
        instance.navigator = navigator;
    }

    public static void injectRepository(VisitsSettingsActivity instance, SnackbarDelegate resources) {
        instance.snackbarDelegate = resources;
    }
}

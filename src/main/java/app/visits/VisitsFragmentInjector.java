package app.visits;

import com.tornetra.client.feature.visits.presenter.VisitsPresenter;
import com.tornetra.client.feature.visits.view.VisitsFragment;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import k4.SnackbarDelegate;

import ui.adapter2.StudentsSpinnerAdapter;

import ui.items.ItemAdapter;

/**
 * Static setters that place each dependency into a VisitsFragment field; the method names do not
 * match the fields they set, so match by parameter type.
 */
public abstract class VisitsFragmentInjector {

    public static void injectPreferences(VisitsFragment instance, Provider preferences) {
        instance.providerPresenter = preferences;
    }

    public static void injectNavigator(VisitsFragment instance, StudentsSpinnerAdapter adapter) {
        instance.studentsSpinnerAdapter = adapter;
    }

    public static void injectPresenter(VisitsFragment instance, VisitsPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectRouter(VisitsFragment instance, ItemAdapter adapter) {
        instance.adapter = adapter;
    }

    /**
     * Sets the snackbar delegate field, despite the method name.
     */
    public static void injectRepository(VisitsFragment instance, SnackbarDelegate resources) {
        instance.snackbarDelegate = resources;
    }

    /**
     * Sets the fragment injector field, despite the method name.
     */
    public static void injectResources(VisitsFragment instance, DispatchingAndroidInjector injector) {
        instance.supportFragmentInjector = injector;
    }
}

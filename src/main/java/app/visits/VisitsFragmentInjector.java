/*
 * Each method does one plain field assignment on the fragment. The calls can therefore come in any
 * order, and a later call replaces an earlier value. Nothing is checked, so null is stored as
 * given.
 */
package app.visits;

import com.tornetra.client.feature.visits.presenter.VisitsPresenter;
import com.tornetra.client.feature.visits.view.VisitsFragment;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import k4.SnackbarDelegate;

import ui.adapter2.StudentsSpinnerAdapter;

import ui.items.ItemAdapter;

/**
 * Static setters that place each dependency into a VisitsFragment field.
 */
public abstract class VisitsFragmentInjector {

    /**
     * The fragment can receive both a raw Provider here and a ready presenter through
     * injectPresenter. These are separate fields, and neither setter clears the other.
     */
    public static void injectProviderPresenter(VisitsFragment instance, Provider providerPresenter) {
        instance.providerPresenter = providerPresenter;
    }

    public static void injectStudentsSpinnerAdapter(VisitsFragment instance, StudentsSpinnerAdapter studentsSpinnerAdapter) {
        instance.studentsSpinnerAdapter = studentsSpinnerAdapter;
    }

    public static void injectPresenter(VisitsFragment instance, VisitsPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAdapter(VisitsFragment instance, ItemAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectSnackbarDelegate(VisitsFragment instance, SnackbarDelegate snackbarDelegate) {
        instance.snackbarDelegate = snackbarDelegate;
    }

    /**
     * The injector is a raw DispatchingAndroidInjector, so its element type is not checked at
     * compile time.
     */
    public static void injectSupportFragmentInjector(VisitsFragment instance, DispatchingAndroidInjector injector) {
        instance.supportFragmentInjector = injector;
    }
}

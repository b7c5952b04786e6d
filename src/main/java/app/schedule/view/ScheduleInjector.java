/*
 * Static members-injection helpers for ScheduleFragment. Each assigns one dependency to a fragment
 * field with no check, so a second call replaces the earlier value and a null is stored as given.
 */
package app.schedule.view;

import k4.SnackbarDelegate;
import q8.ScheduleWeekPagerAdapter;
import ui.adapter2.NavigationDelegate;
import ui.adapter2.StudentsSpinnerAdapter;

import com.tornetra.client.feature.schedule.presenter.SchedulePresenter;
import com.tornetra.client.feature.schedule.view.ScheduleFragment;

import javax.inject.Provider;

/**
 * Field setters used by injection; each writes one field of the fragment directly.
 */
public abstract class ScheduleInjector {
    public static void injectAdapter(ScheduleFragment scheduleFragment, ScheduleWeekPagerAdapter adapter) {
        scheduleFragment.adapter = adapter;
    }

    /**
     * The parameter type is NavigationDelegate, and the field receives whatever instance is
     * passed.
     */
    public static void injectPeriodsSpinnerAdapter(ScheduleFragment scheduleFragment, NavigationDelegate periodsSpinnerAdapter) {
        scheduleFragment.periodsSpinnerAdapter = periodsSpinnerAdapter;
    }

    public static void injectPresenter(ScheduleFragment scheduleFragment, SchedulePresenter presenter) {
        scheduleFragment.presenter = presenter;
    }

    /**
     * Unlike injectPresenter, this stores the Provider object itself, and no presenter is created
     * by this call.
     */
    public static void injectProviderPresenter(ScheduleFragment scheduleFragment, Provider providerPresenter) {
        scheduleFragment.providerPresenter = providerPresenter;
    }

    public static void injectSnackbarDelegate(ScheduleFragment scheduleFragment, SnackbarDelegate snackbarDelegate) {
        scheduleFragment.snackbarDelegate = snackbarDelegate;
    }

    public static void injectStudentsSpinnerAdapter(ScheduleFragment scheduleFragment, StudentsSpinnerAdapter studentsSpinnerAdapter) {
        scheduleFragment.studentsSpinnerAdapter = studentsSpinnerAdapter;
    }

    /**
     * Stores the DispatchingAndroidInjector as given; it is not invoked here.
     */
    public static void injectSupportFragmentInjector(ScheduleFragment scheduleFragment, dagger.android.DispatchingAndroidInjector supportFragmentInjector) {
        scheduleFragment.supportFragmentInjector = supportFragmentInjector;
    }
}

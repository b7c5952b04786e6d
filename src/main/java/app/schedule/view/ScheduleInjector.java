package app.schedule.view;

import k4.SnackbarDelegate;
import q8.ScheduleWeekPagerAdapter;
import ui.adapter2.NavigationDelegate;
import ui.adapter2.StudentsSpinnerAdapter;

import com.tornetra.client.feature.schedule.presenter.SchedulePresenter;
import com.tornetra.client.feature.schedule.view.ScheduleFragment;

import javax.inject.Provider;

/**
 * Field setters used by injection; each writes one field of the fragment directly, and method
 * names do not match the field they set.
 */
public abstract class ScheduleInjector {
    /**
     * Sets the pager adapter field, not a router.
     */
    public static void injectRouter(ScheduleFragment scheduleFragment, ScheduleWeekPagerAdapter adapter) {
        scheduleFragment.adapter = adapter;
    }

    /**
     * Sets periodsSpinnerAdapter although the name says navigator.
     */
    public static void injectNavigator(ScheduleFragment scheduleFragment, NavigationDelegate periodsSpinnerAdapter) {
        scheduleFragment.periodsSpinnerAdapter = periodsSpinnerAdapter;
    }

    public static void injectPresenter(ScheduleFragment scheduleFragment, SchedulePresenter presenter) {
        scheduleFragment.presenter = presenter;
    }

    /**
     * Stores the presenter provider so the fragment can obtain the presenter lazily.
     */
    public static void injectFragmentProvider(ScheduleFragment scheduleFragment, Provider providerPresenter) {
        scheduleFragment.providerPresenter = providerPresenter;
    }

    /**
     * Sets the snackbar delegate although the name says data source.
     */
    public static void injectDataSource(ScheduleFragment scheduleFragment, SnackbarDelegate snackbarDelegate) {
        scheduleFragment.snackbarDelegate = snackbarDelegate;
    }

    public static void injectDispatcher(ScheduleFragment scheduleFragment, StudentsSpinnerAdapter studentsSpinnerAdapter) {
        scheduleFragment.studentsSpinnerAdapter = studentsSpinnerAdapter;
    }

    /**
     * Sets supportFragmentInjector although the name says preferences.
     */
    public static void injectPreferences(ScheduleFragment scheduleFragment, dagger.android.DispatchingAndroidInjector supportFragmentInjector) {
        scheduleFragment.supportFragmentInjector = supportFragmentInjector;
    }
}

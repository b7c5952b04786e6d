/*
 * Offers one static setter per SchedulePageFragment dependency, each an unchecked field write with
 * no required order between them. The presenter arrives either as an instance or through a
 * Provider.
 */
package ui.schedule;

import com.tornetra.client.feature.schedulePage.presenter.SchedulePagePresenter;
import com.tornetra.client.feature.schedulePage.view.SchedulePageFragment;

import app.adapter.AppointmentAdapter;

import javax.inject.Provider;

import k4.SnackbarDelegate;

/**
 * Sets fields on SchedulePageFragment directly.
 */
public abstract class SchedulePageInjector {
    public static void injectAdapter(SchedulePageFragment instance, AppointmentAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectPresenter(SchedulePageFragment instance, SchedulePagePresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * The parameter is a raw Provider, so nothing here checks what type it supplies.
     */
    public static void injectPresenterProvider(SchedulePageFragment instance, Provider presenterProvider) {
        instance.presenterProvider = presenterProvider;
    }

    public static void injectSnackbarDelegate(SchedulePageFragment instance, SnackbarDelegate snackbarDelegate) {
        instance.snackbarDelegate = snackbarDelegate;
    }
}

/*
 * Static setters that write injected dependencies straight into an UpdatesFragment's fields, one
 * field per method. Each call overwrites the field, and none checks its argument or depends on the
 * order the others run in.
 */
package updates;

import com.tornetra.client.feature.updates.presenter.UpdatesPresenter;
import com.tornetra.client.feature.updates.view.UpdatesFragment;

import cache.CacheStore;

import k4.SnackbarDelegate;

import tooltip.TooltipItemAdapter;

import ui.adapter2.StudentsSpinnerAdapter;

public abstract class UpdatesFragmentInjector {
    public static void setAdapter(UpdatesFragment instance, TooltipItemAdapter object) {
        instance.adapter = object;
    }

    public static void setPresenter(UpdatesFragment instance, UpdatesPresenter object) {
        instance.presenter = object;
    }

    /**
     * The provider is raw and stored separately from the presenter field, which setPresenter
     * fills.
     */
    public static void setProviderPresenter(UpdatesFragment instance, javax.inject.Provider object) {
        instance.providerPresenter = object;
    }

    /**
     * The scrollDelegate field is typed to accept the CacheStore passed here.
     */
    public static void setScrollDelegate(UpdatesFragment instance, CacheStore object) {
        instance.scrollDelegate = object;
    }

    public static void setSnackbarDelegate(UpdatesFragment instance, SnackbarDelegate object) {
        instance.snackbarDelegate = object;
    }

    public static void setStudentsSpinnerAdapter(UpdatesFragment instance, StudentsSpinnerAdapter object) {
        instance.studentsSpinnerAdapter = object;
    }
}

/*
 * Static setters that write each dependency straight onto a fragment's field, one dependency per
 * method. The methods don't depend on each other, so they can run in any order, but each must run
 * before the fragment reads that field. Arguments are stored as given, with no null check.
 */
package app.students.view;

import com.tornetra.client.feature.extraMenuItemInfo.presenter.ExtraMenuItemPresenter;
import com.tornetra.client.feature.extraMenuItemInfo.view.ExtraMenuItemFragment;

import app.ui2.ClipboardCopier;

import k4.SnackbarDelegate;

import ui.adapter2.StudentsSpinnerAdapter;

public abstract class ExtraMenuItemInjector {

    public static void injectClipboardDelegate(ExtraMenuItemFragment instance, ClipboardCopier ClipboardCopier) {
        instance.clipboardDelegate = ClipboardCopier;
    }

    public static void injectPresenter(ExtraMenuItemFragment instance, ExtraMenuItemPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Stores a Provider rather than a presenter, so the fragment can request presenter instances
     * from it later through get.
     */
    public static void injectProviderPresenter(ExtraMenuItemFragment instance, javax.inject.Provider Provider) {
        instance.providerPresenter = Provider;
    }

    public static void injectSnackbarDelegate(ExtraMenuItemFragment instance, SnackbarDelegate SnackbarDelegate) {
        instance.snackbarDelegate = SnackbarDelegate;
    }

    public static void injectStudentsSpinnerAdapter(ExtraMenuItemFragment instance, StudentsSpinnerAdapter StudentsSpinnerAdapter) {
        instance.studentsSpinnerAdapter = StudentsSpinnerAdapter;
    }
}

/*
 * Assigns dependencies to a MarksFragment, one field per static method, for use by injection code.
 * No setter checks its argument or depends on another, so callers choose which to run and in what
 * order, and a null passed in is stored as is. Because MarksFragment sits in another package, each
 * target field has to be public for these assignments to compile.
 */
package ui.marks.mvp;

import com.tornetra.client.feature.marks.presenter.MarksPresenter;
import com.tornetra.client.feature.marks.view.MarksFragment;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import k4.SnackbarDelegate;

import k7.MarkPagerAdapter;

import ui.adapter2.NavigationDelegate;

import ui.adapter2.StudentsSpinnerAdapter;

/**
 * Static setters that write dependencies straight into the fragment's fields.
 */
public abstract class MarksFragmentInjector {

    public static void setSupportFragmentInjector(MarksFragment fragment, DispatchingAndroidInjector supportFragmentInjector) {
        fragment.supportFragmentInjector = supportFragmentInjector;
    }

    public static void setPresenter(MarksFragment fragment, MarksPresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void setProviderPresenter(MarksFragment fragment, Provider providerPresenter) {
        fragment.providerPresenter = providerPresenter;
    }

    public static void setAdapter(MarksFragment fragment, MarkPagerAdapter adapter) {
        fragment.adapter = adapter;
    }

    public static void setSnackbarDelegate(MarksFragment fragment, SnackbarDelegate snackbarDelegate) {
        fragment.snackbarDelegate = snackbarDelegate;
    }

    public static void setStudentsSpinnerAdapter(MarksFragment fragment, StudentsSpinnerAdapter studentsSpinnerAdapter) {
        fragment.studentsSpinnerAdapter = studentsSpinnerAdapter;
    }

    /**
     * A NavigationDelegate is stored into the field named periodsSpinnerAdapter.
     */
    public static void setPeriodsSpinnerAdapter(MarksFragment fragment, NavigationDelegate periodsSpinnerAdapter) {
        fragment.periodsSpinnerAdapter = periodsSpinnerAdapter;
    }
}

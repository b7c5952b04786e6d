/*
 * Static setters that each write one dependency straight into a field of a DiaryFragment, so those
 * fields must be accessible from this package. The methods are independent of each other and can
 * run in any order; each one simply overwrites its field.
 */
package app.diary2;

import com.tornetra.client.feature.diary.presenter.DiaryPresenter;
import com.tornetra.client.feature.diary.view.DiaryFragment;

import dagger.android.DispatchingAndroidInjector;
import app.diary.adapter.DiaryPagerAdapter;
import k4.SnackbarDelegate;
import ui.adapter2.NavigationDelegate;
import ui.adapter2.StudentsSpinnerAdapter;

/**
 * Assigns injected dependencies to the fields of {@link DiaryFragment}.
 */
public abstract class DiaryFragmentInjector {
    /**
     * No null check is made, so whatever value is passed, null included, replaces the current
     * field.
     */
    public static void injectPresenter(DiaryFragment diaryFragment, DiaryPresenter presenter) {
        diaryFragment.presenter = presenter;
    }

    public static void injectAdapter(DiaryFragment diaryFragment,
            DiaryPagerAdapter diaryPagerAdapter) {
        diaryFragment.adapter = diaryPagerAdapter;
    }

    public static void injectPeriodsSpinnerAdapter(DiaryFragment diaryFragment,
            NavigationDelegate navigationDelegate) {
        diaryFragment.periodsSpinnerAdapter = navigationDelegate;
    }

    /**
     * Stores the provider object itself; nothing is obtained from it here.
     */
    public static void injectProviderPresenter(DiaryFragment diaryFragment,
            javax.inject.Provider providerPresenter) {
        diaryFragment.providerPresenter = providerPresenter;
    }

    public static void injectSnackbarDelegate(DiaryFragment diaryFragment,
            SnackbarDelegate snackbarDelegate) {
        diaryFragment.snackbarDelegate = snackbarDelegate;
    }

    public static void injectStudentsSpinnerAdapter(DiaryFragment diaryFragment,
            StudentsSpinnerAdapter studentsSpinnerAdapter) {
        diaryFragment.studentsSpinnerAdapter = studentsSpinnerAdapter;
    }

    public static void injectSupportFragmentInjector(DiaryFragment diaryFragment,
            DispatchingAndroidInjector supportFragmentInjector) {
        diaryFragment.supportFragmentInjector = supportFragmentInjector;
    }
}

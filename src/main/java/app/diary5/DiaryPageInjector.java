/*
 * Static setters that each write one dependency into a field of a DiaryPageFragment. They do no
 * checks, so each must run before the fragment first reads that field.
 */
package app.diary5;

import com.tornetra.client.feature.diaryPage.presenter.DiaryPagePresenter;
import com.tornetra.client.feature.diaryPage.view.DiaryPageFragment;

import app.diary.ui.DiaryAdapter;

import app.ui2.ClipboardCopier;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import k4.SnackbarDelegate;

/**
 * Static field setters for the diary page fragment.
 */
public abstract class DiaryPageInjector {
    public static void injectAdapter(DiaryPageFragment target, DiaryAdapter arg) {
        target.adapter = arg;
    }

    /**
     * clipboardDelegate takes a ClipboardCopier; setters follow the field names, not the types.
     */
    public static void injectClipboardDelegate(DiaryPageFragment target, ClipboardCopier arg) {
        target.clipboardDelegate = arg;
    }

    public static void injectPresenter(DiaryPageFragment target, DiaryPagePresenter arg) {
        target.presenter = arg;
    }

    /**
     * Takes a raw Provider, kept apart from the presenter set by injectPresenter, so the fragment
     * can hold both.
     */
    public static void injectPresenterProvider(DiaryPageFragment target, Provider arg) {
        target.presenterProvider = arg;
    }

    public static void injectSnackbarDelegate(DiaryPageFragment target, SnackbarDelegate arg) {
        target.snackbarDelegate = arg;
    }

    public static void injectSupportFragmentInjector(DiaryPageFragment target, DispatchingAndroidInjector arg) {
        target.supportFragmentInjector = arg;
    }
}

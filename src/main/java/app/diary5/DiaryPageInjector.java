package app.diary5;

import com.tornetra.client.feature.diaryPage.presenter.DiaryPagePresenter;
import com.tornetra.client.feature.diaryPage.view.DiaryPageFragment;

import app.diary.ui.DiaryAdapter;

import app.ui2.ClipboardCopier;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import k4.SnackbarDelegate;

/**
 * Static field setters for the diary page fragment; method names do not match the fields set.
 */
public abstract class DiaryPageInjector {
    public static void injectHolder(DiaryPageFragment target, DiaryAdapter arg) {
        target.adapter = arg;
    }

    public static void injectNavigator(DiaryPageFragment target, ClipboardCopier arg) {
        // The ClipboardCopier is stored in clipboardDelegate by a method named injectNavigator.
        target.clipboardDelegate = arg;
    }

    public static void injectPresenter(DiaryPageFragment target, DiaryPagePresenter arg) {
        target.presenter = arg;
    }

    public static void injectRouter(DiaryPageFragment target, Provider arg) {
        // The Provider is stored in presenterProvider by a method named injectRouter.
        target.presenterProvider = arg;
    }

    public static void injectInteractor(DiaryPageFragment target, SnackbarDelegate arg) {
        target.snackbarDelegate = arg;
    }

    public static void injectLogger(DiaryPageFragment target, DispatchingAndroidInjector arg) {
        // The DispatchingAndroidInjector is stored by a method named injectLogger.
        target.supportFragmentInjector = arg;
    }
}

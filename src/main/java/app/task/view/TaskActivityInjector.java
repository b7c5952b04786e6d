package app.task.view;

import android.view.inputmethod.InputMethodManager;

import app.ui2.ClipboardCopier;
import app.navigation3.Navigator;
import k4.SnackbarDelegate;

import com.tornetra.client.feature.task.presenter.TaskPresenter;
import com.tornetra.client.feature.task.view.TaskActivity;

import javax.inject.Provider;

/**
 * Field setters for injection; method names do not match the fields they assign.
 */
public abstract class TaskActivityInjector {
    /**
     * Sets the clipboard delegate although the name says router.
     */
    public static void injectRouter(TaskActivity taskActivity, ClipboardCopier clipboardDelegate) {
        taskActivity.clipboardDelegate = clipboardDelegate;
    }

    public static void injectInputMethodManager(TaskActivity taskActivity, InputMethodManager inputMethodManager) {
        taskActivity.inputMethodManager = inputMethodManager;
    }

    /**
     * Sets the navigator although the name says keyboard helper.
     */
    public static void injectKeyboardHelper(TaskActivity taskActivity, Navigator navigator) {
        taskActivity.navigator = navigator;
    }

    public static void injectPresenter(TaskActivity taskActivity, TaskPresenter presenter) {
        taskActivity.presenter = presenter;
    }

    /**
     * Stores the presenter provider so the activity can obtain the presenter lazily.
     */
    public static void injectFragmentProvider(TaskActivity taskActivity, Provider providerPresenter) {
        taskActivity.providerPresenter = providerPresenter;
    }

    /**
     * Sets the snackbar delegate although the name says data source.
     */
    public static void injectDataSource(TaskActivity taskActivity, SnackbarDelegate snackbarDelegate) {
        taskActivity.snackbarDelegate = snackbarDelegate;
    }
}

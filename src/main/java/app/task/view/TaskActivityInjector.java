/*
 * Static members-injection helpers for TaskActivity. Each assigns one dependency straight to its
 * activity field with no null check, and a repeated call overwrites the earlier value.
 */
package app.task.view;

import android.view.inputmethod.InputMethodManager;

import app.ui2.ClipboardCopier;
import app.navigation3.Navigator;
import k4.SnackbarDelegate;

import com.tornetra.client.feature.task.presenter.TaskPresenter;
import com.tornetra.client.feature.task.view.TaskActivity;

import javax.inject.Provider;

/**
 * Field setters for injection.
 */
public abstract class TaskActivityInjector {
    /**
     * The field is named clipboardDelegate but receives a ClipboardCopier instance.
     */
    public static void injectClipboardDelegate(TaskActivity taskActivity, ClipboardCopier clipboardDelegate) {
        taskActivity.clipboardDelegate = clipboardDelegate;
    }

    /**
     * Stores the InputMethodManager as passed; this class never obtains it from a context.
     */
    public static void injectInputMethodManager(TaskActivity taskActivity, InputMethodManager inputMethodManager) {
        taskActivity.inputMethodManager = inputMethodManager;
    }

    public static void injectNavigator(TaskActivity taskActivity, Navigator navigator) {
        taskActivity.navigator = navigator;
    }

    public static void injectPresenter(TaskActivity taskActivity, TaskPresenter presenter) {
        taskActivity.presenter = presenter;
    }

    /**
     * Stores the Provider itself, and unlike injectPresenter, no TaskPresenter is created by this
     * call.
     */
    public static void injectProviderPresenter(TaskActivity taskActivity, Provider providerPresenter) {
        taskActivity.providerPresenter = providerPresenter;
    }

    public static void injectSnackbarDelegate(TaskActivity taskActivity, SnackbarDelegate snackbarDelegate) {
        taskActivity.snackbarDelegate = snackbarDelegate;
    }
}

/*
 * Assigns injected dependencies straight into SendMessageActivity's fields, with one static setter
 * per field and no checks on the value.
 */
package app.sendmessage.viewstate;

import android.view.inputmethod.InputMethodManager;

import com.tornetra.client.feature.sendmessage.presenter.SendMessagePresenter;
import com.tornetra.client.feature.sendmessage.view.SendMessageActivity;

import javax.inject.Provider;

import app.navigation3.Navigator;

import k4.SnackbarDelegate;

import app.upload.UploadedFilesAdapter;

// Field injection helpers for SendMessageActivity.
public abstract class SendMessageInjector {

    /**
     * Stores the value into the activity's presenter provider field.
     */
    public static void injectProviderPresenter(SendMessageActivity view, Provider value) {
        view.providerPresenter = value;
    }

    /**
     * Each setter overwrites whatever the field held, so calling one twice keeps only the last
     * value.
     */
    public static void injectSnackbarDelegate(SendMessageActivity view, SnackbarDelegate value) {
        view.snackbarDelegate = value;
    }

    public static void injectNavigator(SendMessageActivity view, Navigator value) {
        view.navigator = value;
    }

    public static void injectInputMethodManager(SendMessageActivity view, InputMethodManager value) {
        // Writes the field named inputManager, not inputMethodManager.
        view.inputManager = value;
    }

    public static void injectUploadedFileAdapter(SendMessageActivity view, UploadedFilesAdapter value) {
        view.uploadedFileAdapter = value;
    }

    /**
     * Sets the presenter instance itself, which is separate from the Provider stored by
     * injectProviderPresenter; the two fields are written independently.
     */
    public static void injectPresenter(SendMessageActivity view, SendMessagePresenter presenter) {
        view.presenter = presenter;
    }

}

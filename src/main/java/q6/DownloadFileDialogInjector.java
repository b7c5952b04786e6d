/*
 * Static setters that fill DownloadFileDialog's injected fields: event logger, presenter,
 * presenter provider and snackbar delegate. Each writes its value straight into the target's
 * field, so they must run before the dialog reads those fields.
 */
package q6;

import com.tornetra.client.feature.downloadFile.presenter.DownloadFilePresenter;
import com.tornetra.client.feature.downloadFile.view.DownloadFileDialog;

import javax.inject.Provider;

import k4.SnackbarDelegate;

import app.analytics.ScreenListener;

public abstract class DownloadFileDialogInjector {

    public static void injectEventLogger(DownloadFileDialog target, ScreenListener eventLogger) {
        target.eventLogger = eventLogger;
    }

    public static void injectPresenter(DownloadFileDialog target, DownloadFilePresenter presenter) {
        target.presenter = presenter;
    }

    public static void injectPresenterProvider(DownloadFileDialog target, Provider<DownloadFilePresenter> presenterProvider) {
        target.presenterProvider = presenterProvider;
    }

    public static void injectSnackbarDelegate(DownloadFileDialog target, SnackbarDelegate snackbarDelegate) {
        target.snackbarDelegate = snackbarDelegate;
    }
}

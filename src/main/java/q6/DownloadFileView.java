package q6;

import moxy.MvpView;

import app.views.ErrorRestartView;

public interface DownloadFileView extends MvpView, ErrorRestartView {

    // Forwards to the default method bodies inherited from ErrorRestartView.
    static abstract class DownloadFileViewDelegate {
        /**
         * Applies ErrorRestartView's defaults to the given view.
         */
        public static void handleError(DownloadFileView view) {
            ErrorRestartView.ErrorRestartDefaults.handleError(view);
        }
    }

}

package app.views;

import moxy.MvpView;

/**
 * Views that show notices and can react to a failure by handling the error or restarting the
 * application.
 */
public interface ErrorRestartView extends MvpView, MessageView {
    abstract class ErrorRestartDefaults {
        /**
         * The default handleError, which each view's own default forwards to; it does nothing.
         */
        public static void handleError(ErrorRestartView view) {
            // Nothing to set up by default.
        }
    }

    void handleError();

    void restartApplication();
}

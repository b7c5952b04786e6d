package app.views;

import moxy.MvpView;

/**
 * Views that show notices and can react to a failure by handling the error or restarting the
 * application.
 */
public interface ErrorRestartView extends MvpView, MessageView {
    abstract class ErrorRestartDefaults {
        /**
         * A hook that view helpers call to set shared defaults; it currently sets nothing.
         */
        public static void initDefaults(ErrorRestartView view) {
            // Nothing to set up by default.
        }
    }

    void handleError();

    void restartApplication();
}

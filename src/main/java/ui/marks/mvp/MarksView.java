/*
 * View contract for the marks screen, joining Moxy's MvpView with the error-restart and weeks
 * views and adding a call that shows the students list.
 */
package ui.marks.mvp;

import java.util.List;

import moxy.MvpView;

import app.views.ErrorRestartView;
import app.views.WeeksView;

public interface MarksView extends MvpView, ErrorRestartView, WeeksView {

    void showStudents(List studs, int defaultPeriod);

    abstract class MarksViewHelper {
        // Delegates to the default implementation inherited from ErrorRestartView.
        public static void handleError(MarksView view) {
            ErrorRestartView.ErrorRestartDefaults.handleError(view);
        }
    }
}

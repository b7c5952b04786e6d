/*
 * View contract for the diary screen: adds student and current-period display to the error/restart
 * and weeks callbacks, with a helper that reuses the default error handling.
 */
package app.diary2;

import java.util.List;

import moxy.MvpView;

import app.views.ErrorRestartView;
import app.views.WeeksView;

public interface DiaryView extends MvpView, ErrorRestartView, WeeksView {
    void showStudents(List data, int defaultStudent);

    void showCurrentPeriod(int activePeriod);

    abstract class DiaryViewHelper {
        public static void handleError(DiaryView view) {
            ErrorRestartView.ErrorRestartDefaults.handleError(view);
        }
    }
}

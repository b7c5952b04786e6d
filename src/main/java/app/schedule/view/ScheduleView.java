/*
 * Moxy view contract for the schedule screen that adds student and current-period display to the
 * error-restart and weeks views. Its defaults helper forwards handleError to the ErrorRestartView
 * default.
 */
package app.schedule.view;

import java.util.List;

import app.views.ErrorRestartView;
import app.views.WeeksView;

import moxy.MvpView;

public interface ScheduleView extends MvpView, ErrorRestartView, WeeksView {
    void showStudents(List list, int i);

    void showCurrentPeriod(int i);

    abstract class ScheduleViewDefaults {
        public static void handleError(ScheduleView newDefaultImplementation) {
            ErrorRestartView.ErrorRestartDefaults.handleError(newDefaultImplementation);
        }
    }
}

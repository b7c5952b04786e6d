/*
 * Schedule screen contract: the schedule list and per-appointment extra-lesson flags, plus
 * inherited error, restart, message and progress calls.
 */
package ui.schedule;

import java.util.List;

import moxy.MvpView;

import app.views.ErrorRestartView;
import app.views.ProgressView;

public interface SchedulePageView extends MvpView, ErrorRestartView, ProgressView {
    void showSchedule(List list);

    void updateExtraLesson(String appointmentId, boolean isExtra);
}

/*
 * View contract for the tasks screen. It joins the Moxy MvpView with the error-restart, progress
 * and weeks views, adds updateInfo and showCourses, and TasksViewHelper forwards handleError to
 * ErrorRestartView's defaults.
 */
package tasks.view;

import app.course.TaskStatus;

import app.views.ErrorRestartView;
import app.views.ProgressView;
import app.views.WeeksView;

import java.util.List;

import moxy.MvpView;

public interface TasksView extends MvpView, ErrorRestartView, ProgressView, WeeksView {
    void updateInfo(List courses, TaskStatus info);

    void showCourses(List courses, int position);

    public static abstract class TasksViewHelper {
        public static void handleError(TasksView tasksView) {
            ErrorRestartView.ErrorRestartDefaults.handleError(tasksView);
        }
    }
}

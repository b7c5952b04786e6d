package app.courses;

import java.util.List;

import moxy.MvpView;

import app.views.ErrorRestartView;
import app.views.ProgressView;

public interface CoursesView extends MvpView, ErrorRestartView, ProgressView {

  void updateCourses(List courses);

  /**
   * Static helper for views that want ErrorRestartView's default error handling.
   */
  abstract class CoursesViewHelper {
  /**
   * Delegates to the default implementation of ErrorRestartView.
   *
   * @param view to handle
   */
  public static void handleError(CoursesView view) {
    // Installs the shared default error and restart behaviour on this view.
    ErrorRestartView.ErrorRestartDefaults.handleError(view);
  }
}
}

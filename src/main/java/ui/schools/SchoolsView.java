/*
 * Lists what the schools screen must show: a school list and a not-found notice, plus the error,
 * restart and progress calls inherited from ErrorRestartView and ProgressView.
 */
package ui.schools;

import java.util.List;

import moxy.MvpView;

import app.views.ErrorRestartView;
import app.views.ProgressView;

public interface SchoolsView extends MvpView, ErrorRestartView, ProgressView {
  void showSchools(List schools);

  void showNotFoundMessage();

  // Default method bodies inherited from ErrorRestartView
  abstract class SchoolsViewHelper {

    /**
     * Forwards to ErrorRestartView's shared default, so implementers can reuse it.
     */
    public static void handleError(SchoolsView view) {
    	ErrorRestartView.ErrorRestartDefaults.handleError(view);
    }
  }
}

/*
 * Declares the final-grades screen's own view calls, on top of the shared error, restart and
 * loading calls, for the presenter to drive.
 */
package app.finalgrades;

import java.util.List;

import app.viewmodel.FinalGradesTableViewModel;

import moxy.MvpView;

import app.views.ErrorRestartView;
import app.views.ProgressView;

public interface FinalGradesView extends MvpView, ErrorRestartView, ProgressView {

  void showStudents(List students, int student);

  void showGrades(FinalGradesTableViewModel grades, boolean forceReload, boolean animated);
}

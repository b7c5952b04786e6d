/*
 * View contract for the marks page: progress and error or restart handling, plus showing lessons'
 * marks.
 */
package app.marks.ui;

import java.util.List;

import moxy.MvpView;

import app.views.ErrorRestartView;
import app.views.ProgressView;

public interface MarksPageView extends MvpView, ProgressView, ErrorRestartView {

  void showLessonsMarks(List lessons);
}

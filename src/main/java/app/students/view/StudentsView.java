/*
 * View contract for a students screen: it shows a student list with a spinner selection index,
 * switches pages by tag, and inherits error and restart handling.
 */
package app.students.view;

import java.util.List;

import app.views.ErrorRestartView;

import moxy.MvpView;

public interface StudentsView extends MvpView, ErrorRestartView {

    void showStudents(List students, int spinnerSelection);

    void updatePage(String tagName);

    abstract class StudentsViewUtil {

        public static void handleError(StudentsView view) {
            ErrorRestartView.ErrorRestartDefaults.handleError(view);
        }
    }
}

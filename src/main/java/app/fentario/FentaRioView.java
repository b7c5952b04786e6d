/*
 * Describes a FentaRio screen: an error and restart view that also takes course clicks and
 * receives a filter, week info and a selected subject index.
 */
package app.fentario;

import moxy.MvpView;

import app.courses.ui.CourseListAdapter;
import app.views.ErrorRestartView;
import app.views.WeeksView;

public interface FentaRioView extends MvpView, ErrorRestartView, CourseListAdapter.CourseClickListener {
    void updateInfo(Filter filter, WeeksView.WeeksInfo weeksInfo,
                    int selectedSubjectIndex);

    enum Filter {
        All,
        Withdebts,
        Evaluated,
        Unknown;

        /**
         * Builds a new array on each call, in declaration order, so a caller may change the array
         * it gets.
         */
        public static final Filter[] allFilters() {
            return new Filter[]{All, Withdebts, Evaluated, Unknown};
        }
    }

    abstract class ViewHelper {
        /**
         * Only forwards to the shared default, whose body is empty.
         */
        public static void handleError(FentaRioView view) {
            ErrorRestartView.ErrorRestartDefaults.handleError(view);
        }
    }
}

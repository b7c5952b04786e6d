/*
 * Declares the course screen's view contract, joining the error/restart, progress and weeks view
 * callbacks with updateInfo and showCourses. It also nests an id-only value type and an error
 * helper.
 */
package feature.course.viewstate;

import java.util.List;

import app.views.ErrorRestartView;
import app.views.ProgressView;
import app.views.WeeksView;

import kotlin.jvm.internal.Intrinsics;

import moxy.MvpView;

public interface CourseView extends MvpView, ErrorRestartView, ProgressView, WeeksView
{

    /**
     * A value type whose equality and hash depend only on id. A null id is rejected in the
     * constructor by checkNotNullParameter.
     */
    final class CourseData
    {
        public final String id;

        public final String getId()
        {
            return this.id;
        }

        public CourseData(String id)
        {
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
        }

        public boolean equals(Object o)
        {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CourseData)) {
                return false;
            }
            CourseData other = (CourseData) o;
            if (!Intrinsics.areEqual(this.id, other.id)) {
                return false;
            }
            return true;
        }

        public int hashCode()
        {
            return this.id.hashCode();
        }

        public String toString()
        {
            return "CourseData(id=" + this.id + ")";
        }
    }

    void updateInfo(List courses);

    void showCourses(List courses, int selectedPeriodIndex);

    // Default method bodies, delegated to the ones of ErrorRestartView.
    abstract class CourseViewHelper
    {
        /**
         * Takes the view as a parameter because the helper is static, and hands it to
         * ErrorRestartDefaults.
         */
        public static void handleError(CourseView view)
        {
            ErrorRestartDefaults.handleError(view);
        }
    }

}

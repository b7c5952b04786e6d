/*
 * Builds the objects the course screen's factories ask for: the activity itself as the course
 * click listener, course data read from its launch intent, a ScreenTracker over FirebaseAnalytics,
 * a CourseRouter and a SnackbarDelegate on the activity's root view. The generated factories call
 * the companion methods statically, while provideRouter needs a CourseModule instance.
 */
package course.di;

import android.content.Intent;

import app.analytics.ScreenListener;
import app.analytics.ScreenTracker;
import app.courses.ui.CourseListAdapter;

import com.tornetra.client.feature.course.view.CourseActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import feature.course.viewstate.CourseView;

import k4.SnackbarDelegate;

import app.navigation3.Navigator;

import ui.ActivityHelper;

public final class CourseModule {
    public static final Companion Companion = new Companion();

    public final CourseListAdapter.CourseClickListener provideRouter(CourseActivity host) {
        return host;
    }

    public static final class Companion {
        public CourseView.CourseData provideCourseArgs(CourseActivity host) {
            Intent intent = host.getIntent();
            // A missing intent or extras bundle gives an empty id, and a missing key makes
            // getString return null, which the next check also turns into an empty string, so
            // CourseData never receives null.
            String courseId = intent != null && intent.getExtras() != null
                    ? intent.getExtras().getString(CourseActivity.Companion.getEXTRA_KEY())
                    : "";
            if (courseId == null) {
                courseId = "";
            }

            return new CourseView.CourseData(courseId);
        }

        public ScreenListener provideAnalytics(FirebaseAnalytics firebaseAnalytics) {
            return new ScreenTracker(firebaseAnalytics);
        }

        public Navigator provideNavigator(CourseActivity host) {
            return new CourseRouter(host);
        }

        public SnackbarDelegate provideTooltipGravity(CourseActivity host) {
            return new SnackbarDelegate(ActivityHelper.getRootView(host));
        }
    }
}

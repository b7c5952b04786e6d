/*
 * Holds the FentaRio screen's provider methods on the single Companion instance that the factory
 * classes call. Each method takes the activity or a FirebaseAnalytics and returns a new object.
 * The course-click provider is the exception: it returns the activity itself.
 */
package fentario.di;

import app.analytics.ScreenListener;
import app.analytics.ScreenTracker;

import com.tornetra.client.feature.fentaRio.view.FentaRioActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.courses.ui.CourseListAdapter;

import app.navigation3.Navigator;

import k4.SnackbarDelegate;

import app.ui.summary.FentaRioAdapter;

import ui.ActivityHelper;

public abstract class FentaRioModule {
    public static final Companion Companion = new Companion();

    public static final class Companion {

        public final SnackbarDelegate provideDispatcher(final FentaRioActivity activity) {
            return new SnackbarDelegate(ActivityHelper.getRootView(activity));
        }

        public final ScreenListener provideAnalytics(final FirebaseAnalytics analytics) {
            return new ScreenTracker(analytics);
        }

        public final CourseListAdapter.CourseClickListener provideActivityRouter(final FentaRioActivity activity) {
            // The activity itself serves as the course-click listener, so clicks go straight to it
            // with no separate object.
            return activity;
        }

        public final FentaRioAdapter provideFragmentRouter(final FentaRioActivity activity) {
            // The adapter is bound to the activity's own fragment manager and lifecycle.
            return new FentaRioAdapter(activity.getSupportFragmentManager(), activity.getLifecycle());
        }

        public final Navigator provideNavigator(final FentaRioActivity activity) {
            return new FentaRioNavigator(activity);
        }

    }
}

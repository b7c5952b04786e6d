/*
 * Dagger module for the tasks screen. The instance method returns the activity itself as the
 * course click listener. The companion's methods build a ScreenTracker over FirebaseAnalytics, a
 * TaskActivityScreen navigator and a SnackbarDelegate bound to the activity's root view. Each
 * companion call makes a new object.
 */
package app.di.tasks;

import com.tornetra.client.feature.tasks.view.TasksActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.ScreenListener;
import app.analytics.ScreenTracker;

import app.courses.ui.CourseListAdapter;

import app.navigation3.Navigator;

import k4.SnackbarDelegate;

import ui.ActivityHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TasksModule {
    public static final Companion Companion = new Companion(null);

    /**
     * Requires TasksActivity to implement CourseClickListener; the result is the same activity
     * object, not a wrapper.
     */
    public final CourseListAdapter.CourseClickListener getActivityHost(TasksActivity tasksActivity) {
        Intrinsics.checkNotNullParameter(tasksActivity, "activity");
        return tasksActivity;
    }

    public static final class Companion {

        /**
         * Called by the static Companion field with null; it simply delegates to the no-arg
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        public final ScreenListener provideAnalyticsTracker(FirebaseAnalytics firebaseAnalytics) {
            Intrinsics.checkNotNullParameter(firebaseAnalytics, "analytics");
            return new ScreenTracker(firebaseAnalytics);
        }

        public final Navigator provideRouter(TasksActivity tasksActivity) {
            Intrinsics.checkNotNullParameter(tasksActivity, "activity");
            return new TaskActivityScreen(tasksActivity);
        }

        public final SnackbarDelegate provideSnackbarDelegate(TasksActivity tasksActivity) {
            Intrinsics.checkNotNullParameter(tasksActivity, "activity");
            return new SnackbarDelegate(ActivityHelper.getRootView(tasksActivity));
        }
    }

    public TasksModule() {
    }
}

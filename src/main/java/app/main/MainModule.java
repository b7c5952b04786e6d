/*
 * Plain provider methods for the main screen, reached through one shared Companion instance by the
 * static helpers of the Dagger factories. Every method first rejects a null argument, then builds
 * its result from the activity, the display or the analytics object: a screen tracker, a router
 * over the main fragment container, the display size, a snackbar delegate or the default display.
 */
package app.main;

import android.graphics.Point;
import android.view.Display;

import com.tornetra.client.feature.main.view.MainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.ScreenListener;
import app.analytics.ScreenTracker;

import app.navigation.AppRouter;

import kotlin.jvm.internal.Intrinsics;
import app.navigation3.Navigator;

import ru.tornetra.nschool.R;

import k4.SnackbarDelegate;

import ui.ActivityHelper;

public abstract class MainModule {

    /**
     * Single shared instance; factory classes such as DisplaySizeFactory and RouterFactory call
     * through it rather than creating their own.
     */
    public static final Companion companion = new Companion();

    /**
     * Each provider method checks its argument with Intrinsics.checkNotNullParameter and the parameter name before using
     * it.
     */
    public static final class Companion {
        public ScreenListener provideAnalyticsTracker(FirebaseAnalytics analytics) {
            Intrinsics.checkNotNullParameter(analytics, "analytics");
            return new ScreenTracker(analytics);
        }

        public Navigator provideRouter(MainActivity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            // The router is tied to the mainFragmentsContainer view id, so that container must
            // exist in the activity's layout for fragment navigation to work.
            return new AppRouter(activity, R.id.mainFragmentsContainer);
        }

        public Point provideDisplaySize(Display display) {
            Intrinsics.checkNotNullParameter(display, "display");
            // A new Point is made on each call, so a caller that changes the returned size does
            // not affect other callers.
            Point targetSize = new Point();
            display.getSize(targetSize);
            return targetSize;
        }

        /**
         * Builds the snackbar delegate bound to the activity.
         */
        public SnackbarDelegate provideSnackbarDelegate(MainActivity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            // The snackbar attaches to the activity's root view as returned by ActivityHelper.
            return new SnackbarDelegate(ActivityHelper.getRootView(activity));
        }

        public Display provideDefaultDisplay(MainActivity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Display defaultDisplay = activity.getWindowManager()
                    .getDefaultDisplay();
            // Fails with a NullPointerException that names this expression if the window manager
            // reports no default display, instead of returning null.
            Intrinsics.checkNotNullExpressionValue(defaultDisplay, "activity.windowManager.defaultDisplay");
            return defaultDisplay;
        }
    }

}

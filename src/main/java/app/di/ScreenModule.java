/*
 * Holds the construction logic behind the three factories in this package: a ScreenTracker around
 * FirebaseAnalytics, an AppNavigator bound to an AboutUserActivity, and a SnackbarDelegate on that
 * activity's root view. The methods live on a static Companion instance and keep no state, so
 * every call builds a new object.
 */
package app.di;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.tornetra.client.feature.aboutUser.view.AboutUserActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.ScreenListener;
import app.analytics.ScreenTracker;
import app.navigation3.Navigator;
import app.navigation3.Screen;
import app.navigation.screens.AppNavigator;
import app.navigation.screens.OpenUrlScreen;
import k4.SnackbarDelegate;
import ui.ActivityHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ScreenModule {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ScreenListener provideAnalyticsTracker(
                FirebaseAnalytics firebaseAnalytics
        ) {
            return new ScreenTracker(firebaseAnalytics);
        }

        public final Navigator provideRouter(AboutUserActivity aboutUserActivity) {
            // Only OpenUrlScreen is mapped, to an ACTION_VIEW intent for its URL. Every other
            // screen yields no intent, and no screen yields a fragment.
            return new AppNavigator(aboutUserActivity, 0) {
                @Override
                public Intent createIntent(Screen screen) {
                    if (screen instanceof OpenUrlScreen) {
                        return new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(((OpenUrlScreen) screen).getUrl())
                        );
                    }
                    return null;
                }

                @Override
                public Fragment createFragment(Screen screen) {
                    return null;
                }
            };
        }

        /**
         * The snackbar is anchored to the root view that ActivityHelper.getRootView returns for
         * the activity.
         */
        public final SnackbarDelegate providePresenter(AboutUserActivity abstractActivity) {
            return new SnackbarDelegate(ActivityHelper.getRootView(abstractActivity));
        }

        public Companion() {
        }
    }
}

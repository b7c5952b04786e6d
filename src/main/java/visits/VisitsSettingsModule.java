/*
 * Supplies objects for VisitsSettingsActivity through a singleton companion. These are a snackbar
 * delegate on the activity's root view, a screen tracker over FirebaseAnalytics, the settings data
 * read from the launching intent, a navigator limited to a URL screen and the app notification
 * settings screen, and an error handler. Each provide method builds a new object on every call and
 * keeps no state of its own.
 */
package visits;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import app.analytics.ScreenListener;
import app.analytics.ScreenTracker;
import app.errors.ErrorHandler;
import app.errors.ErrorParser;
import app.navigation.screens.AppNavigator;
import app.navigation.screens.AppNotificationSettingsScreen;
import app.navigation.screens.OpenUrlScreen;
import com.tornetra.client.feature.visits.view.VisitsSettingsActivity;
import com.tornetra.client.feature.visits.view.VisitsSettingsView.VisitsSettingsData;
import com.google.firebase.analytics.FirebaseAnalytics;
import k4.SnackbarDelegate;
import app.navigation3.Navigator;
import app.navigation3.Screen;
import ui.ActivityHelper;
import app.domain.ResourceRepository;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class VisitsSettingsModule {
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final SnackbarDelegate provideSnackbarDelegate(VisitsSettingsActivity activity) {
            return new SnackbarDelegate(ActivityHelper.getRootView(activity));
        }

        public final ScreenListener provideAnalytics(FirebaseAnalytics analytics) {
            return new ScreenTracker(analytics);
        }

        /**
         * Never returns null: a missing intent, missing extras or a missing parcel under the data
         * key all fall through to a VisitsSettingsData built with false and null arguments.
         */
        public final VisitsSettingsData provideSettingsData(VisitsSettingsActivity activity) {
            VisitsSettingsData input = null;
            // On API 33 and later the typed getParcelable(key, Class) overload is used. Older
            // releases only have the untyped overload, hence the cast in the else branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Bundle extras;
                Intent intent = activity.getIntent();
                if (intent != null && (extras = intent.getExtras()) != null) {
                    input = (VisitsSettingsData) extras.getParcelable("com.tornetra.client.feature.visits.view.data_key",
                            VisitsSettingsData.class);
                }

                if (input == null) {
                    input = new VisitsSettingsData(false, false, null, null, null, 31, null);
                }
            } else {
                Intent intent = activity.getIntent();
                if (intent != null) {
                    Bundle extras = intent.getExtras();
                    input = extras != null
                            ? (VisitsSettingsData) extras.getParcelable("com.tornetra.client.feature.visits.view.data_key")
                            : null;
                }

                if (input == null) {
                    input = new VisitsSettingsData(false, false, null, null, null, 31, null);
                }
            }
            return input;
        }

        public final Navigator provideRouter(VisitsSettingsActivity activity) {
            return new AppNavigator(activity, 0) {
                @Override
                public Intent createIntent(Screen screen) {
                    // OpenUrlScreen opens its URL with an ACTION_VIEW intent, which leaves the
                    // choice of handling app to the system.
                    if (screen instanceof OpenUrlScreen) {
                        return new Intent(Intent.ACTION_VIEW, Uri.parse(((OpenUrlScreen) screen).getUrl()));
                    }
                    if (screen instanceof AppNotificationSettingsScreen) {
                        // NEW_TASK lets the system settings screen start outside the activity's
                        // task, and the package extra names the app whose notification settings
                        // are shown.
                        return new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
                    }
                    // Any other screen gets no intent, and createFragment below returns null for
                    // every screen, so this navigator has no fragment destinations.
                    return null;
                }

                @Override
                public Fragment createFragment(Screen screen) {
                    return null;
                }
            };
        }

        public final ErrorHandler provideHttpErrorHandler(ErrorParser httpErrorCodeParser, ResourceRepository resourceRepository) {
            return new ErrorHandler(httpErrorCodeParser, resourceRepository);
        }

        public Companion() {
        }
    }
}

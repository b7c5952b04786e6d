/*
 * Provides two bindings through static methods on Companion: provideAnalyticsRouter wraps a
 * FirebaseAnalytics in a ScreenTracker returned as ScreenListener, and provideIconRouter wraps a
 * BellaZaActivity in a BellaZaNavigator returned as Navigator. AnalyticsRouterFactory and
 * IconRouterFactory reach both methods through ActivityModule.Companion, and each call builds a
 * new object.
 */
package app.di2;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.tornetra.client.feature.bellaZa.view.BellaZaActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.ScreenListener;
import app.analytics.ScreenTracker;
import app.navigation.screens.AppNavigator;

import app.navigation3.Navigator;
import app.navigation3.Screen;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ActivityModule {
    /**
     * The one shared Companion, built through the marker constructor with null.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker argument is ignored, so this builds the same object as the no-argument form.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final ScreenListener provideAnalyticsRouter(FirebaseAnalytics analytics) {
            Intrinsics.checkNotNullParameter(analytics, "analytics");
            return new ScreenTracker(analytics);
        }

        public final Navigator provideIconRouter(BellaZaActivity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            return new BellaZaNavigator(activity);
        }

        // The icon configuration screen opens no other screens, so nothing is resolved.
        public static final class BellaZaNavigator extends AppNavigator {
            public BellaZaNavigator(BellaZaActivity activity) {
                super(activity, 0);
            }

            @Override
            public Intent createIntent(Screen screenKey) {
                Intrinsics.checkNotNullParameter(screenKey, "screen");
                // A null screen throws in checkNotNullParameter before the null return is reached;
                // createFragment below behaves the same way.
                return null;
            }

            @Override
            public Fragment createFragment(Screen screenKey) {
                Intrinsics.checkNotNullParameter(screenKey, "screen");
                return null;
            }
        }
    }
}

/*
 * Supplies ScreenListener instances for Dagger. Each get pulls a FirebaseAnalytics from the
 * injected provider and passes it to ScreenModule.Companion.provideAnalyticsTracker, which wraps
 * it in a new ScreenTracker.
 */
package app.di;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.ScreenListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A factory for creating ScreenListeners.
 */
public final class AnalyticsTrackerFactory implements Factory<ScreenListener> {
    public final Provider<FirebaseAnalytics> provider;

    public AnalyticsTrackerFactory(
            Provider<FirebaseAnalytics> provider
    ) {
        this.provider = provider;
    }

    public static AnalyticsTrackerFactory create(
            Provider<FirebaseAnalytics> provider
    ) {
        return new AnalyticsTrackerFactory(provider);
    }

    public static ScreenListener provideAnalyticsTracker(
            FirebaseAnalytics firebaseAnalytics
    ) {
        // Throws if the module method returns null, so a ScreenListener from this factory is never
        // null.
        return Preconditions.checkNotNullFromProvides(
                ScreenModule.Companion.provideAnalyticsTracker(firebaseAnalytics)
        );
    }

    @Override
    public ScreenListener get() {
        return provideAnalyticsTracker(
                provider.get()
        );
    }
}

/*
 * Dagger factory for the ScreenListener: it takes FirebaseAnalytics from its one provider, has
 * MainModule's companion build the tracker and rejects a null result.
 */
package app.main;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.ScreenListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsTrackerFactory implements Factory<ScreenListener> {
    public final Provider delegateProvider;

    public AnalyticsTrackerFactory(Provider delegateProvider) {
        this.delegateProvider = delegateProvider;
    }

    public static AnalyticsTrackerFactory create(Provider delegateProvider) {
        return new AnalyticsTrackerFactory(delegateProvider);
    }

    public static ScreenListener provideAnalyticsTracker(FirebaseAnalytics analytics) {
        // The module's result is passed through Preconditions.checkNotNullFromProvides before being cast and returned.
        return (ScreenListener) Preconditions.checkNotNullFromProvides(MainModule.companion.provideAnalyticsTracker(analytics));
    }

    @Override
    public ScreenListener get() {
        // Each get asks delegateProvider again, and MainModule creates a new ScreenTracker each
        // time, so every call returns a separate tracker.
        return provideAnalyticsTracker((FirebaseAnalytics) this.delegateProvider.get());
    }
}

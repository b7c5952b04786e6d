package app.main;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.ScreenListener;

import dagger.internal.Factory;

/**
 * Dagger factory that obtains FirebaseAnalytics from its provider and delegates to MainModule.
 */
public final class AnalyticsTrackerFactory implements Factory<ScreenListener> {
    public final hf.a_2 delegateProvider;

    public AnalyticsTrackerFactory(hf.a_2 delegateProvider) {
        this.delegateProvider = delegateProvider;
    }

    public static AnalyticsTrackerFactory create(hf.a_2 delegateProvider) {
        return new AnalyticsTrackerFactory(delegateProvider);
    }

    public static ScreenListener provideAnalyticsTracker(FirebaseAnalytics analytics) {
        // The module's result is passed through gf.f_2.d before being cast and returned.
        return (ScreenListener) gf.f_2.d(MainModule.companion.provideAnalyticsTracker(analytics));
    }

    @Override
    public ScreenListener get() {
        return provideAnalyticsTracker((FirebaseAnalytics) this.delegateProvider.get());
    }
}

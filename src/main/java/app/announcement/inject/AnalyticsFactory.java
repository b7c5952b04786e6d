/*
 * Supplies a ScreenListener for injection: get pulls a FirebaseAnalytics instance from
 * activityProvider, and proxyProvideAnalytics wraps it in a ScreenTracker through the module's
 * Companion, rejecting a null result.
 */
package app.announcement.inject;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.ScreenListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsFactory implements Factory {
    public final Provider activityProvider;

    @Override
    public ScreenListener get() {
        // Each call queries the provider again and builds a new tracker; nothing is cached here.
        return proxyProvideAnalytics((FirebaseAnalytics) this.activityProvider.get());
    }

    public AnalyticsFactory(Provider provider) {
        this.activityProvider = provider;
    }

    public static AnalyticsFactory create(Provider provider) {
        return new AnalyticsFactory(provider);
    }

    public static ScreenListener proxyProvideAnalytics(FirebaseAnalytics firebaseAnalytics) {
        return (ScreenListener) Preconditions.checkNotNullFromProvides(AnnouncementInfoModule.Companion.provideAnalytics(firebaseAnalytics));
    }
}

/*
 * Dagger factory that supplies the screen analytics listener. get pulls a FirebaseAnalytics from
 * the injected provider and passes it to the static provide, which builds the listener through the
 * module companion and throws if that result is null.
 */
package course.di;

import app.analytics.ScreenListener;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsFactory implements Factory {
    public final Provider provider;

    public AnalyticsFactory(Provider provider) {
        this.provider = provider;
    }

    public static AnalyticsFactory create(Provider provider) {
        return new AnalyticsFactory(provider);
    }

    public static ScreenListener provide(FirebaseAnalytics firebaseAnalytics) {
        return (ScreenListener) Preconditions.checkNotNullFromProvides(CourseModule.Companion.provideAnalytics(
                firebaseAnalytics));
    }

    @Override
    public ScreenListener get() {
        return provide((FirebaseAnalytics) provider.get());
    }
}

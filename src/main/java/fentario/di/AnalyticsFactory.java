/*
 * Supplies the screen-analytics listener for the FentaRio graph as a Dagger Factory. Each get()
 * pulls a FirebaseAnalytics from the held provider and hands it to the static proxy. The proxy
 * asks the module's companion for a new ScreenTracker, and Dagger's check throws if that result is
 * null.
 */
package fentario.di;

import app.analytics.ScreenListener;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsFactory implements Factory<ScreenListener> {
    public final Provider<FirebaseAnalytics> provider;

    public AnalyticsFactory(Provider<FirebaseAnalytics> provider) {
        this.provider = provider;
    }

    @Override
    public ScreenListener get() {
        return proxyProvideAnalytics((FirebaseAnalytics)this.provider.get());
    }

    public static AnalyticsFactory create(Provider<FirebaseAnalytics> provider) {
        return new AnalyticsFactory(provider);
    }

    public static ScreenListener proxyProvideAnalytics(FirebaseAnalytics instance) {
        return (ScreenListener) Preconditions.checkNotNullFromProvides(FentaRioModule.Companion.provideAnalytics(instance));
    }
}

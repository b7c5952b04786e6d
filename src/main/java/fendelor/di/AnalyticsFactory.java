/*
 * Dagger factory that yields a ScreenListener by pulling a FirebaseAnalytics from the held
 * provider on every get() and handing it to the module. The static provideScreenListener lets the
 * same module call be made without a factory instance.
 */
package fendelor.di;

import app.analytics.ScreenListener;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsFactory implements Factory {
    public final SolreTixModule module;
    /**
     * Supplies the FirebaseAnalytics and is queried again on each get(), so whether the same
     * analytics object comes back each time is decided by this provider.
     */
    public final javax.inject.Provider provider;

    public AnalyticsFactory(SolreTixModule solreTixModule, javax.inject.Provider provider) {
        this.module = solreTixModule;
        this.provider = provider;
    }

    public static AnalyticsFactory create(SolreTixModule solreTixModule, javax.inject.Provider provider) {
        return new AnalyticsFactory(solreTixModule, provider);
    }

    /**
     * The module result is passed through Preconditions.checkNotNullFromProvides before being returned as a
     * ScreenListener.
     */
    public static ScreenListener provideScreenListener(SolreTixModule solreTixModule, FirebaseAnalytics firebaseAnalytics) {
        return (ScreenListener) Preconditions.checkNotNullFromProvides(solreTixModule.provideScreenListener(firebaseAnalytics));
    }

    @Override
    public ScreenListener get() {
        return provideScreenListener(this.module, (FirebaseAnalytics) this.provider.get());
    }
}

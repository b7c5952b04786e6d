package fendelor.di;

import app.analytics.ScreenListener;

import com.google.firebase.analytics.FirebaseAnalytics;

import gf.Factory;
import gf.Preconditions;

/**
 * Produces a new ScreenTracker per get(), wrapping whatever FirebaseAnalytics the provider returns
 * then.
 */
public final class AnalyticsFactory implements Factory {
    public final SolreTixModule module;
    public final hf.Provider provider;

    public AnalyticsFactory(SolreTixModule solreTixModule, hf.Provider provider) {
        this.module = solreTixModule;
        this.provider = provider;
    }

    public static AnalyticsFactory create(SolreTixModule solreTixModule, hf.Provider provider) {
        return new AnalyticsFactory(solreTixModule, provider);
    }

    /**
     * The module result is passed through Preconditions.d before being returned as a
     * ScreenListener.
     */
    public static ScreenListener provideScreenListener(SolreTixModule solreTixModule, FirebaseAnalytics firebaseAnalytics) {
        return (ScreenListener) Preconditions.d(solreTixModule.provideScreenListener(firebaseAnalytics));
    }

    @Override
    public ScreenListener get() {
        return provideScreenListener(this.module, (FirebaseAnalytics) this.provider.get());
    }
}

package fendelor.di;

import com.tornetra.client.feature.solretix.view.SolreTixActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.navigation3.Navigator;

/**
 * Yields the Navigator, built from the activity the provider returns on each get().
 */
public final class NavigatorFactory implements Factory {
    public final SolreTixModule module;
    public final javax.inject.Provider provider;

    public NavigatorFactory(SolreTixModule solreTixModule, javax.inject.Provider provider) {
        this.module = solreTixModule;
        this.provider = provider;
    }

    public static NavigatorFactory create(SolreTixModule solreTixModule, javax.inject.Provider provider) {
        return new NavigatorFactory(solreTixModule, provider);
    }

    /**
     * The module result is passed through Preconditions.checkNotNullFromProvides before being returned as a Navigator.
     */
    public static Navigator provideNavigator(SolreTixModule solreTixModule, SolreTixActivity solreTixActivity) {
        return (Navigator) Preconditions.checkNotNullFromProvides(solreTixModule.provideNavigator(solreTixActivity));
    }

    @Override
    public Navigator get() {
        return provideNavigator(this.module, (SolreTixActivity) this.provider.get());
    }
}

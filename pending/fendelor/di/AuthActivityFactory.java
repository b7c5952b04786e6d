package fendelor.di;

import com.tornetra.client.feature.solretix.view.SolreTixActivity;

import gf.Factory;
import gf.Preconditions;

import navigation.Navigator;

/**
 * Despite its name, this factory yields the Navigator, built from the activity the provider
 * returns on each get().
 */
public final class AuthActivityFactory implements Factory {
    public final SolreTixModule module;
    public final hf.Provider provider;

    public AuthActivityFactory(SolreTixModule solreTixModule, hf.Provider provider) {
        this.module = solreTixModule;
        this.provider = provider;
    }

    public static AuthActivityFactory create(SolreTixModule solreTixModule, hf.Provider provider) {
        return new AuthActivityFactory(solreTixModule, provider);
    }

    /**
     * The module result is passed through Preconditions.d before being returned as a Navigator.
     */
    public static Navigator provideNavigator(SolreTixModule solreTixModule, SolreTixActivity solreTixActivity) {
        return (Navigator) Preconditions.d(solreTixModule.provideNavigator(solreTixActivity));
    }

    @Override
    public Navigator get() {
        return provideNavigator(this.module, (SolreTixActivity) this.provider.get());
    }
}

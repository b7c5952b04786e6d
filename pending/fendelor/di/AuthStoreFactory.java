package fendelor.di;

import com.tornetra.client.feature.solretix.view.SolreTixActivity;

import gf.Factory;
import gf.Preconditions;

import k4.SnackbarDelegate;

/**
 * Despite its name, this factory yields the SnackbarDelegate bound to the activity's root view.
 */
public final class AuthStoreFactory implements Factory {
    public final SolreTixModule module;
    public final hf.Provider provider;

    public AuthStoreFactory(SolreTixModule solreTixModule, hf.Provider provider) {
        this.module = solreTixModule;
        this.provider = provider;
    }

    public static AuthStoreFactory create(SolreTixModule solreTixModule, hf.Provider provider) {
        return new AuthStoreFactory(solreTixModule, provider);
    }

    /**
     * The module result is passed through Preconditions.d before being returned as a
     * SnackbarDelegate.
     */
    public static SnackbarDelegate provideSnackbarDelegate(SolreTixModule solreTixModule, SolreTixActivity solreTixActivity) {
        return (SnackbarDelegate) Preconditions.d(solreTixModule.provideSnackbarDelegate(solreTixActivity));
    }

    @Override
    public SnackbarDelegate get() {
        return provideSnackbarDelegate(this.module, (SolreTixActivity) this.provider.get());
    }
}

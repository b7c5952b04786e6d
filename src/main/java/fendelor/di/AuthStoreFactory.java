package fendelor.di;

import com.tornetra.client.feature.solretix.view.SolreTixActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import k4.SnackbarDelegate;

/**
 * Despite its name, this factory yields the SnackbarDelegate bound to the activity's root view.
 */
public final class AuthStoreFactory implements Factory {
    public final SolreTixModule module;
    public final javax.inject.Provider provider;

    public AuthStoreFactory(SolreTixModule solreTixModule, javax.inject.Provider provider) {
        this.module = solreTixModule;
        this.provider = provider;
    }

    public static AuthStoreFactory create(SolreTixModule solreTixModule, javax.inject.Provider provider) {
        return new AuthStoreFactory(solreTixModule, provider);
    }

    /**
     * The module result is passed through Preconditions.checkNotNullFromProvides before being returned as a
     * SnackbarDelegate.
     */
    public static SnackbarDelegate provideSnackbarDelegate(SolreTixModule solreTixModule, SolreTixActivity solreTixActivity) {
        return (SnackbarDelegate) Preconditions.checkNotNullFromProvides(solreTixModule.provideSnackbarDelegate(solreTixActivity));
    }

    @Override
    public SnackbarDelegate get() {
        return provideSnackbarDelegate(this.module, (SolreTixActivity) this.provider.get());
    }
}

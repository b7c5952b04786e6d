/*
 * Dagger factory that, on every get(), fetches the SolreTixActivity from its provider and asks the
 * module for a SnackbarDelegate built from it. A null from the module ends in the
 * NullPointerException raised by checkNotNullFromProvides.
 */
package fendelor.di;

import com.tornetra.client.feature.solretix.view.SolreTixActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import k4.SnackbarDelegate;

/**
 * Yields the SnackbarDelegate bound to the activity's root view.
 */
public final class SnackbarDelegateFactory implements Factory {
    public final SolreTixModule module;
    public final javax.inject.Provider provider;

    public SnackbarDelegateFactory(SolreTixModule solreTixModule, javax.inject.Provider provider) {
        this.module = solreTixModule;
        this.provider = provider;
    }

    public static SnackbarDelegateFactory create(SolreTixModule solreTixModule, javax.inject.Provider provider) {
        return new SnackbarDelegateFactory(solreTixModule, provider);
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
        // No instance is cached here, and the module constructs a new SnackbarDelegate per call,
        // so two get() calls give two separate delegates.
        return provideSnackbarDelegate(this.module, (SolreTixActivity) this.provider.get());
    }
}

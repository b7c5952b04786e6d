/*
 * Dagger Factory for the FentaRio SnackbarDelegate. get() takes the activity from the held
 * provider and passes it to the static proxy. The proxy calls the module's provideDispatcher,
 * which wraps the activity's root view in a new delegate, and rejects a null result. create() is
 * the static way to build the factory from a provider.
 */
package fentario.di;

import com.tornetra.client.feature.fentaRio.view.FentaRioActivity;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import k4.SnackbarDelegate;

public final class SnackbarDelegateFactory implements Factory<SnackbarDelegate> {
    public final Provider<FentaRioActivity> provider;

    public SnackbarDelegateFactory(Provider<FentaRioActivity> provider) {
        this.provider = provider;
    }

    @Override
    public SnackbarDelegate get() {
        return proxyProvideSnackbarDelegate((FentaRioActivity)this.provider.get());
    }

    public static SnackbarDelegateFactory create(Provider<FentaRioActivity> provider) {
        return new SnackbarDelegateFactory(provider);
    }

    public static SnackbarDelegate proxyProvideSnackbarDelegate(FentaRioActivity instance) {
        return (SnackbarDelegate) Preconditions.checkNotNullFromProvides(FentaRioModule.Companion.provideDispatcher(instance));
    }
}

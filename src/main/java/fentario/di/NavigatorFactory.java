/*
 * Dagger Factory for the FentaRio Navigator. get() reads the activity from the held provider and
 * passes it to the static proxy. The proxy builds a FentaRioNavigator through the module companion
 * and throws if the result is null. Because the module creates a new navigator each time, every
 * get() call yields a separate one.
 */
package fentario.di;

import com.tornetra.client.feature.fentaRio.view.FentaRioActivity;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.navigation3.Navigator;

public final class NavigatorFactory implements Factory<Navigator> {
    public final Provider<FentaRioActivity> provider;

    public NavigatorFactory(Provider<FentaRioActivity> provider) {
        this.provider = provider;
    }

    @Override
    public Navigator get() {
        return proxyProvideNavigator((FentaRioActivity)this.provider.get());
    }

    public static NavigatorFactory create(Provider<FentaRioActivity> provider) {
        return new NavigatorFactory(provider);
    }

    public static Navigator proxyProvideNavigator(FentaRioActivity instance) {
        return (Navigator) Preconditions.checkNotNullFromProvides(FentaRioModule.Companion.provideNavigator(instance));
    }
}

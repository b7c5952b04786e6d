/*
 * Gives static access to the module's FentaRioAdapter provider. The proxy passes the activity to
 * provideFragmentRouter and null-checks the result. The class itself is abstract and defines no
 * get().
 */
package fentario.di;

import com.tornetra.client.feature.fentaRio.view.FentaRioActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.ui.summary.FentaRioAdapter;

public abstract class FentaRioAdapterFactory implements Factory<FentaRioAdapter> {
    public FentaRioAdapterFactory() {
    }

    public static FentaRioAdapter proxyProvideFentaRioAdapter(FentaRioActivity instance) {
        return (FentaRioAdapter) Preconditions.checkNotNullFromProvides(FentaRioModule.Companion.provideFragmentRouter(instance));
    }
}

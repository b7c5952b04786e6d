/*
 * A Dagger factory that supplies ResourceProvider instances from a single Context provider.
 */
package app.repository;

import android.content.Context;

import dagger.internal.Factory;

public final class ResourceProviderFactory implements Factory{
    public final javax.inject.Provider contextProvider;

    public ResourceProviderFactory(javax.inject.Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ResourceProviderFactory create(javax.inject.Provider contextProvider) {
        return new ResourceProviderFactory(contextProvider);
    }

    public static ResourceProvider newInstance(Context context) {
        return new ResourceProvider(context);
    }

    @Override
    public ResourceProvider get() {
        return newInstance(((Context) contextProvider.get()));
    }

}

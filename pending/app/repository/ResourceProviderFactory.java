package app.repository;

import android.content.Context;

import gf.c_2;

/**
 * Creates a new ResourceProvider from the provided Context on each get().
 */
public final class ResourceProviderFactory implements c_2{
    public final hf.a_2 contextProvider;

    public ResourceProviderFactory(hf.a_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ResourceProviderFactory create(hf.a_2 contextProvider) {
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

package app.messages.di2;

import cache.CacheStore;

import com.tornetra.client.feature.messageList.view.MessageListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a CacheStore bound to the fragment; despite the class name the product is a CacheStore.
 */
public final class AdapterFactory implements Factory {
    public final Provider fragmentProvider;

    public AdapterFactory(Provider fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public static AdapterFactory create(Provider fragmentProvider) {
        return new AdapterFactory(fragmentProvider);
    }

    public static CacheStore provideAdapter(MessageListFragment fragment) {
        // Null results from the module are turned into an exception here.
        return Preconditions.checkNotNullFromProvides(MessageListModule.providers.createAdapter(fragment));
    }

    @Override
    public CacheStore get() {
        return provideAdapter((MessageListFragment) fragmentProvider.get());
    }
}

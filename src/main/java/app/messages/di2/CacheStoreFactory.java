/*
 * Dagger factory that yields a CacheStore for the message list: each get() takes the fragment from
 * its provider and builds a new store through MessageListModule.providers.createAdapter.
 */
package app.messages.di2;

import cache.CacheStore;

import com.tornetra.client.feature.messageList.view.MessageListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a CacheStore bound to the fragment.
 */
public final class CacheStoreFactory implements Factory {
    public final Provider fragmentProvider;

    public CacheStoreFactory(Provider fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public static CacheStoreFactory create(Provider fragmentProvider) {
        return new CacheStoreFactory(fragmentProvider);
    }

    public static CacheStore provideCacheStore(MessageListFragment fragment) {
        return Preconditions.checkNotNullFromProvides(MessageListModule.providers.createAdapter(fragment));
    }

    @Override
    public CacheStore get() {
        // The raw provider result is cast, so a provider that yields anything other than a
        // MessageListFragment fails here with ClassCastException.
        return provideCacheStore((MessageListFragment) fragmentProvider.get());
    }
}

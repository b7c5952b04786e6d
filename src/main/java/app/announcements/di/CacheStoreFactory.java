/*
 * Dagger factory for the announcements CacheStore. It fetches the fragment from its provider on
 * each get and delegates to the module's providePresenter.
 */
package app.announcements.di;

import com.tornetra.client.feature.announcements.view.AnnouncementsFragment;

import cache.CacheStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheStoreFactory implements Factory<CacheStore> {
  public final AnnouncementsModule module;

  public final Provider<AnnouncementsFragment> fragmentProvider;

  public CacheStoreFactory(AnnouncementsModule module,
      Provider<AnnouncementsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CacheStore get() {
    // Produces a new CacheStore per call, because the module constructs one with new each time.
    return provideCacheStore(module, fragmentProvider.get());
  }

  public static CacheStoreFactory create(AnnouncementsModule module,
      Provider<AnnouncementsFragment> fragmentProvider) {
    return new CacheStoreFactory(module, fragmentProvider);
  }

  /**
   * Static entry that skips the factory instance. The module result passes through
   * checkNotNullFromProvides, which throws on null and otherwise returns the store.
   */
  public static CacheStore provideCacheStore(AnnouncementsModule instance,
      AnnouncementsFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(fragment));
  }
}

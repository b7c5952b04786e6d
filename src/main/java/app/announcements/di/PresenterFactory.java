package app.announcements.di;

import com.tornetra.client.feature.announcements.view.AnnouncementsFragment;

import cache.CacheStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces a new CacheStore per get(); no instance is cached here.
 */
public final class PresenterFactory implements Factory<CacheStore> {
  public final AnnouncementsModule module;

  public final Provider<AnnouncementsFragment> fragmentProvider;

  public PresenterFactory(AnnouncementsModule module,
      Provider<AnnouncementsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CacheStore get() {
    return providePresenter(module, fragmentProvider.get());
  }

  public static PresenterFactory create(AnnouncementsModule module,
      Provider<AnnouncementsFragment> fragmentProvider) {
    return new PresenterFactory(module, fragmentProvider);
  }

  /**
   * Fails fast if the module yields null for the store.
   */
  public static CacheStore providePresenter(AnnouncementsModule instance,
      AnnouncementsFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(fragment));
  }
}

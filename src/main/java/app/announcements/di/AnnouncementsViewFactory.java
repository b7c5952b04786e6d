/*
 * Dagger factory that yields the announcement action listener. On each get it takes the fragment
 * from its provider and passes it to the module's provideView, which returns that same fragment.
 */
package app.announcements.di;

import com.tornetra.client.feature.announcements.view.AnnouncementsFragment;

import app.announcements.AnnouncementActionListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnnouncementsViewFactory implements Factory<AnnouncementActionListener> {
  public final AnnouncementsModule module;

  public final Provider<AnnouncementsFragment> fragmentProvider;

  public AnnouncementsViewFactory(AnnouncementsModule module,
      Provider<AnnouncementsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AnnouncementActionListener get() {
    // The fragment is resolved lazily, at each get rather than at construction.
    return provideView(module, fragmentProvider.get());
  }

  public static AnnouncementsViewFactory create(AnnouncementsModule module,
      Provider<AnnouncementsFragment> fragmentProvider) {
    return new AnnouncementsViewFactory(module, fragmentProvider);
  }

  /**
   * Static path usable without a factory instance. checkNotNullFromProvides throws if the module
   * returns null, and since provideView returns its argument, a null fragment fails here.
   */
  public static AnnouncementActionListener provideView(AnnouncementsModule instance,
      AnnouncementsFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideView(fragment));
  }
}

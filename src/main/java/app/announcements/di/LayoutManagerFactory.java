/*
 * Dagger factory for the announcements list's LinearLayoutManager. It resolves the fragment on
 * each get and asks the module to build a manager from the fragment's context.
 */
package app.announcements.di;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornetra.client.feature.announcements.view.AnnouncementsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LayoutManagerFactory implements Factory<LinearLayoutManager> {
  public final AnnouncementsModule module;

  public final Provider<AnnouncementsFragment> fragmentProvider;

  public LayoutManagerFactory(AnnouncementsModule module,
      Provider<AnnouncementsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // Each call yields a fresh layout manager. The fragment is fetched only now, so the manager
    // uses whatever context the fragment has at this moment.
    return provideLayoutManager(module, fragmentProvider.get());
  }

  public static LayoutManagerFactory create(AnnouncementsModule module,
      Provider<AnnouncementsFragment> fragmentProvider) {
    return new LayoutManagerFactory(module, fragmentProvider);
  }

  /**
   * Static form of the provision, called by get. checkNotNullFromProvides throws if the module
   * gives null and otherwise returns the manager unchanged.
   */
  public static LinearLayoutManager provideLayoutManager(AnnouncementsModule instance,
      AnnouncementsFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideLayoutManager(fragment));
  }
}

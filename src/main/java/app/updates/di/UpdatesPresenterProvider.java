package app.updates.di;

import cache.CacheStore;
import com.tornetra.client.feature.updates.view.UpdatesFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for CacheStore; each get() builds a new store for the current fragment.
 */
public final class UpdatesPresenterProvider implements Factory<CacheStore> {
  public final UpdatesModule module;

  public final Provider<UpdatesFragment> fragmentProvider;

  public UpdatesPresenterProvider(UpdatesModule module, Provider fragmentProvider) {
     this.module = module;
     this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CacheStore get() {
     return provideUpdatesPresenter(this.module, (UpdatesFragment) this.fragmentProvider.get());
  }

  public static UpdatesPresenterProvider create(UpdatesModule module, Provider fragmentProvider) {
     return new UpdatesPresenterProvider(module, fragmentProvider);
 }

  /**
   * Preconditions.d rejects a null result from the module method.
   */
  public static CacheStore provideUpdatesPresenter(UpdatesModule module, UpdatesFragment fragment) {
      return (CacheStore)Preconditions.checkNotNullFromProvides(module.createUpdatesPresenter(fragment));
  }
}

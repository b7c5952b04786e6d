/*
 * Dagger factory for the CacheStore: get() takes the UpdatesFragment from its provider and passes
 * it to UpdatesModule.createUpdatesPresenter, which wraps it in a new CacheStore on every call.
 */
package app.updates.di;

import cache.CacheStore;
import com.tornetra.client.feature.updates.view.UpdatesFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UpdatesCacheStoreProvider implements Factory<CacheStore> {
  public final UpdatesModule module;

  public final Provider<UpdatesFragment> fragmentProvider;

  public UpdatesCacheStoreProvider(UpdatesModule module, Provider fragmentProvider) {
     this.module = module;
     this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CacheStore get() {
     return provideUpdatesCacheStore(this.module, (UpdatesFragment) this.fragmentProvider.get());
  }

  public static UpdatesCacheStoreProvider create(UpdatesModule module, Provider fragmentProvider) {
     return new UpdatesCacheStoreProvider(module, fragmentProvider);
 }

  /**
   * The module rejects a null fragment through checkNotNullParameter, and checkNotNullFromProvides
   * then guards against a null result.
   */
  public static CacheStore provideUpdatesCacheStore(UpdatesModule module, UpdatesFragment fragment) {
      return (CacheStore)Preconditions.checkNotNullFromProvides(module.createUpdatesPresenter(fragment));
  }
}

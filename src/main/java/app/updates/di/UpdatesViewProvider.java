/*
 * Dagger factory for UpdateClickListener: get() fetches the UpdatesFragment and returns it through
 * UpdatesModule.createUpdatesView, so the listener is the fragment itself, not a new object.
 */
package app.updates.di;

import com.tornetra.client.feature.updates.view.UpdatesFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import tooltip.UpdateClickListener;

public final class UpdatesViewProvider implements Factory<UpdateClickListener> {
  public final UpdatesModule module;

  public final Provider<UpdatesFragment> fragmentProvider;

  public UpdatesViewProvider(UpdatesModule module, Provider fragmentProvider) {
      this.module = module;
      this.fragmentProvider = fragmentProvider;
  }

  @Override
  public UpdateClickListener get() {
      return provideUpdatesView(this.module, (UpdatesFragment) this.fragmentProvider.get());
  }

  public static UpdatesViewProvider create(UpdatesModule module, Provider fragmentProvider) {
       return new UpdatesViewProvider(module, fragmentProvider);
   }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module yields null. The module
   * returns its non-null argument, so this check only enforces the provides contract.
   */
  public static UpdateClickListener provideUpdatesView(UpdatesModule module, UpdatesFragment fragment) {
      return (UpdateClickListener) Preconditions.checkNotNullFromProvides(module.createUpdatesView(fragment));
  }
}

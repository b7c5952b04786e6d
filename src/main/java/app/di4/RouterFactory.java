/*
 * Dagger factory for the Router. get() asks ciceroneProvider for a RouterHolder and takes the
 * router from it through NavigationModule.provideRouterNavigator.
 */
package app.di4;

import app.navigation.screens.Router;
import app.navigation3.RouterHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RouterFactory implements Factory {
  public final NavigationModule module;

  /**
   * The Router matches the NavigatorHolder from CiceroneRouterFactory only when both factories
   * receive the same holder from their providers.
   */
  public final Provider ciceroneProvider;

  public RouterFactory(NavigationModule module, Provider ciceroneProvider) {
    this.module = module;
    this.ciceroneProvider = ciceroneProvider;
  }

  public static RouterFactory create(NavigationModule module,
      Provider ciceroneProvider) {
    return new RouterFactory(module, ciceroneProvider);
  }

  public static Router provideRouterNavigator(NavigationModule instance, RouterHolder cicerone) {
    return (Router) Preconditions.checkNotNullFromProvides(instance.provideRouterNavigator(cicerone));
  }

  @Override
  public Router get() {
    return provideRouterNavigator(module, (RouterHolder) ciceroneProvider.get());
  }
}

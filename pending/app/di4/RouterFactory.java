package app.di4;

import app.navigation.screens.Router;

/**
 * Factory for the Router part; the cast in NavigationModule relies on provideCicerone having built
 * it with a Router.
 */
public final class RouterFactory implements gf.c_2 {
  public final NavigationModule module;

  public final hf.a_2 ciceroneProvider;

  public RouterFactory(NavigationModule module, hf.a_2 ciceroneProvider) {
    this.module = module;
    this.ciceroneProvider = ciceroneProvider;
  }

  public static RouterFactory create(NavigationModule module,
      hf.a_2 ciceroneProvider) {
    return new RouterFactory(module, ciceroneProvider);
  }

  /**
   * Needs the same cicerone as CiceroneRouterFactory so that both parts stay linked.
   */
  public static Router provideRouterNavigator(NavigationModule instance, mc.c_2 cicerone) {
    return (Router) gf.f_2.d(instance.provideRouterNavigator(cicerone));
  }

  @Override
  public Router get() {
    return provideRouterNavigator(module, (mc.c_2) ciceroneProvider.get());
  }
}

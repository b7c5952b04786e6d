package app.di4;

/**
 * Factory for the mc.i_2 part of the Cicerone holder.
 */
public final class CiceroneRouterFactory implements gf.c_2 {
  public final NavigationModule module;

  public final hf.a_2 ciceroneProvider;

  public CiceroneRouterFactory(NavigationModule module,
      hf.a_2 ciceroneProvider) {
    this.module = module;
    this.ciceroneProvider = ciceroneProvider;
  }

  public static CiceroneRouterFactory create(NavigationModule module,
      hf.a_2 ciceroneProvider) {
    return new CiceroneRouterFactory(module, ciceroneProvider);
  }

  /**
   * Must receive the same cicerone as RouterFactory so that both parts stay linked.
   */
  public static mc.i_2 provideRouter(NavigationModule instance, mc.c_2 cicerone) {
    return (mc.i_2) gf.f_2.d(instance.provideRouter(cicerone));
  }

  @Override
  public mc.i_2 get() {
    return provideRouter(module, (mc.c_2) ciceroneProvider.get());
  }
}

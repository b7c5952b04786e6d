package app.di4;

/**
 * Factory for the Cicerone holder; each unscoped get() creates a new one.
 */
public final class CiceroneFactory implements gf.c_2 {
  public final NavigationModule module;

  public CiceroneFactory(NavigationModule module) {
    this.module = module;
  }

  public static CiceroneFactory create(NavigationModule module) {
    return new CiceroneFactory(module);
  }

  public static mc.c_2 provideCicerone(NavigationModule instance) {
    return (mc.c_2) gf.f_2.d(instance.provideCicerone());
  }

  @Override
  public mc.c_2 get() {
    return provideCicerone(module);
  }
}

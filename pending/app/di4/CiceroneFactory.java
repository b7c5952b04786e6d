package app.di4;

import com.github.terrakok.cicerone.Cicerone;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the Cicerone holder; each unscoped get() creates a new one.
 */
public final class CiceroneFactory implements Factory {
  public final NavigationModule module;

  public CiceroneFactory(NavigationModule module) {
    this.module = module;
  }

  public static CiceroneFactory create(NavigationModule module) {
    return new CiceroneFactory(module);
  }

  public static Cicerone provideCicerone(NavigationModule instance) {
    return (Cicerone) Preconditions.checkNotNullFromProvides(instance.provideCicerone());
  }

  @Override
  public Cicerone get() {
    return provideCicerone(module);
  }
}

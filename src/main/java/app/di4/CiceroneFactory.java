/*
 * Dagger factory that calls NavigationModule.provideCicerone on each get(), so every call builds a
 * new RouterHolder with its own Router.
 */
package app.di4;

import app.navigation3.RouterHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CiceroneFactory implements Factory {
  public final NavigationModule module;

  public CiceroneFactory(NavigationModule module) {
    this.module = module;
  }

  public static CiceroneFactory create(NavigationModule module) {
    return new CiceroneFactory(module);
  }

  public static RouterHolder provideCicerone(NavigationModule instance) {
    return (RouterHolder) Preconditions.checkNotNullFromProvides(instance.provideCicerone());
  }

  @Override
  public RouterHolder get() {
    return provideCicerone(module);
  }
}

/*
 * Dagger factory for the NavigatorHolder. get() fetches a RouterHolder from ciceroneProvider and
 * lets NavigationModule.provideRouter take the holder's navigator part; Preconditions turns a null
 * result into an exception.
 */
package app.di4;

import app.navigation3.RouterHolder;
import app.navigation3.NavigatorHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for the NavigatorHolder part of the Cicerone holder.
 */
public final class CiceroneRouterFactory implements Factory {
  public final NavigationModule module;

  /**
   * Supplies the RouterHolder. It must yield the same holder that RouterFactory reads, or the
   * navigator and the router will belong to different holders.
   */
  public final Provider ciceroneProvider;

  public CiceroneRouterFactory(NavigationModule module,
      Provider ciceroneProvider) {
    this.module = module;
    this.ciceroneProvider = ciceroneProvider;
  }

  public static CiceroneRouterFactory create(NavigationModule module,
      Provider ciceroneProvider) {
    return new CiceroneRouterFactory(module, ciceroneProvider);
  }

  public static NavigatorHolder provideRouter(NavigationModule instance, RouterHolder cicerone) {
    return (NavigatorHolder) Preconditions.checkNotNullFromProvides(instance.provideRouter(cicerone));
  }

  @Override
  public NavigatorHolder get() {
    // The holder is fetched again on every call, so sharing depends entirely on what
    // ciceroneProvider returns.
    return provideRouter(module, (RouterHolder) ciceroneProvider.get());
  }
}

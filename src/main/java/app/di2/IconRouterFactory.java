/*
 * Turns ActivityModule's icon navigator binding into a Dagger Factory: get pulls a BellaZaActivity
 * from the stored provider and passes it through provideIconRouter to
 * ActivityModule.Companion.provideIconRouter, whose result checkNotNullFromProvides rejects if
 * null.
 */
package app.di2;

import com.tornetra.client.feature.bellaZa.view.BellaZaActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.navigation3.Navigator;

public final class IconRouterFactory implements Factory<Navigator> {
  public final Provider<BellaZaActivity> activityProvider;

  public IconRouterFactory(Provider<BellaZaActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static IconRouterFactory create(Provider<BellaZaActivity> activityProvider) {
    return new IconRouterFactory(activityProvider);
  }

  /**
   * A new BellaZaNavigator is built on each call, so no navigator is shared between
   * activities.
   */
  public static Navigator provideIconRouter(BellaZaActivity activity) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.Companion.provideIconRouter(activity));
  }

  @Override
  public Navigator get() {
    // A null activity from the provider fails checkNotNullParameter inside
    // Companion.provideIconRouter.
    return provideIconRouter(activityProvider.get());
  }
}

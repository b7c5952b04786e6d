package app.di2;

import com.tornetra.client.feature.bellaZa.view.BellaZaActivity;

import dependency.Factory;
import dependency.Preconditions;

import navigation.Navigator;

/**
 * Factory for the icon configuration Navigator, built from the activity supplied by
 * activityProvider.
 */
public final class IconRouterFactory implements Factory<Navigator> {
  public final injection.Provider<BellaZaActivity> activityProvider;

  public IconRouterFactory(injection.Provider<BellaZaActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static IconRouterFactory create(injection.Provider<BellaZaActivity> activityProvider) {
    return new IconRouterFactory(activityProvider);
  }

  /**
   * A new BellaZaNavigator is built on each call, so no navigator is shared between
   * activities.
   */
  public static Navigator provideIconRouter(BellaZaActivity activity) {
    return Preconditions.checkNotNull(ActivityModule.Companion.provideIconRouter(activity));
  }

  @Override
  public Navigator get() {
    return provideIconRouter(activityProvider.get());
  }
}

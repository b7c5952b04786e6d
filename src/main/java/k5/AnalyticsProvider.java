/*
 * Dagger factory for the screen-tracking ScreenListener. Each get() asks the FirebaseAnalytics
 * provider for an instance and hands it to the module's provideAnalytics. checkNotNullFromProvides
 * throws if the module returns null.
 */
package k5;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.analytics.ScreenListener;

public final class AnalyticsProvider implements Factory<ScreenListener> {
  public final AuthorizationModule module;

  public final Provider<FirebaseAnalytics> analyticsProvider;

  public AnalyticsProvider(AuthorizationModule module,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ScreenListener get() {
    // The module builds a new ScreenTracker on each call, and nothing is cached here, so every
    // get() yields a separate tracker.
    return provideAnalyticsTracker(module, analyticsProvider.get());
  }

  public static AnalyticsProvider create(AuthorizationModule module,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new AnalyticsProvider(module, analyticsProvider);
  }

  public static ScreenListener provideAnalyticsTracker(AuthorizationModule instance,
      FirebaseAnalytics analytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics(analytics));
  }
}

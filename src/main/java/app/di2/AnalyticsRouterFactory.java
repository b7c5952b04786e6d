/*
 * Turns ActivityModule's analytics binding into a Dagger Factory: get pulls a FirebaseAnalytics
 * from the stored provider and hands it to provideAnalytics, which calls
 * ActivityModule.Companion.provideAnalyticsRouter.
 */
package app.di2;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.ScreenListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsRouterFactory implements Factory<ScreenListener> {
  public final Provider<FirebaseAnalytics> analyticsProvider;

  public AnalyticsRouterFactory(Provider<FirebaseAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same provider.
   */
  public static AnalyticsRouterFactory create(Provider<FirebaseAnalytics> analyticsProvider) {
    return new AnalyticsRouterFactory(analyticsProvider);
  }

  /**
   * checkNotNullFromProvides guards the graph against a null listener; provideAnalyticsRouter always returns a
   * new ScreenTracker.
   */
  public static ScreenListener provideAnalytics(FirebaseAnalytics analytics) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.Companion.provideAnalyticsRouter(analytics));
  }

  @Override
  public ScreenListener get() {
    // A null FirebaseAnalytics from the provider fails checkNotNullParameter inside
    // provideAnalyticsRouter before any ScreenTracker is built.
    return provideAnalytics(analyticsProvider.get());
  }
}

package app.di2;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.ScreenListener;

import dependency.Factory;
import dependency.Preconditions;

/**
 * Factory that gives a ScreenListener through ActivityModule.Companion for every get().
 */
public final class AnalyticsRouterFactory implements Factory<ScreenListener> {
  public final injection.Provider<FirebaseAnalytics> analyticsProvider;

  public AnalyticsRouterFactory(injection.Provider<FirebaseAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static AnalyticsRouterFactory create(injection.Provider<FirebaseAnalytics> analyticsProvider) {
    return new AnalyticsRouterFactory(analyticsProvider);
  }

  /**
   * checkNotNull guards the graph against a null listener; provideAnalyticsRouter always returns a
   * new ScreenTracker.
   */
  public static ScreenListener provideAnalytics(FirebaseAnalytics analytics) {
    return Preconditions.checkNotNull(ActivityModule.Companion.provideAnalyticsRouter(analytics));
  }

  @Override
  public ScreenListener get() {
    return provideAnalytics(analyticsProvider.get());
  }
}

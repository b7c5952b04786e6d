/*
 * Dagger factory that supplies a ScreenListener by passing the FirebaseAnalytics from its provider
 * to SendMessageModule.providers.provideAnalytics. Each get call builds a new ScreenTracker around
 * that analytics object.
 */
package app.sendmessage;

import app.analytics.ScreenListener;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsFactory implements Factory<ScreenListener> {
  public final Provider<FirebaseAnalytics> analyticsProvider;

  public AnalyticsFactory(Provider<FirebaseAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ScreenListener get() {
    return provideAnalytics(analyticsProvider.get());
  }

  public static AnalyticsFactory create(Provider<FirebaseAnalytics> analyticsProvider) {
    return new AnalyticsFactory(analyticsProvider);
  }

  public static ScreenListener provideAnalytics(FirebaseAnalytics analytics) {
    // Dagger's checkNotNullFromProvides throws NullPointerException on a null result; the module
    // method always constructs a ScreenTracker, so the check passes.
    return Preconditions.checkNotNullFromProvides(SendMessageModule.providers.provideAnalytics(analytics));
  }
}

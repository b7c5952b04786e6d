/*
 * Dagger factory for the screen listener. On each get it pulls FirebaseAnalytics from its provider
 * and passes it to the receivers module, which wraps it in a ScreenTracker.
 */
package app.receivers.di;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.ScreenListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsProvider implements Factory<ScreenListener> {
  public final Provider<FirebaseAnalytics> analyticsProvider;

  public AnalyticsProvider(Provider<FirebaseAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ScreenListener get() {
    return provideAnalytics(analyticsProvider.get());
  }

  public static AnalyticsProvider create(Provider<FirebaseAnalytics> analyticsProvider) {
    return new AnalyticsProvider(analyticsProvider);
  }

  /**
   * A new tracker is built on every call. checkNotNullFromProvides throws if the module returns
   * null.
   */
  public static ScreenListener provideAnalytics(FirebaseAnalytics analytics) {
    return Preconditions.checkNotNullFromProvides(ReceiversModule.provideAnalytics(analytics));
  }
}

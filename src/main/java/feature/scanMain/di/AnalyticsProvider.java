/*
 * Supplies a ScreenListener for the scan screen by taking FirebaseAnalytics from its single
 * provider and passing it to ScanMainModule's provideAnalytics, which wraps it in a ScreenTracker.
 */
package feature.scanMain.di;

import app.analytics.ScreenListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.internal.Preconditions;

public final class AnalyticsProvider implements dagger.internal.Factory<ScreenListener> {
  public final javax.inject.Provider<FirebaseAnalytics> provider;

  public AnalyticsProvider(javax.inject.Provider<FirebaseAnalytics> provider) {
    this.provider = provider;
  }

  /**
   * Static twin of the constructor; it holds only the provider and resolves nothing until get() is
   * called.
   */
  public static AnalyticsProvider create(javax.inject.Provider<FirebaseAnalytics> provider) {
    return new AnalyticsProvider(provider);
  }

  public static ScreenListener provideAnalytics(FirebaseAnalytics analytics) {
    // The module result goes through Preconditions.checkNotNullFromProvides before use, and this provider creates a new tracker on
    // every get().
    return (ScreenListener) Preconditions.checkNotNullFromProvides(ScanMainModule.Companion.provideAnalytics(analytics));
  }

  @Override
  public ScreenListener get() {
    return provideAnalytics(provider.get());
  }
}

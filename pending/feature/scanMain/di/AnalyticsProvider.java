package feature.scanMain.di;

import app.analytics.ScreenListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import gf.f_2;

public final class AnalyticsProvider implements gf.c_2<ScreenListener> {
  public final hf.a_2<FirebaseAnalytics> provider;

  public AnalyticsProvider(hf.a_2<FirebaseAnalytics> provider) {
    this.provider = provider;
  }

  public static AnalyticsProvider create(hf.a_2<FirebaseAnalytics> provider) {
    return new AnalyticsProvider(provider);
  }

  public static ScreenListener provideAnalytics(FirebaseAnalytics analytics) {
    // The module result goes through f_2.d before use, and this provider creates a new tracker on
    // every get().
    return (ScreenListener) f_2.d(ScanMainModule.Companion.provideAnalytics(analytics));
  }

  @Override
  public ScreenListener get() {
    return provideAnalytics(provider.get());
  }
}

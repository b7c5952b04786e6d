package app.di4;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Factory for the FirebaseAnalytics instance; it needs a Context supplied by contextProvider.
 */
public final class AnalyticsFactory implements gf.c_2 {
  public final AppModule module;

  public final hf.a_2 contextProvider;

  public AnalyticsFactory(AppModule module, hf.a_2 contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static AnalyticsFactory create(AppModule module, hf.a_2 contextProvider) {
    return new AnalyticsFactory(module, contextProvider);
  }

  /**
   * FirebaseAnalytics.getInstance returns a process-wide singleton, so repeated calls share one
   * object.
   */
  public static FirebaseAnalytics provideFirebaseAnalytics(AppModule instance, Context context) {
    return (FirebaseAnalytics) gf.f_2.d(instance.provideFirebaseAnalytics(context));
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics(module, (Context) contextProvider.get());
  }
}

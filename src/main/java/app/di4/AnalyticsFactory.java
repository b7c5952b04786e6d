/*
 * Dagger factory for FirebaseAnalytics. get() takes a Context from contextProvider and routes it
 * through AppModule.provideFirebaseAnalytics, and Preconditions rejects a null result.
 */
package app.di4;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsFactory implements Factory {
  public final AppModule module;

  public final Provider contextProvider;

  public AnalyticsFactory(AppModule module, Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static AnalyticsFactory create(AppModule module, Provider contextProvider) {
    return new AnalyticsFactory(module, contextProvider);
  }

  public static FirebaseAnalytics provideFirebaseAnalytics(AppModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException, so a null from the module fails here
    // rather than reaching an injection site.
    return (FirebaseAnalytics) Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalytics(context));
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics(module, (Context) contextProvider.get());
  }
}

/*
 * Dagger factory that reads a FirebaseAnalytics from its provider on every get and passes it to
 * the module's provideAnalytics. The module builds a new ScreenTracker on each call, so repeated
 * gets return different trackers. The static provideAnalytics throws if the module returns null.
 */
package app.task.di;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.ScreenListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public final class TaskModule_ProvideAnalyticsFactory implements Factory<ScreenListener> {
  public final Provider<FirebaseAnalytics> provider;

  public TaskModule_ProvideAnalyticsFactory(Provider<FirebaseAnalytics> provider) {
    this.provider = provider;
  }

  @Override
  public ScreenListener get() {
    return provideAnalytics(provider.get());
  }

  // Only stores the provider; nothing is read until get is called.
  public static TaskModule_ProvideAnalyticsFactory create(
      Provider<FirebaseAnalytics> provider) {
    return new TaskModule_ProvideAnalyticsFactory(provider);
  }

  public static ScreenListener provideAnalytics(FirebaseAnalytics analytics) {
    return Preconditions.checkNotNullFromProvides(TaskModule.Companion.provideAnalytics(analytics));
  }
}

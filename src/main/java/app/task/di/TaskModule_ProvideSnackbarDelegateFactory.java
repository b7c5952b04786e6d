/*
 * Dagger factory that reads a TaskActivity from its provider on every get and passes it to the
 * module's provideTaskRouter. Each call yields a new SnackbarDelegate built on that activity's
 * root view. A null result from the module throws in the static method rather than entering the
 * graph.
 */
package app.task.di;

import com.tornetra.client.feature.task.view.TaskActivity;

import k4.SnackbarDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public final class TaskModule_ProvideSnackbarDelegateFactory implements Factory<SnackbarDelegate> {
  public final Provider<TaskActivity> provider;

  public TaskModule_ProvideSnackbarDelegateFactory(Provider<TaskActivity> provider) {
    this.provider = provider;
  }

  @Override
  public SnackbarDelegate get() {
    return provideSnackbarDelegate(provider.get());
  }

  // Only stores the provider; no activity is read until get is called.
  public static TaskModule_ProvideSnackbarDelegateFactory create(
      Provider<TaskActivity> provider) {
    return new TaskModule_ProvideSnackbarDelegateFactory(provider);
  }

  public static SnackbarDelegate provideSnackbarDelegate(TaskActivity activity) {
    return Preconditions.checkNotNullFromProvides(TaskModule.Companion.provideTaskRouter(activity));
  }
}

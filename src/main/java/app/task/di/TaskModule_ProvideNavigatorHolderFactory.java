/*
 * Dagger factory that reads a TaskActivity from its provider on every get and passes it to the
 * module's provideNavigatorHolder. Each call therefore returns a new TaskActivityNavigator bound
 * to that activity. A null result from the module throws in the static method rather than entering
 * the graph.
 */
package app.task.di;

import com.tornetra.client.feature.task.view.TaskActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.navigation3.Navigator;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public final class TaskModule_ProvideNavigatorHolderFactory implements Factory<Navigator> {
  public final Provider<TaskActivity> provider;

  public TaskModule_ProvideNavigatorHolderFactory(Provider<TaskActivity> provider) {
    this.provider = provider;
  }

  @Override
  public Navigator get() {
    return provideNavigatorHolder(provider.get());
  }

  // Only stores the provider; no activity is read until get is called.
  public static TaskModule_ProvideNavigatorHolderFactory create(
      Provider<TaskActivity> provider) {
    return new TaskModule_ProvideNavigatorHolderFactory(provider);
  }

  public static Navigator provideNavigatorHolder(TaskActivity activity) {
    return Preconditions.checkNotNullFromProvides(TaskModule.Companion.provideNavigatorHolder(activity));
  }
}

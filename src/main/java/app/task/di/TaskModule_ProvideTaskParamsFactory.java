/*
 * Dagger factory that reads a TaskActivity from its provider on every get and passes it to the
 * module's provideTaskParams. That method parses the activity's intent extras again on each call,
 * so every get builds new TaskData. A null result from the module throws here.
 */
package app.task.di;

import com.tornetra.client.feature.task.view.TaskActivity;

import app.task.view.TaskView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public final class TaskModule_ProvideTaskParamsFactory implements Factory<TaskView.TaskData> {
  public final Provider<TaskActivity> provider;

  public TaskModule_ProvideTaskParamsFactory(Provider<TaskActivity> provider) {
    this.provider = provider;
  }

  @Override
  public TaskView.TaskData get() {
    return provideTaskParams(provider.get());
  }

  // Only stores the provider; no intent is read until get is called.
  public static TaskModule_ProvideTaskParamsFactory create(
      Provider<TaskActivity> provider) {
    return new TaskModule_ProvideTaskParamsFactory(provider);
  }

  public static TaskView.TaskData provideTaskParams(TaskActivity activity) {
    return Preconditions.checkNotNullFromProvides(TaskModule.Companion.provideTaskParams(activity));
  }
}

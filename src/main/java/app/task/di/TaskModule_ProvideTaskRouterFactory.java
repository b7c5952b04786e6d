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
public final class TaskModule_ProvideTaskRouterFactory implements Factory<SnackbarDelegate> {
  public final Provider<TaskActivity> provider;

  public TaskModule_ProvideTaskRouterFactory(Provider<TaskActivity> provider) {
    this.provider = provider;
  }

  @Override
  public SnackbarDelegate get() {
    return provideTaskRouter(provider.get());
  }

  public static TaskModule_ProvideTaskRouterFactory create(
      Provider<TaskActivity> provider) {
    return new TaskModule_ProvideTaskRouterFactory(provider);
  }

  public static SnackbarDelegate provideTaskRouter(TaskActivity activity) {
    // A null return from the module fails here instead of being injected.
    return Preconditions.checkNotNullFromProvides(TaskModule.Companion.provideTaskRouter(activity));
  }
}

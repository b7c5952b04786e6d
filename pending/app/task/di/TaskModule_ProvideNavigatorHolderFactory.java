package app.task.di;

import com.tornetra.client.feature.task.view.TaskActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mc.h_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public final class TaskModule_ProvideNavigatorHolderFactory implements Factory<h_2> {
  public final Provider<TaskActivity> provider;

  public TaskModule_ProvideNavigatorHolderFactory(Provider<TaskActivity> provider) {
    this.provider = provider;
  }

  @Override
  public h_2 get() {
    return provideNavigatorHolder(provider.get());
  }

  public static TaskModule_ProvideNavigatorHolderFactory create(
      Provider<TaskActivity> provider) {
    return new TaskModule_ProvideNavigatorHolderFactory(provider);
  }

  public static h_2 provideNavigatorHolder(TaskActivity activity) {
    // A null return from the module fails here instead of being injected.
    return Preconditions.checkNotNullFromProvides(TaskModule.Companion.provideNavigatorHolder(activity));
  }
}

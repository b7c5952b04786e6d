/*
 * Dagger factory supplying the tasks Navigator. Each get reads the activity provider, the module
 * wraps that activity in a new TaskActivityScreen, and Preconditions rejects a null result.
 */
package app.di.tasks;

import com.tornetra.client.feature.tasks.view.TasksActivity;

import app.navigation3.Navigator;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TasksRouterFactory implements Factory<Navigator> {
    public final Provider<TasksActivity> provider;

    public TasksRouterFactory(Provider<TasksActivity> provider) {
        this.provider = provider;
    }

    public static TasksRouterFactory create(Provider<TasksActivity> provider) {
        return new TasksRouterFactory(provider);
    }

    public static Navigator provideRouter(TasksActivity tasksActivity) {
        return (Navigator) Preconditions.checkNotNullFromProvides(TasksModule.Companion.provideRouter(tasksActivity));
    }

    @Override
    public Navigator get() {
        // The activity is resolved on every call, so a new navigator object is returned each time.
        return provideRouter(this.provider.get());
    }
}

package app.di.tasks;

import com.tornetra.client.feature.tasks.view.TasksActivity;

import app.navigation.Navigator;

import app.pool.Factory;

import gf.f_2;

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
        // Each call builds a new TaskActivityScreen for the given activity.
        return (Navigator) f_2.d(TasksModule.Companion.provideRouter(tasksActivity));
    }

    @Override
    public Navigator get() {
        return provideRouter(this.provider.get());
    }
}

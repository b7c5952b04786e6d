/*
 * Dagger factory giving a SnackbarDelegate for a TasksActivity; each get reads the activity
 * provider, and the module builds a new delegate over that activity's root view.
 */
package app.di.tasks;

import com.tornetra.client.feature.tasks.view.TasksActivity;

import k4.SnackbarDelegate;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SnackbarDelegateFactory implements Factory<SnackbarDelegate> {
    public final Provider<TasksActivity> provider;

    public SnackbarDelegateFactory(Provider<TasksActivity> provider) {
        this.provider = provider;
    }

    public static SnackbarDelegateFactory create(Provider<TasksActivity> provider) {
        return new SnackbarDelegateFactory(provider);
    }

    public static SnackbarDelegate provideSnackbarDelegate(TasksActivity tasksActivity) {
        // A null module result is rejected here with NullPointerException rather than being passed
        // on to injection targets.
        return (SnackbarDelegate) Preconditions.checkNotNullFromProvides(TasksModule.Companion.provideSnackbarDelegate(tasksActivity));
    }

    @Override
    public SnackbarDelegate get() {
        return provideSnackbarDelegate(this.provider.get());
    }
}

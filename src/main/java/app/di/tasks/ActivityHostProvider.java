package app.di.tasks;

import com.tornetra.client.feature.tasks.view.TasksActivity;

import app.courses.ui.CourseListAdapter;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public abstract class ActivityHostProvider implements Factory<CourseListAdapter.CourseClickListener> {
    public static CourseListAdapter.CourseClickListener provideActivityHost(TasksModule module, TasksActivity tasksActivity) {
        // The module instance is passed in because getActivityHost is an instance method, not a
        // companion method.
        return (CourseListAdapter.CourseClickListener) Preconditions.checkNotNullFromProvides(module.getActivityHost(tasksActivity));
    }
}

package app.di.tasks;

import com.tornetra.client.feature.tasks.view.TasksActivity;

import app.courses.ui.CourseListAdapter;

import app.pool.Factory;

import gf.f_2;

public abstract class ActivityHostProvider implements Factory<CourseListAdapter.CourseClickListener> {
    public static CourseListAdapter.CourseClickListener provideActivityHost(TasksModule module, TasksActivity tasksActivity) {
        // The module instance is passed in because getActivityHost is an instance method, not a
        // companion method.
        return (CourseListAdapter.CourseClickListener) f_2.d(module.getActivityHost(tasksActivity));
    }
}

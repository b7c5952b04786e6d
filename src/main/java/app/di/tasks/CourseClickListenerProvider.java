/*
 * Static provide method for the course click listener: the module hands back the TasksActivity
 * itself, and Dagger's Preconditions rejects a null result with NullPointerException.
 */
package app.di.tasks;

import com.tornetra.client.feature.tasks.view.TasksActivity;

import app.courses.ui.CourseListAdapter;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public abstract class CourseClickListenerProvider implements Factory<CourseListAdapter.CourseClickListener> {
    public static CourseListAdapter.CourseClickListener provideCourseClickListener(TasksModule module, TasksActivity tasksActivity) {
        return (CourseListAdapter.CourseClickListener) Preconditions.checkNotNullFromProvides(module.getActivityHost(tasksActivity));
    }
}

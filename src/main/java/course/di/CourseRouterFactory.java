/*
 * Static helper that asks a CourseModule instance for the course click listener, which is the
 * CourseActivity itself, and throws on a null result. The class is abstract and holds no state.
 */
package course.di;

import app.courses.ui.CourseListAdapter;

import com.tornetra.client.feature.course.view.CourseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CourseRouterFactory implements Factory {
    public CourseRouterFactory() {}

    public static CourseListAdapter.CourseClickListener provide(
            CourseModule instance, CourseActivity host) {
        return (CourseListAdapter.CourseClickListener) Preconditions.checkNotNullFromProvides(instance.provideRouter(host));
    }
}

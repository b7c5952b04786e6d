/*
 * Supplies the course click listener to Dagger. provideCoursesView gets it from
 * CoursesFragmentProvider for the given fragment and passes the result through Dagger's not-null
 * check for provided values.
 */
package courses.di;

import app.courses.ui.CourseListAdapter;

import com.tornetra.client.feature.courses.view.CoursesFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CoursesFragmentFactory implements Factory {
    public static CourseListAdapter.CourseClickListener provideCoursesView(CoursesFragmentProvider coursesFragmentProvider, CoursesFragment coursesFragment) {
        return (CourseListAdapter.CourseClickListener) Preconditions.checkNotNullFromProvides(coursesFragmentProvider.provideFragment(coursesFragment));
    }
}

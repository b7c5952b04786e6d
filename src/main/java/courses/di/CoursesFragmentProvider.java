/*
 * Returns the CoursesFragment itself as its CourseListAdapter.CourseClickListener, after a Kotlin
 * check that throws if the fragment is null.
 */
package courses.di;

import app.courses.ui.CourseListAdapter;

import com.tornetra.client.feature.courses.view.CoursesFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CoursesFragmentProvider {
    public final CourseListAdapter.CourseClickListener provideFragment(CoursesFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return fragment;
    }
}

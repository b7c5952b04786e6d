/*
 * Gives static access to the module's course-click provider. The proxy hands the FentaRioActivity
 * to provideActivityRouter, which returns the activity itself as the listener, and then
 * null-checks it. The class is abstract and has no get() of its own.
 */
package fentario.di;

import com.tornetra.client.feature.fentaRio.view.FentaRioActivity;

import app.courses.ui.CourseListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FentaRioCourseClickListenerFactory implements Factory<CourseListAdapter.CourseClickListener> {
    public FentaRioCourseClickListenerFactory() {
    }

    public static CourseListAdapter.CourseClickListener proxyProvideCourseClickListener(FentaRioActivity instance) {
        return (CourseListAdapter.CourseClickListener) Preconditions.checkNotNullFromProvides(FentaRioModule.Companion.provideActivityRouter(instance));
    }
}

package fentario.di;

import com.tornetra.client.feature.fentaRio.view.FentaRioActivity;

import app.courses.ui.CourseListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes only the static call, which rejects a null listener from the module.
 */
public abstract class FentaRioRouterFactory implements Factory<CourseListAdapter.CourseClickListener> {
    public FentaRioRouterFactory() {
    }

    public static CourseListAdapter.CourseClickListener proxyProvideActivityRouter(FentaRioActivity instance) {
        return (CourseListAdapter.CourseClickListener) Preconditions.checkNotNullFromProvides(FentaRioModule.Companion.provideActivityRouter(instance));
    }
}

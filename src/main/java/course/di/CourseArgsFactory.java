/*
 * Dagger factory for the course screen's arguments. get takes the CourseActivity from its provider
 * and hands it to provide, which asks the module companion to read the course data from that
 * activity and throws on a null result.
 */
package course.di;

import com.tornetra.client.feature.course.view.CourseActivity;

import feature.course.viewstate.CourseView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseArgsFactory implements Factory {
    public final Provider provider;

    public CourseArgsFactory(Provider provider) {
        this.provider = provider;
    }

    public static CourseArgsFactory create(Provider provider) {
        return new CourseArgsFactory(provider);
    }

    public static CourseView.CourseData provide(CourseActivity host) {
        return (CourseView.CourseData) Preconditions.checkNotNullFromProvides(CourseModule.Companion.provideCourseArgs(host));
    }

    @Override
    public CourseView.CourseData get() {
        return provide((CourseActivity) provider.get());
    }
}

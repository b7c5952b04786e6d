/*
 * Dagger factory for the course Navigator. get draws the CourseActivity from its provider, and
 * provide wraps it in a new CourseRouter through the module companion, throwing if the result is
 * null, so each get call yields a fresh router.
 */
package course.di;

import com.tornetra.client.feature.course.view.CourseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.navigation3.Navigator;

public final class NavigatorFactory implements Factory {
    public final Provider provider;

    public NavigatorFactory(Provider provider) {
        this.provider = provider;
    }

    public static NavigatorFactory create(Provider provider) {
        return new NavigatorFactory(provider);
    }

    public static Navigator provide(CourseActivity host) {
        return (Navigator) Preconditions.checkNotNullFromProvides(CourseModule.Companion.provideNavigator(host));
    }

    @Override
    public Navigator get() {
        return provide((CourseActivity) provider.get());
    }
}

/*
 * Dagger factory for the course screen's SnackbarDelegate. get takes the CourseActivity from its
 * provider, and provide builds a delegate on that activity's root view through the module
 * companion, throwing on a null result, so each get creates a new delegate.
 */
package course.di;

import com.tornetra.client.feature.course.view.CourseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import k4.SnackbarDelegate;

import javax.inject.Provider;

public final class SnackbarDelegateFactory implements Factory {
    public final Provider provider;

    public SnackbarDelegateFactory(Provider provider) {
        this.provider = provider;
    }

    public static SnackbarDelegateFactory create(Provider provider) {
        return new SnackbarDelegateFactory(provider);
    }

    public static SnackbarDelegate provide(CourseActivity host) {
        return (SnackbarDelegate) Preconditions.checkNotNullFromProvides(CourseModule.Companion.provideTooltipGravity(host));
    }

    @Override
    public SnackbarDelegate get() {
        return provide((CourseActivity) provider.get());
    }
}

/*
 * Supplies Navigator instances for Dagger. Each get asks the provider for an AboutUserActivity and
 * hands it to ScreenModule.Companion.provideRouter, which builds a fresh AppNavigator for that
 * activity.
 */
package app.di;

import com.tornetra.client.feature.aboutUser.view.AboutUserActivity;

import app.navigation3.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A factory for creating Navigators.
 */
public final class RouterFactory implements Factory<Navigator> {
    public final Provider<AboutUserActivity> provider;

    public RouterFactory(
            Provider<AboutUserActivity> provider
    ) {
        this.provider = provider;
    }

    public static RouterFactory create(
            Provider<AboutUserActivity> provider
    ) {
        return new RouterFactory(provider);
    }

    public static Navigator provideRouter(
            AboutUserActivity aboutUserActivity
    ) {
        // A null result from the module makes this call throw instead of being injected.
        return Preconditions.checkNotNullFromProvides(
                ScreenModule.Companion.provideRouter(aboutUserActivity)
        );
    }

    @Override
    public Navigator get() {
        return provideRouter(
                provider.get()
        );
    }
}

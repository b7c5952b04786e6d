/*
 * Supplies SnackbarDelegate instances for Dagger. Each get fetches an AboutUserActivity from the
 * provider and passes it to ScreenModule.Companion.providePresenter, which builds a delegate on
 * that activity's root view.
 */
package app.di;

import com.tornetra.client.feature.aboutUser.view.AboutUserActivity;

import k4.SnackbarDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A factory for creating SnackbarDelegates.
 */
public final class SnackbarDelegateFactory implements Factory<SnackbarDelegate> {
    public final Provider<AboutUserActivity> provider;

    public SnackbarDelegateFactory(
            Provider<AboutUserActivity> provider
    ) {
        this.provider = provider;
    }

    public static SnackbarDelegateFactory create(
            Provider<AboutUserActivity> provider
    ) {
        return new SnackbarDelegateFactory(provider);
    }

    public static SnackbarDelegate provideSnackbarDelegate(
            AboutUserActivity abstractActivity
    ) {
        // Throws rather than returning null if the module gives no delegate, so injected delegates
        // are never null.
        return Preconditions.checkNotNullFromProvides(
                ScreenModule.Companion.providePresenter(abstractActivity)
        );
    }

    @Override
    public SnackbarDelegate get() {
        return provideSnackbarDelegate(
                provider.get()
        );
    }
}

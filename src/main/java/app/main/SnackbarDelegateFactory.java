/*
 * Supplies a SnackbarDelegate to the dependency graph from the current MainActivity. The factory
 * stores only the raw activity provider. Each get() asks the provider for the activity, casts it
 * to MainActivity and hands it to the static provideSnackbarDelegate, which can also be called
 * without a factory.
 */
package app.main;

import com.tornetra.client.feature.main.view.MainActivity;

import dagger.internal.Factory;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import k4.SnackbarDelegate;

/**
 * Produces a SnackbarDelegate for the main activity.
 */
public final class SnackbarDelegateFactory implements Factory<SnackbarDelegate> {
    /**
     * Raw type: anything but a MainActivity fails the cast in get().
     */
    public final Provider activityProvider;

    public SnackbarDelegateFactory(Provider activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static SnackbarDelegateFactory create(Provider activityProvider) {
        return new SnackbarDelegateFactory(activityProvider);
    }

    public static SnackbarDelegate provideSnackbarDelegate(MainActivity activity) {
        // Delegates to MainModule and passes the result through Preconditions.checkNotNullFromProvides.
        return (SnackbarDelegate) Preconditions.checkNotNullFromProvides(MainModule.companion.provideSnackbarDelegate(activity));
    }

    @Override
    public SnackbarDelegate get() {
        return provideSnackbarDelegate((MainActivity) activityProvider.get());
    }
}

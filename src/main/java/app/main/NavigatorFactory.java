package app.main;

import com.tornetra.client.feature.main.view.MainActivity;

import dagger.internal.Factory;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import k4.SnackbarDelegate;

/**
 * Despite its name, this factory produces a SnackbarDelegate for the main activity.
 */
public final class NavigatorFactory implements Factory<SnackbarDelegate> {
    public final Provider delegateProvider;

    public NavigatorFactory(Provider delegateProvider) {
        this.delegateProvider = delegateProvider;
    }

    public static NavigatorFactory create(Provider delegateProvider) {
        return new NavigatorFactory(delegateProvider);
    }

    public static SnackbarDelegate provideNavigator(MainActivity activity) {
        // Delegates to MainModule and passes the result through Preconditions.checkNotNullFromProvides.
        return (SnackbarDelegate) Preconditions.checkNotNullFromProvides(MainModule.companion.provideNavigator(activity));
    }

    @Override
    public SnackbarDelegate get() {
        return provideNavigator((MainActivity) delegateProvider.get());
    }
}

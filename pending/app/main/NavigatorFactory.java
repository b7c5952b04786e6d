package app.main;

import com.tornetra.client.feature.main.view.MainActivity;

import dagger.internal.Factory;

import k4.SnackbarDelegate;

/**
 * Despite its name, this factory produces a SnackbarDelegate for the main activity.
 */
public final class NavigatorFactory implements Factory<SnackbarDelegate> {
    public final hf.a_2 delegateProvider;

    public NavigatorFactory(hf.a_2 delegateProvider) {
        this.delegateProvider = delegateProvider;
    }

    public static NavigatorFactory create(hf.a_2 delegateProvider) {
        return new NavigatorFactory(delegateProvider);
    }

    public static SnackbarDelegate provideNavigator(MainActivity activity) {
        // Delegates to MainModule and passes the result through gf.f_2.d.
        return (SnackbarDelegate) gf.f_2.d(MainModule.companion.provideNavigator(activity));
    }

    @Override
    public SnackbarDelegate get() {
        return provideNavigator((MainActivity) delegateProvider.get());
    }
}

package app.main;

import android.view.Display;

import com.tornetra.client.feature.main.view.MainActivity;

import dagger.internal.Factory;

/**
 * Dagger factory that reads the default display from the main activity supplied by its provider.
 */
public final class DefaultDisplayFactory implements Factory<Display> {
    public final hf.a_2 delegateProvider;

    public DefaultDisplayFactory(hf.a_2 delegateProvider) {
        this.delegateProvider = delegateProvider;
    }

    public static DefaultDisplayFactory create(hf.a_2 delegateProvider) {
        return new DefaultDisplayFactory(delegateProvider);
    }

    public static Display provideDefaultDisplay(MainActivity activity) {
        // Delegates to MainModule, which checks both the activity and the returned display.
        return (Display) gf.f_2.d(MainModule.companion.provideDefaultDisplay(activity));
    }

    @Override
    public Display get() {
        return provideDefaultDisplay((MainActivity) delegateProvider.get());
    }
}

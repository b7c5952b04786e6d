/*
 * Dagger factory that turns the MainActivity from its provider into that activity's default
 * Display through MainModule's companion.
 */
package app.main;

import android.view.Display;

import com.tornetra.client.feature.main.view.MainActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DefaultDisplayFactory implements Factory<Display> {
    public final Provider delegateProvider;

    public DefaultDisplayFactory(Provider delegateProvider) {
        this.delegateProvider = delegateProvider;
    }

    public static DefaultDisplayFactory create(Provider delegateProvider) {
        return new DefaultDisplayFactory(delegateProvider);
    }

    public static Display provideDefaultDisplay(MainActivity activity) {
        // The module already fails on a null display through checkNotNullExpressionValue;
        // checkNotNullFromProvides checks the provided value once more before the cast.
        return (Display) Preconditions.checkNotNullFromProvides(MainModule.companion.provideDefaultDisplay(activity));
    }

    @Override
    public Display get() {
        return provideDefaultDisplay((MainActivity) delegateProvider.get());
    }
}

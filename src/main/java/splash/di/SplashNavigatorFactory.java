/*
 * Holds only a static helper that asks SplashModule for the splash Navigator built from the given
 * activity; it fails through checkNotNullFromProvides if the module returns null.
 */
package splash.di;

import com.tornetra.client.feature.splash.view.SplashActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.navigation3.Navigator;

/**
 * Фабрика для создания навигатора сплеша.
 */
public abstract class SplashNavigatorFactory implements Factory<Navigator> {

    public static Navigator provideSplashNavigatorInstance(final SplashModule module,
                                                           final SplashActivity activity) {

        return Preconditions.checkNotNullFromProvides(module.provideSplashPresenter(activity));
    }

}

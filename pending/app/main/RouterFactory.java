package app.main;

import com.tornetra.client.feature.main.view.MainActivity;

import dagger.internal.Factory;

import navigation.Navigator;

/**
 * Abstract, so it is never instantiated; only the static provideRouter is used.
 */
public abstract class RouterFactory implements Factory<Navigator> {

    public static Navigator provideRouter(MainActivity activity) {
        // Delegates to MainModule, which binds the router to the main fragment container.
        return (Navigator) gf.f_2.d(MainModule.companion.provideRouter(activity));
    }

}

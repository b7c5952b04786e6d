/*
 * Static helper that builds the Navigator for a MainActivity through MainModule's companion and
 * rejects a null result with checkNotNullFromProvides.
 */
package app.main;

import com.tornetra.client.feature.main.view.MainActivity;

import dagger.internal.Factory;

import dagger.internal.Preconditions;
import app.navigation3.Navigator;

public abstract class RouterFactory implements Factory<Navigator> {

    public static Navigator provideRouter(MainActivity activity) {
        return (Navigator) Preconditions.checkNotNullFromProvides(MainModule.companion.provideRouter(activity));
    }

}

package app.di4;

import app.navigation.screens.Router;
import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.NavigatorHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the Cicerone holder and exposes its two parts from one instance.
 */
public final class NavigationModule {

    /**
     * Both provideRouter and provideRouterNavigator must get the same cicerone, or they will not
     * be linked.
     */
    public final NavigatorHolder provideRouter(Cicerone cicerone) {
        Intrinsics.checkNotNullParameter(cicerone, "cicerone");
        return cicerone.getNavigatorHolder();
    }

    public final Cicerone provideCicerone() {
        return Cicerone.Companion.create(new Router());
    }

    /**
     * The cast holds only because provideCicerone builds the holder around a Router.
     */
    public final Router provideRouterNavigator(Cicerone cicerone) {
        Intrinsics.checkNotNullParameter(cicerone, "cicerone");
        return (Router) cicerone.getRouter();
    }
}

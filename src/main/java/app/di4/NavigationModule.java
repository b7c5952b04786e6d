/*
 * Builds one RouterHolder around a new Router and exposes its two parts, the NavigatorHolder and
 * the Router. Both part methods take the holder as input, so the two parts stay paired only when
 * they are given the same holder instance.
 */
package app.di4;

import app.navigation.screens.Router;
import app.navigation3.RouterHolder;
import app.navigation3.NavigatorHolder;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationModule {

    public final NavigatorHolder provideRouter(RouterHolder cicerone) {
        Intrinsics.checkNotNullParameter(cicerone, "cicerone");
        return cicerone.getNavigatorHolder();
    }

    public final RouterHolder provideCicerone() {
        return RouterHolder.defaultBuilder.create(new Router());
    }

    public final Router provideRouterNavigator(RouterHolder cicerone) {
        Intrinsics.checkNotNullParameter(cicerone, "cicerone");
        // The cast holds because provideCicerone builds the holder with a Router.
        return (Router) cicerone.getRouter();
    }
}

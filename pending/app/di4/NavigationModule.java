package app.di4;

import app.navigation.screens.Router;

/**
 * Builds the Cicerone holder and exposes its two parts from one instance.
 */
public final class NavigationModule {

    /**
     * Both provideRouter and provideRouterNavigator must get the same cicerone, or they will not
     * be linked.
     */
    public final mc.i_2 provideRouter(mc.c_2 cicerone) {
        vf.k_2.f(cicerone, "cicerone");
        return cicerone.a();
    }

    public final mc.c_2 provideCicerone() {
        return mc.c_2.b.a(new Router());
    }

    /**
     * The cast holds only because provideCicerone builds the holder around a Router.
     */
    public final Router provideRouterNavigator(mc.c_2 cicerone) {
        vf.k_2.f(cicerone, "cicerone");
        return (Router) cicerone.b();
    }
}

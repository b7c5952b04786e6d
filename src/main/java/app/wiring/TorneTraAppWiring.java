package app.wiring;

import app.platform.Navigator;

import app.theme.ThemeSwitcher;

import com.tornetra.client.app.TorneTraApp;

/**
 * Static setters that write a navigator and a theme switcher straight into the application's
 * fields.
 */
public abstract class TorneTraAppWiring {

    /**
     * Despite the method name, this stores the preference store (the app's prefManager).
     */
    public static void setConfig(TorneTraApp app, Navigator navigator) {
        app.prefManager = navigator;
    }

    /**
     * Despite the method name, this stores the theme switcher on the app.
     */
    public static void setRepository(TorneTraApp app, ThemeSwitcher themeSwitcher) {
        app.themeSwitcher = themeSwitcher;
    }
}

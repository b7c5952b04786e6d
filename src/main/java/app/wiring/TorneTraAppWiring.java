/*
 * Static setters that write injected objects straight into TorneTraApp fields.
 */
package app.wiring;

import app.platform.Navigator;

import app.theme.ThemeSwitcher;

import com.tornetra.client.app.TorneTraApp;

public abstract class TorneTraAppWiring {

    /**
     * The Navigator value is stored in the field named prefManager.
     */
    public static void setPrefManager(TorneTraApp app, Navigator prefManager) {
        app.prefManager = prefManager;
    }

    public static void setThemeSwitcher(TorneTraApp app, ThemeSwitcher themeSwitcher) {
        app.themeSwitcher = themeSwitcher;
    }
}

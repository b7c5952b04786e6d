/*
 * Declares the three theme modes and the single operation that applies one of them.
 */
package app.theme;

public interface ThemeSwitcher {

    public enum ThemeMode {
        System, Day, Night;

        public static final ThemeMode[] allModes() {
            return new ThemeMode[] { System, Day, Night };
        }
    }

    void setTheme(ThemeMode themeMode);
}

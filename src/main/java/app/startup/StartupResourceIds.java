/*
 * Holds the string resource id that StartupManager passes to getString.
 */
package app.startup;

public abstract class StartupResourceIds {

    public static final int androidx_startup;

    static {
        androidx_startup = 2131755043;
    }
}

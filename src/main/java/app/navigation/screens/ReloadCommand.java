/*
 * Stateless singleton fragment destination whose screen key is "ReloadCommand".
 */
package app.navigation.screens;

public final class ReloadCommand extends FragmentScreen {
    public static final ReloadCommand INSTANCE = new ReloadCommand();

    public ReloadCommand() {
        super(null);
    }
}

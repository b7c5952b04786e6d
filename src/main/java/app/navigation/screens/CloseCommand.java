/*
 * Stateless singleton fragment destination whose screen key is "CloseCommand".
 */
package app.navigation.screens;

public final class CloseCommand extends FragmentScreen {
    public static final CloseCommand INSTANCE = new CloseCommand();

    public CloseCommand() {
        super(null);
    }
}

/*
 * Stateless singleton fragment destination whose screen key is "ExitCommand".
 */
package app.navigation.screens;

public final class ExitCommand extends FragmentScreen {
    public static final ExitCommand INSTANCE = new ExitCommand();

    public ExitCommand() {
        super(null);
    }
}

/*
 * Stateless singleton fragment destination whose screen key is "ResetCommand".
 */
package app.navigation.screens;

public final class ResetCommand extends FragmentScreen {
    public static final ResetCommand INSTANCE = new ResetCommand();

    public ResetCommand() {
        super(null);
    }
}

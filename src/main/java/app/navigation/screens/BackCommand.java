/*
 * Stateless singleton fragment destination whose screen key is "BackCommand".
 */
package app.navigation.screens;

public final class BackCommand extends FragmentScreen {
    public static final BackCommand INSTANCE = new BackCommand();

    public BackCommand() {
        super(null);
    }
}

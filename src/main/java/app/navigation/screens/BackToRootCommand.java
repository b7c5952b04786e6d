/*
 * Stateless singleton fragment destination whose screen key is "BackToRootCommand".
 */
package app.navigation.screens;

public final class BackToRootCommand extends FragmentScreen {
    public static final BackToRootCommand INSTANCE = new BackToRootCommand();

    public BackToRootCommand() {
        super(null);
    }
}

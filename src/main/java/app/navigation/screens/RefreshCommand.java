/*
 * Stateless singleton fragment destination whose screen key is "RefreshCommand".
 */
package app.navigation.screens;

public final class RefreshCommand extends FragmentScreen {
    public static final RefreshCommand INSTANCE = new RefreshCommand();

    public RefreshCommand() {
        super(null);
    }
}

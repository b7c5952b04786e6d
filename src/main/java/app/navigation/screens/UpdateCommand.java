/*
 * Stateless singleton fragment destination whose screen key is "UpdateCommand".
 */
package app.navigation.screens;

public final class UpdateCommand extends FragmentScreen {
    public static final UpdateCommand INSTANCE = new UpdateCommand();

    public UpdateCommand() {
        super(null);
    }
}

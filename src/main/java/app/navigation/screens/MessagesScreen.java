package app.navigation.screens;

/**
 * Menu section shown as MessagesFragment in MainActivity's container. Shared stateless instance.
 */
public final class MessagesScreen extends FragmentScreen {
    /**
     * No equals override, so a new instance never equals INSTANCE.
     */
    public static final MessagesScreen INSTANCE = new MessagesScreen();

    public MessagesScreen() {
        super(null);
    }
}

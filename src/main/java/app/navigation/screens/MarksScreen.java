package app.navigation.screens;

/**
 * Menu section shown as MarksFragment in MainActivity's container. Shared stateless instance.
 */
public final class MarksScreen extends FragmentScreen {
    /**
     * No equals override, so a new instance never equals INSTANCE.
     */
    public static final MarksScreen INSTANCE = new MarksScreen();

    public MarksScreen() {
        super(null);
    }
}

package app.navigation.screens;

/**
 * Menu section shown as VisitsFragment in MainActivity's container. Shared stateless instance.
 */
public final class VisitsScreen extends FragmentScreen {
    /**
     * No equals override, so a new instance never equals INSTANCE.
     */
    public static final VisitsScreen INSTANCE = new VisitsScreen();

    public VisitsScreen() {
        super(null);
    }
}

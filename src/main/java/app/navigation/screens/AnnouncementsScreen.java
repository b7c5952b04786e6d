package app.navigation.screens;

/**
 * Menu section shown as AnnouncementsFragment in MainActivity's container. Shared stateless instance.
 */
public final class AnnouncementsScreen extends FragmentScreen {
    /**
     * No equals override, so a new instance never equals INSTANCE.
     */
    public static final AnnouncementsScreen INSTANCE = new AnnouncementsScreen();

    public AnnouncementsScreen() {
        super(null);
    }
}

package app.navigation.screens;

/**
 * Menu section shown as CoursesFragment in MainActivity's container. Shared stateless instance.
 */
public final class CoursesScreen extends FragmentScreen {
    /**
     * No equals override, so a new instance never equals INSTANCE.
     */
    public static final CoursesScreen INSTANCE = new CoursesScreen();

    public CoursesScreen() {
        super(null);
    }
}

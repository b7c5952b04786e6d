package app.navigation.screens;

/**
 * Menu section shown as DiaryFragment in MainActivity's container. Shared stateless instance.
 */
public final class DiaryScreen extends FragmentScreen {
    /**
     * No equals override, so a new instance never equals INSTANCE.
     */
    public static final DiaryScreen INSTANCE = new DiaryScreen();

    public DiaryScreen() {
        super(null);
    }
}

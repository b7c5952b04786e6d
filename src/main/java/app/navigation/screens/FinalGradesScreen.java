package app.navigation.screens;

/**
 * Menu section shown as FinalGradesFragment in MainActivity's container. Shared stateless instance.
 */
public final class FinalGradesScreen extends FragmentScreen {
    /**
     * No equals override, so a new instance never equals INSTANCE.
     */
    public static final FinalGradesScreen INSTANCE = new FinalGradesScreen();

    public FinalGradesScreen() {
        super(null);
    }
}

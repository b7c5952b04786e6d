package app.navigation.screens;

/**
 * Menu section shown as ScheduleFragment in MainActivity's container. Shared stateless instance.
 */
public final class ScheduleScreen extends FragmentScreen {
    /**
     * No equals override, so a new instance never equals INSTANCE.
     */
    public static final ScheduleScreen INSTANCE = new ScheduleScreen();

    public ScheduleScreen() {
        super(null);
    }
}

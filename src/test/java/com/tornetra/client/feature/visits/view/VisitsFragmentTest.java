/*
 * A parent sees the child's visits for the last school day, opens the notification settings and
 * switches push off. After the section is opened again, a fresh settings screen must show both
 * push and e-mail off. The main activity is held by a controller so that it can be paused and
 * resumed around the settings screen, in the same order as when one activity covers another.
 */
package com.tornetra.client.feature.visits.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.tornetra.client.Screens;
import com.tornetra.client.StandInServer;
import com.tornetra.client.Views;
import com.tornetra.client.feature.main.view.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class VisitsFragmentTest {

    @Rule
    public final StandInServer stand = new StandInServer();

    @Test
    public void aParentSeesTheChildsVisitsAndSwitchesPushOff() {
        // Screens.logIn returns the intent that the log-in started, and the main screen is built
        // from it.
        ActivityController<MainActivity> mainScreen = Robolectric.buildActivity(MainActivity.class, Screens.logIn("parent", "parent123", 20000)).setup();
        MainActivity main = mainScreen.get();
        Screens.openMenu(main, "Visits");
        VisitsFragment visits = (VisitsFragment) Screens.section(main);
        // The seeded visits are expected on the day lastSchoolDay gives, formatted as dd.MM.yyyy
        // and followed by the 08:20 time.
        String lastSchoolDay = lastSchoolDay().format(DateTimeFormatter.ofPattern("dd.MM.yyyy"));
        assertTrue(Screens.until(() -> Views.texts(visits.getView()).containsAll(List.of("Илья, 2А", lastSchoolDay + " 08:20", "In school", "Left school")), 10000));

        // Drains the screens started earlier so that the wait below sees only the settings intent.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // screens started before, such as the notification permission request
        }
        Views.rowWith(visits.getBinding().list, "Notification settings").performClick();
        Intent settings = Screens.awaitNextStarted(main, 5000);
        assertNotNull(settings);
        // The main screen is paused before the settings screen is built, as a real switch between
        // activities would do.
        mainScreen.pause();
        ActivityController<VisitsSettingsActivity> firstScreen = Robolectric.buildActivity(VisitsSettingsActivity.class, settings).setup();
        VisitsSettingsActivity first = firstScreen.get();
        assertTrue(Screens.until(() -> first.getBinding().pushSwitch.visitsItemSwitch.isChecked(), 10000));
        assertEquals(View.GONE, first.getBinding().progressBar.getVisibility());
        // Clicking the whole row toggles the switch, and the wait confirms that it turned off.
        first.getBinding().pushSwitch.rootView.performClick();
        assertTrue(Screens.until(() -> !first.getBinding().pushSwitch.visitsItemSwitch.isChecked(), 10000));

        // Lifecycle order: the settings screen pauses, the main screen resumes, and then the
        // settings screen stops and is destroyed.
        firstScreen.pause();
        mainScreen.resume();
        firstScreen.stop().destroy();

        // Going through Diary makes Visits come back as a new fragment, which the wait checks by
        // identity.
        Screens.openMenu(main, "Diary");
        Screens.openMenu(main, "Visits");
        assertTrue(Screens.until(() -> Screens.section(main) instanceof VisitsFragment && Screens.section(main) != visits
                && Views.texts(Screens.section(main).getView()).contains("Notification settings"), 10000));
        VisitsFragment again = (VisitsFragment) Screens.section(main);
        Views.rowWith(again.getBinding().list, "Notification settings").performClick();
        Intent reopenedSettings = Screens.awaitNextStarted(main, 5000);
        assertNotNull(reopenedSettings);
        VisitsSettingsActivity reopened = Robolectric.buildActivity(VisitsSettingsActivity.class, reopenedSettings).setup().get();
        // The pause of up to 500 ms comes before the checks, so the switches are read after the
        // settings have had time to load.
        Screens.until(() -> false, 500);
        assertFalse(reopened.getBinding().pushSwitch.visitsItemSwitch.isChecked());
        assertFalse(reopened.getBinding().emailSwitch.visitsItemSwitch.isChecked());
    }


    private static LocalDate lastSchoolDay() {
        // Starts from yesterday and steps back past Saturday and Sunday (values 6 and 7). On a
        // Monday, yesterday is Sunday, so the result is the previous Friday.
        LocalDate day = LocalDate.now().minusDays(1);
        while (day.getDayOfWeek().getValue() > 5) day = day.minusDays(1);
        return day;
    }
}

/*
 * Follows a parent through the profile screen. The drawer header on the main screen opens
 * AboutUserActivity for the first child, and the spinner then switches to the second child. Going
 * back returns a student-changed result, and the main screen must then replace its section.
 * Expected yearly averages come from the server through ServerCalls rather than fixed numbers.
 * Both activities' lifecycles are driven by hand to mimic moving between them.
 */
package com.tornetra.client.feature.aboutUser.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.tornetra.client.Screens;
import com.tornetra.client.ServerCalls;
import com.tornetra.client.StandInServer;
import com.tornetra.client.Views;
import com.tornetra.client.feature.main.view.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;


@RunWith(RobolectricTestRunner.class)
public class AboutUserActivityTest {

    @Rule
    public final StandInServer stand = new StandInServer();

    /**
     * Returns marksForYears, an object keyed by school year, for one student, with a fresh parent
     * token on each call.
     */
    private JsonObject years(String student) {
        return ServerCalls.get(stand.server, "parent", "parent123", "getprofileuserinfo?student=" + student)
                .getAsJsonObject("profileUserInfo").getAsJsonObject("marksForYears");
    }

    /**
     * Lays the list out first so its rows exist as children, then looks for the average among the
     * texts of the row that names the year; it returns false while that row is not shown.
     */
    private static boolean yearShows(AboutUserActivity about, String year, String average) {
        Views.layOut(about.getBinding().aboutUserList);
        View row = Views.rowWith(about.getBinding().aboutUserList, year);
        return row != null && Views.texts(row).contains(average);
    }

    @Test
    public void aParentSeesTheFirstChildsDetailsPicksTheOtherAndTheMainScreenReloads() {
        ActivityController<MainActivity> mainScreen =
                Robolectric.buildActivity(MainActivity.class, Screens.logIn("parent", "parent123", 20000)).setup();
        MainActivity main = mainScreen.get();
        assertTrue(Screens.until(() -> Views.textsLaidOut(main.getBinding().drawerView.menuItems).contains("Announcements"), 20000));
        // Kept for an identity check at the end: the reload must put a different fragment instance
        // in the container.
        Fragment before = Screens.section(main);

        main.getBinding().drawerView.drawerTopBlock.performClick();
        // A one-slot array lets the lambda keep the intent it finds; other activities started
        // meanwhile are taken from the queue and skipped.
        Intent[] opened = new Intent[1];
        assertTrue(Screens.until(() -> {
            Intent next = shadowOf(main).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && AboutUserActivity.class.getName().equals(next.getComponent().getClassName())) opened[0] = next;
            return opened[0] != null;
        }, 5000));
        // Pausing and stopping the main screen mirrors it going to the background while the
        // profile is in front.
        mainScreen.pause().stop();
        ActivityController<AboutUserActivity> aboutScreen = Robolectric.buildActivity(AboutUserActivity.class, opened[0]).setup();
        AboutUserActivity about = aboutScreen.get();
        assertTrue(Screens.until(() -> "Смирнов Илья Олегович".contentEquals(about.getBinding().name.getText()), 20000));
        assertEquals("2А", about.getBinding().className.getText().toString());
        // The email row is hidden and the insurance number shown for this child.
        assertNotEquals(View.VISIBLE, about.getBinding().email.getVisibility());
        assertEquals(View.VISIBLE, about.getBinding().insuranceNumberValue.getVisibility());
        // This school year's average, which both children have, each child's own.
        JsonObject ilya = years("2002"), anna = years("2001");
        // Takes the first year key of Ilya's object, since Gson keeps insertion order. The two
        // children's values for it must differ, so a changed row proves the screen switched data.
        String year = ilya.keySet().iterator().next();
        assertNotEquals(ilya.get(year), anna.get(year));
        assertTrue(Screens.until(() -> yearShows(about, year, ilya.get(year).getAsString()), 5000));

        // Position 1 is the second child in the spinner; the name change below confirms the
        // switch.
        about.getBinding().spinnerContainer.spinner.setSelection(1);
        assertTrue(Screens.until(() -> "Смирнова Анна Олеговна".contentEquals(about.getBinding().name.getText()), 20000));
        assertEquals("7Б", about.getBinding().className.getText().toString());
        // The second child's list also shows the 2023/2024 year.
        assertTrue(Views.textsLaidOut(about.getBinding().aboutUserList).contains("2023/2024"));
        assertTrue(Screens.until(() -> yearShows(about, year, anna.get(year).getAsString()), 5000));

        // Back must finish with RESULT_OK and the student-changed flag set, both read through the
        // shadow.
        about.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(about).getResultCode());
        assertTrue(shadowOf(about).getResultIntent().getBooleanExtra(AboutUserActivity.STUDENT_CHANGED_RESULT_KEY, false));
        aboutScreen.pause().stop();
        // Robolectric does not pass results between activities built separately, so the result is
        // handed to the main screen before it resumes.
        shadowOf(main).receiveResult(opened[0], Activity.RESULT_OK, shadowOf(about).getResultIntent());
        mainScreen.start().resume();
        // Within 5 seconds of resuming, the main screen must show a section fragment other than
        // the one it had before.
        assertTrue(Screens.until(() -> Screens.section(main) != before, 5000));
    }
}

/*
 * Logs the pupil in first so that an account is stored, then opens the school search screen
 * directly from its navigation intent. Typed text narrows the list: first to two schools in the
 * searched town, then to none with the not-found label, then to a single gymnasium. Tapping that
 * school starts the log-in screen, which is built from the captured intent and must show the
 * picked school's id and the remembered login.
 */
package com.tornetra.client.feature.schools.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.navigation.screens.SchoolsScreen;

import com.tornetra.client.Screens;
import com.tornetra.client.StandInServer;
import com.tornetra.client.feature.authorization.view.AuthorizationActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.tornetra.nschool.R;

/**
 * A fixed 360x800dp screen keeps the number of laid-out result rows predictable.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class SchoolsActivityTest {

    @Rule
    public final StandInServer stand = new StandInServer();

    /**
     * position is a child index, not an adapter position, so it counts only rows that are laid
     * out.
     */
    private static String title(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.schoolTitle)).getText().toString();
    }

    @Test
    public void typedTextListsTheMatchingSchoolsAndAPickedOneIsStoredForTheLogIn() {
        // The account of an earlier log-in is remembered; picking a school keeps its login.
        Screens.logIn("pupil", "pupil123", 20000);
        Intent start = SchoolsScreen.INSTANCE.createIntent(RuntimeEnvironment.getApplication());
        SchoolsActivity activity = Robolectric.buildActivity(SchoolsActivity.class, start).setup().get();
        RecyclerView list = activity.getBinding().recyclerSchools;

        activity.getBinding().editSearch.setText("новошкольск");
        // Exactly two rows must match the town; the assertions below check their order.
        assertTrue(Screens.until(() -> list.getChildCount() == 2, 10000));
        assertEquals("Школа № 1 (Новошкольск)", title(list, 0));
        assertEquals("Лицей № 2 (Новошкольск)", title(list, 1));

        activity.getBinding().editSearch.setText("нет такой школы");
        assertTrue(Screens.until(() -> activity.getBinding().textNotFound.getVisibility() == View.VISIBLE, 10000));
        // This runs after the not-found label appears, so the list has been emptied by then.
        assertEquals(0, list.getChildCount());

        activity.getBinding().editSearch.setText("гимназия");
        assertTrue(Screens.until(() -> list.getChildCount() == 1, 10000));
        list.getChildAt(0).performClick();
        Intent next = Screens.awaitNextStarted(activity, 10000);
        assertEquals(AuthorizationActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric does not start activities by itself, so the log-in screen is built from the
        // intent that the tap started.
        AuthorizationActivity login = Robolectric.buildActivity(AuthorizationActivity.class, next).setup().get();
        // The school field fills asynchronously with gymn5, the id of the picked school.
        assertTrue(Screens.until(() -> "gymn5".equals(login.getBinding().schoolField.getText().toString()), 10000));
        // The login comes from the earlier log-in, which shows that picking a school keeps the
        // stored account.
        assertEquals("pupil", login.getBinding().loginField.getText().toString());
    }
}

/*
 * Tests the main screen for both seed roles against the StandInServer rule. The pupil's drawer
 * must list its items with unread counts, Marks and Courses must open, and the bottom bar's
 * message badge must be filled. The parent's menu has Visits and no Courses. Choosing the night
 * theme from the configuration sheet must set the default night mode and the saved theme. Logging
 * out must start the log-in screen, and a SplashActivity built afterwards must go to log-in as
 * well.
 */
package com.tornetra.client.feature.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.DialogFragment;

import com.tornetra.client.Screens;
import com.tornetra.client.StandInServer;
import com.tornetra.client.Views;
import com.tornetra.client.feature.authorization.view.AuthorizationActivity;
import com.tornetra.client.feature.courses.view.CoursesFragment;
import com.tornetra.client.feature.marks.view.MarksFragment;
import com.tornetra.client.feature.splash.view.SplashActivity;
import com.tornetra.client.feature.visits.view.VisitsFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import app.about.AboutDialogFragment;
import ru.tornetra.nschool.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public final StandInServer stand = new StandInServer();

    /**
     * Returns the laid-out drawer texts in order, where an unread count appears as its own entry
     * right after its item.
     */
    private static List<String> drawer(MainActivity main) {
        return Views.textsLaidOut(main.getBinding().drawerView.menuItems);
    }


    @Test
    public void aPupilSeesThePupilMenuAndTheUnreadCountsAndSwitchesSections() {
        MainActivity main = Screens.openMain("pupil", "pupil123");
        // The unread counts are 2 for Messages and 3 for Announcements.
        List<String> menu = Arrays.asList("Courses", "Marks", "Final marks", "Messages", "2", "Diary", "Schedule",
                "Announcements", "3", "Электронная библиотека", "Школьное питание", "Recommendations", "About the app");
        assertTrue(Screens.until(() -> drawer(main).equals(menu)
                && main.getBinding().textBadgeMessages.getText().length() > 0, 20000));
        assertEquals("Иванов Пётр Сергеевич", main.getBinding().drawerView.userName.getText().toString());
        assertEquals("2", main.getBinding().textBadgeMessages.getText().toString());
        assertEquals(View.VISIBLE, main.getBinding().layoutCourses.getVisibility());

        Views.tap(main.getBinding().drawerView.menuItems, "Marks");
        assertTrue(Screens.until(() -> Screens.section(main) instanceof MarksFragment, 5000));
        main.getBinding().layoutCourses.performClick();
        assertTrue(Screens.until(() -> Screens.section(main) instanceof CoursesFragment, 5000));
    }

    @Test
    public void aParentSeesTheParentMenuAndUnreadCountChoosesVisitsAndANightTheme() throws Exception {
        MainActivity main = Screens.openMain("parent", "parent123");
        assertTrue(Screens.until(() -> drawer(main).contains("Announcements")
                && main.getBinding().textBadgeMessages.getText().length() > 0, 20000));

        assertEquals("1", main.getBinding().textBadgeMessages.getText().toString());
        List<String> items = drawer(main);
        assertTrue(items.toString(), items.containsAll(Arrays.asList("Updates", "Visits", "Marks", "Final marks",
                "Messages", "Diary", "Schedule", "Announcements")));
        assertFalse(items.contains("Courses"));

        Views.tap(main.getBinding().drawerView.menuItems, "Visits");
        assertTrue(Screens.until(() -> Screens.section(main) instanceof VisitsFragment, 5000));

        // performIdentifierAction runs the toolbar item as if it had been chosen from the menu.
        main.getBinding().toolbarLayout.toolbar.getMenu().performIdentifierAction(R.id.action_configuration_new, 0);
        Screens.until(() -> main.getSupportFragmentManager().findFragmentByTag("ConfigurationBottomSheetDialog") != null, 5000);
        DialogFragment sheet = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("ConfigurationBottomSheetDialog");
        // AppCompat's static list still names the activities of earlier tests in this JVM, which a theme change would recreate.
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).removeIf(it -> ((WeakReference<?>) it).get() != main.getDelegate());
        // The night option is found in the sheet dialog's window by its label and tapped.
        Views.tap(sheet.getDialog().getWindow().getDecorView(), main.getString(R.string.theme_night));
        // The predicate is never true, so this waits out the 300 ms limit, and its result is
        // ignored.
        Screens.until(() -> false, 300);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The theme is also stored, and the presenter reads it back as Night.
        assertEquals("Night", main.presenter.getSavedTheme().name());
    }

    @Test
    public void logoutReturnsToTheLogInAndTheLauncherNoLongerFindsASession() {
        MainActivity main = Screens.openMain("pupil", "pupil123");
        assertTrue(Screens.until(() -> drawer(main).contains("Announcements"), 20000));

        main.getBinding().drawerView.layoutLogout.performClick();
        // Takes started intents off the queue until one names AuthorizationActivity. Intents
        // without a component are skipped.
        assertTrue(Screens.until(() -> {
            Intent next = shadowOf(main).getNextStartedActivity();
            return next != null && next.getComponent() != null
                    && AuthorizationActivity.class.getName().equals(next.getComponent().getClassName());
        }, 10000));

        // After the log-out no session is stored, so the splash screen must route to log-in.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AboutDialogFragment dialog = (AboutDialogFragment) splash.getSupportFragmentManager()
                .findFragmentByTag(AboutDialogFragment.class.getName());
        // When the splash shows the about dialog, its positive button is pressed before the next
        // started activity is awaited.
        if (dialog != null) {
            ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        assertEquals(AuthorizationActivity.class.getName(),
                Screens.awaitNextStarted(splash, 20000).getComponent().getClassName());
    }
}

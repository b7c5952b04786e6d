/*
 * Checks menu items that send the browser to an outside link. A parent taps the meals item and the
 * resulting ACTION_VIEW intent must carry the link for the chosen child. Picking another child in
 * the spinner must send that child's link. A second test sets POST_SELECTED_ITEM_TITLE to
 * "library" on the intent from the log-in and builds MainActivity from it. That item must open by
 * itself once the menu has loaded.
 */
package com.tornetra.client.feature.extraMenuItemInfo.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.tornetra.client.Screens;
import com.tornetra.client.StandInServer;
import com.tornetra.client.Views;
import com.tornetra.client.feature.main.view.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class ExtraMenuItemFragmentTest {

    @Rule
    public final StandInServer stand = new StandInServer();

    /**
     * Polls for up to 10 s, taking started intents off the queue and keeping the data string of
     * the first ACTION_VIEW one. Other intents are dropped, and the result is null on timeout.
     */
    private static String nextBrowserLink(MainActivity main) {
        String[] link = new String[1];
        Screens.until(() -> {
            Intent next = shadowOf(main).getNextStartedActivity();
            if (next != null && Intent.ACTION_VIEW.equals(next.getAction())) link[0] = next.getDataString();
            return link[0] != null;
        }, 10000);
        return link[0];
    }

    @Test
    public void aParentChoosesTheMealsItemAndTheBrowserGetsItsLinkForTheChosenChild() {
        MainActivity main = Screens.openMain("parent", "parent123");
        assertTrue(Screens.until(() -> Views.textsLaidOut(main.getBinding().drawerView.menuItems).contains("Школьное питание"), 20000));

        Screens.installBrowser();

        Views.tap(main.getBinding().drawerView.menuItems, "Школьное питание");
        // The child chosen first has student_id 2002.
        assertEquals("https://meals.example/balance?student_id=2002", nextBrowserLink(main));
        ExtraMenuItemFragment item = (ExtraMenuItemFragment) Screens.section(main);
        assertTrue(Views.textsLaidOut(item.getBinding().spinnerContainer).contains("Илья, 2А"));

        // Selecting spinner position 1 switches to the other child, so a new link with 2001 is
        // sent.
        item.getBinding().spStudents.setSelection(1);
        assertEquals("https://meals.example/balance?student_id=2001", nextBrowserLink(main));
    }

    @Test
    public void thePushedSectionIdOpensThatItemOnceTheMenuIsLoaded() {
        Intent next = Screens.logIn("pupil", "pupil123", 20000);
        // The extra is added before MainActivity is built, so it is present when the activity is
        // created.
        next.putExtra(MainActivity.POST_SELECTED_ITEM_TITLE, "library");
        Screens.installBrowser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();

        assertEquals("https://library.example/", nextBrowserLink(main));
        assertTrue(Screens.section(main) instanceof ExtraMenuItemFragment);
    }
}

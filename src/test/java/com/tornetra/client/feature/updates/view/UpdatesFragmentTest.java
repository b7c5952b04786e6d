/*
 * A parent opens Updates while unpaid and sees the pay block and a browser intent. After the
 * server marks the account paid, opening the section again shows the child's updates. The test
 * then checks that the two seeded marks have different tints and that a mark's text color differs
 * from its tile, and that scrolling to the end asks the server for page 2 of the updates.
 */
package com.tornetra.client.feature.updates.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.widget.TextView;

import com.tornetra.client.Screens;
import com.tornetra.client.StandInServer;
import com.tornetra.client.Views;
import com.tornetra.client.feature.main.view.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class UpdatesFragmentTest {

    @Rule
    public final StandInServer stand = new StandInServer();

    @Test
    public void anUnpaidParentIsOfferedThePaymentAndAPaidOneSeesTheChildsUpdates() {
        Screens.installBrowser();
        MainActivity main = Screens.openMain("parent", "parent123");
        Screens.openMenu(main, "Updates");
        UpdatesFragment unpaid = shown(main);
        // The pay block must show, and the child's update text must not, while the account is
        // unpaid.
        assertTrue(Screens.until(() -> unpaid.getBinding().layoutPayError.isShown(), 10000));
        assertFalse(Views.texts(unpaid.getView()).contains("Забыл тетрадь"));
        // Drains the screens started earlier so that the wait below sees only the pay button's
        // intent.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // screens started before, such as the notification permission request
        }
        unpaid.getBinding().buttonPay.performClick();
        Intent browser = Screens.awaitNextStarted(main, 5000);
        assertNotNull(browser);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The pay button opens this URL with a VIEW action.
        assertEquals("https://nschool.journal.example", browser.getDataString());

        // Account 3001 is marked paid on the server, and the section is opened again so that it
        // loads anew.
        stand.server.markPaid("3001");
        Screens.openMenu(main, "Updates");
        // A new fragment instance must replace the unpaid one before its texts count.
        assertTrue(Screens.until(() -> shown(main) != unpaid && Views.texts(shown(main).getView())
                .containsAll(java.util.List.of("Илья, 2А", "Русский язык", "Забыл тетрадь")), 10000));
        assertFalse(shown(main).getBinding().layoutPayError.isShown());
        // Today's 5 and 2 (seed) each keep their own tint, and the mark's text stands out from its tile.
        TextView five = (TextView) Views.markTile(shown(main).getView(), "5");
        assertNotEquals(Views.tint(five), Views.tint(Views.markTile(shown(main).getView(), "2")));
        // A SRC_IN filter in the text's own color would make the tile match the text, so the
        // tile's tint must differ from it.
        assertNotEquals(new PorterDuffColorFilter(five.getCurrentTextColor(), PorterDuff.Mode.SRC_IN), Views.tint(five));

        androidx.recyclerview.widget.RecyclerView list = shown(main).getBinding().recyclerUpdates;
        // Scrolling far past the end makes the list ask for more, and the request log must then
        // show page=2 for student 2002.
        list.scrollBy(0, 100000);
        assertTrue(Screens.until(() -> stand.server.requests().stream().anyMatch(it -> it.contains("getupdates")
                && it.contains("student=2002") && it.contains("page=2")), 10000));
    }

    private static UpdatesFragment shown(MainActivity main) {
        return (UpdatesFragment) Screens.section(main);
    }
}

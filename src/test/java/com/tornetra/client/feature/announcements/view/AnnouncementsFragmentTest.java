/*
 * Drives the announcements flow against the StandInServer rule. It logs in as the pupil, waits for
 * the drawer's Announcements badge to read 3, and opens the section through the drawer row. It
 * then checks the seed titles in order and taps one to open AnnouncementInfoActivity, where it
 * checks the title, the HTML body and the attachment name. Finally it checks that the badge has
 * dropped to 2. The helpers read only the RecyclerView children that are laid out, and
 * openAnnouncements is public and static, so other test classes can call it.
 */
package com.tornetra.client.feature.announcements.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornetra.client.Screens;
import com.tornetra.client.StandInServer;
import com.tornetra.client.feature.announcementInfo.view.AnnouncementInfoActivity;
import com.tornetra.client.feature.main.view.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import ru.tornetra.nschool.R;

/**
 * The tall 1200dp screen qualifier gives room to lay out every seed row, because texts sees only
 * attached children.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class AnnouncementsFragmentTest {

    @Rule
    public final StandInServer stand = new StandInServer();

    /**
     * Returns the text of the view with the given id from each laid-out child, in child order, and
     * skips children that lack that view. Rows scrolled out of layout are not counted.
     */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            if (text != null) shown.add(text.getText().toString());
        }
        return shown;
    }

    /** The drawer row of Announcements. */
    private static View drawerRow(MainActivity main) {
        RecyclerView drawer = main.getBinding().drawerView.menuItems;
        // The index is then used as a child position. That match holds only while each laid-out
        // drawer row has an R.id.text view.
        int at = texts(drawer, R.id.text).indexOf(main.getString(R.string.announcements));
        // Returns null while the row is not laid out yet, so callers can poll on it.
        return at < 0 ? null : drawer.getChildAt(at);
    }

    private static String badge(MainActivity main) {
        View row = drawerRow(main);
        TextView badge = row == null ? null : row.findViewById(R.id.textBadge);
        // An empty string covers a missing row, a missing badge view and a hidden badge alike. An
        // equals check against a count therefore just stays false until the badge shows.
        return badge == null || badge.getVisibility() != View.VISIBLE ? "" : badge.getText().toString();
    }

    /** The announcements screen opened from the drawer. */
    public static AnnouncementsFragment openAnnouncements(MainActivity main) {
        // Polls for up to 10 s until the drawer lists the row, and fails the test if it never
        // does.
        assertTrue(Screens.until(() -> drawerRow(main) != null, 10000));
        drawerRow(main).performClick();
        // The result of this wait is not asserted. If the fragment never appears, the
        // findFirst().get() below throws NoSuchElementException.
        Screens.until(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AnnouncementsFragment), 10000);
        // Clears the started intents queued so far, so the next one read is one started after the
        // section opened.
        shadowOf(main).clearNextStartedActivities();
        return (AnnouncementsFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AnnouncementsFragment).findFirst().get();
    }

    @Test
    public void theSeedNoticesListWithTheUnreadCountAndOneOpensWithItsTextAndFile() {
        MainActivity main = Screens.openMain("pupil", "pupil123");
        // The failure message is the badge text at that moment. The seed has 3 unread
        // announcements.
        assertTrue(badge(main), Screens.until(() -> badge(main).equals("3"), 10000));
        AnnouncementsFragment announcements = openAnnouncements(main);
        RecyclerView list = announcements.getBinding().recyclerAnnouncements;
        List<String> seed = List.of("Олимпиада по биологии", "Осенние каникулы", "Школьная ярмарка");
        assertTrue(texts(list, R.id.textTitle).toString(), Screens.until(() -> texts(list, R.id.textTitle).equals(seed), 10000));

        // Child 1 is the second seed title, "Осенние каникулы", because the titles were just
        // matched in seed order.
        list.getChildAt(1).performClick();
        Intent next = Screens.awaitNextStarted(main, 10000);
        assertNotNull(next);
        assertEquals(AnnouncementInfoActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric records a started intent but does not launch it, so the activity is built
        // here from that intent.
        AnnouncementInfoActivity info = Robolectric.buildActivity(AnnouncementInfoActivity.class, next).setup().get();
        assertTrue(Screens.until(() -> info.getBinding().textTitle.getText().toString().equals("Осенние каникулы"), 10000));
        // The body reaches the WebView through loadDataWithBaseURL, and the shadow keeps the
        // arguments of the last such call.
        assertTrue(shadowOf(info.webView).getLastLoadDataWithBaseURL().data.contains("Каникулы продлятся с 28 октября"));
        RecyclerView files = info.getBinding().recyclerFiles;
        assertTrue(Screens.until(() -> texts(files, R.id.textAttachment).equals(List.of("График каникул.txt")), 5000));

        // Opening one announcement marks it read, so the count goes from 3 to 2.
        assertTrue(badge(main), Screens.until(() -> badge(main).equals("2"), 10000));
    }
}

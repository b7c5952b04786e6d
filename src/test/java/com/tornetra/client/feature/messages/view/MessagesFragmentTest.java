/*
 * Robolectric tests of the Messages tab, logged in as the pupil against the server that the
 * StandInServer rule runs. openMessages drives the main screen to the tab and returns its
 * MessagesFragment. subjects reads the visible subject titles from one folder page's list, and
 * shows waits for those titles to equal an expected list. The test checks both folders, then
 * narrows the inbox with search text until one subject remains, and then until only the empty-list
 * view is left. openMessages and subjects are public so that other tests can start from the same
 * state.
 */
package com.tornetra.client.feature.messages.view;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornetra.client.Screens;
import com.tornetra.client.StandInServer;
import com.tornetra.client.feature.main.view.MainActivity;
import com.tornetra.client.feature.messageList.view.MessageListFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import ru.tornetra.nschool.R;

/**
 * subjects reads only the rows laid out as RecyclerView children, so the tall 1200dp screen bounds
 * how many subjects it can see.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class MessagesFragmentTest {

    /**
     * JUnit applies this rule around each test method, so each test gets its own server.
     */
    @Rule
    public final StandInServer stand = new StandInServer();

    /** The Messages tab of the main screen, opened from the bottom bar. */
    public static MessagesFragment openMessages(String login, String password) {
        MainActivity main = Screens.openMain(login, password);
        // The slot acts once the profile has put its item there (and tinted its icon).
        Screens.until(() -> main.getBinding().imageMessages.getColorFilter() != null, 10000);
        // The click happens only after the wait above, because the tab slot acts only once its
        // item is in place.
        main.getBinding().layoutMessages.performClick();
        // The fragment is attached asynchronously after the click, so the test polls the fragment
        // manager for it.
        Screens.until(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MessagesFragment), 10000);
        // The main screen may have asked for the notification permission meanwhile.
        shadowOf(main).clearNextStartedActivities();
        // findFirst().get() throws if no MessagesFragment is attached, because the result of the
        // wait above is not checked.
        return (MessagesFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MessagesFragment).findFirst().get();
    }

    /** The subjects that the folder's page shows (page 0 inbox, page 1 sent). */
    public static List<String> subjects(MessagesFragment messages, int page) {
        List<String> shown = new ArrayList<>();
        // Page fragments are found by the tag "f" plus the page index, so the sent folder is "f1".
        MessageListFragment list = (MessageListFragment) messages.getChildFragmentManager().findFragmentByTag("f" + page);
        // A page that is not created yet, or has no view yet, gives an empty list instead of
        // failing, so callers that poll this method just try again.
        if (list == null || list.getView() == null) return shown;
        RecyclerView recycler = list.getBinding().messagesList;
        for (int i = 0; i < recycler.getChildCount(); i++) {
            TextView title = recycler.getChildAt(i).findViewById(R.id.textTitle);
            // Rows without a title, or with a hidden title, are skipped, so only visible subjects
            // count, in on-screen child order.
            if (title != null && title.getVisibility() == View.VISIBLE) shown.add(title.getText().toString());
        }
        return shown;
    }

    private static boolean shows(MessagesFragment messages, int page, List<String> expected) {
        // The comparison is exact list equality, so an extra, missing or reordered subject keeps
        // the wait from succeeding.
        return Screens.until(() -> subjects(messages, page).equals(expected), 10000);
    }

    @Test
    public void theFoldersListTheSeedMessagesAndTheSearchFiltersThem() {
        MessagesFragment messages = openMessages("pupil", "pupil123");
        // The failure message is the list of subjects shown when the assertion runs, which shows
        // what appeared instead.
        assertTrue(subjects(messages, 0).toString(),
                shows(messages, 0, List.of("Олимпиада по английскому", "Контрольная работа")));

        // The sent folder is the pager's second page.
        messages.getBinding().messagesPager.setCurrentItem(1);
        assertTrue(subjects(messages, 1).toString(), shows(messages, 1, List.of("Вопрос по домашнему заданию")));

        messages.getBinding().messagesPager.setCurrentItem(0);
        // The search text narrows the inbox to the one seed message that matches it.
        messages.getBinding().searchEdit.setText("дроби");
        assertTrue(subjects(messages, 0).toString(), shows(messages, 0, List.of("Контрольная работа")));

        messages.getBinding().searchEdit.setText("нет такого");
        // The empty-list view is looked up once here; the wait below needs both zero visible
        // subjects and this view to be visible.
        View empty = ((MessageListFragment) messages.getChildFragmentManager().findFragmentByTag("f0"))
                .getBinding().emptyListMessage.getRoot();
        assertTrue(subjects(messages, 0).toString(),
                Screens.until(() -> subjects(messages, 0).isEmpty() && empty.getVisibility() == View.VISIBLE, 10000));
    }
}

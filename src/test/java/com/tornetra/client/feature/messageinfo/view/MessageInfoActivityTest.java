/*
 * Checks the message screen as the parent against the StandInServer rule. The test first asks the
 * server that the seed message is unread, then opens it from the inbox and checks its title,
 * sender, body, action row and one attachment. It confirms that the server now counts the message
 * read. Reply must open SendMessageActivity with a "Re:" subject that cannot be edited and the
 * sender as the first recipient chip. openInboxMessage is public and static, so other test classes
 * can call it.
 */
package com.tornetra.client.feature.messageinfo.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.tornetra.client.Screens;
import com.tornetra.client.ServerCalls;
import com.tornetra.client.StandInServer;
import com.tornetra.client.feature.messageList.view.MessageListFragment;
import com.tornetra.client.feature.messages.view.MessagesFragment;
import com.tornetra.client.feature.messages.view.MessagesFragmentTest;
import com.tornetra.client.feature.sendmessage.view.SendMessageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ru.tornetra.nschool.R;

/**
 * The 1200dp height keeps the inbox rows and the attachment list laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class MessageInfoActivityTest {

    @Rule
    public final StandInServer stand = new StandInServer();

    /** Taps the inbox row with the subject and opens the message screen that the tap starts. */
    public static MessageInfoActivity openInboxMessage(String login, String password, String subject) {
        MessagesFragment messages = MessagesFragmentTest.openMessages(login, password);
        // Waits until page 0 of the messages pager lists the subject.
        assertTrue(Screens.until(() -> MessagesFragmentTest.subjects(messages, 0).contains(subject), 10000));
        // "f0" is the tag that a ViewPager2 FragmentStateAdapter gives the page with item id 0,
        // here the inbox page.
        RecyclerView list = ((MessageListFragment) messages.getChildFragmentManager().findFragmentByTag("f0")).getBinding().messagesList;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Each laid-out row whose title matches is clicked. The cast expects every row to have
            // an R.id.textTitle view.
            if (subject.equals(((TextView) row.findViewById(R.id.textTitle)).getText().toString())) row.performClick();
        }
        Intent next = Screens.awaitNextStarted(messages.requireActivity(), 10000);
        assertNotNull(next);
        assertEquals(MessageInfoActivity.class.getName(), next.getComponent().getClassName());
        // The started intent is only recorded, so the message activity is built from it here.
        return Robolectric.buildActivity(MessageInfoActivity.class, next).setup().get();
    }

    /**
     * Queries the server directly, always with the parent's credentials, for unread inbox
     * messages. It returns true when any returned subject matches.
     */
    private static boolean unread(StandInServer stand, String subject) {
        for (JsonElement m : ServerCalls.get(stand.server, "parent", "parent123", "getmessages?folder=inbox&unreadonly=yes")
                .getAsJsonArray("messages")) {
            if (subject.equals(m.getAsJsonObject().get("subject").getAsString())) return true;
        }
        return false;
    }

    @Test
    public void aTappedMessageShowsWithItsFileIsCountedReadAndReplyOpensTheReplyScreen() {
        // The message must be unread before it is opened, so the later check shows that opening it
        // changed its state.
        assertTrue(unread(stand, "Родительское собрание"));
        MessageInfoActivity info = openInboxMessage("parent", "parent123", "Родительское собрание");
        assertTrue(Screens.until(() -> info.getBinding().textTitle.getText().toString().equals("Родительское собрание"), 10000));
        assertTrue(info.getBinding().textName.getText().toString(), info.getBinding().textName.getText().toString().contains("Орлова"));
        assertTrue(info.getBinding().textMessage.getText().toString().startsWith("Уважаемые родители!"));
        assertEquals(View.VISIBLE, info.getBinding().layoutActions.getVisibility());
        assertEquals(View.VISIBLE, info.getBinding().separatorActions.getVisibility());
        RecyclerView files = info.getBinding().recyclerFiles;
        assertTrue(Screens.until(() -> files.getChildCount() == 1, 5000));
        assertEquals("Повестка собрания.txt", ((TextView) files.getChildAt(0).findViewById(R.id.textAttachment)).getText().toString());
        // Showing the message marked it read on the server.
        assertFalse(unread(stand, "Родительское собрание"));

        info.getBinding().layoutReply.performClick();
        Intent reply = Screens.awaitNextStarted(info, 5000);
        assertEquals(SendMessageActivity.class.getName(), reply.getComponent().getClassName());
        SendMessageActivity compose = Robolectric.buildActivity(SendMessageActivity.class, reply).setup().get();
        // The reply subject is the original prefixed with "Re: ", and the field is disabled so it
        // cannot be edited.
        assertTrue(Screens.until(() -> compose.getBinding().edTheme.getText().toString().equals("Re: Родительское собрание"), 5000));
        assertFalse(compose.getBinding().edTheme.isEnabled());
        // The first chip shows the original sender in short form.
        assertEquals("Орлова Г. М.", ((TextView) compose.getBinding().chipsContainer.getChildAt(0)).getText().toString());
    }
}

/*
 * Walks message sending from end to end. The first test goes from the Messages tab to the compose
 * screen, through the recipient picker, picks a file through a registered content provider,
 * submits the message, and checks both recipients' inboxes and the sender's sent folder. The
 * second test replies from an opened inbox message and checks the original sender's inbox. Each
 * screen is built by hand from the intent the previous screen started, which next fetches while
 * asserting its target class. rows and tap read and click list rows by their tvName text.
 */
package com.tornetra.client.feature.sendmessage.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tornetra.client.PickedFiles;
import com.tornetra.client.Screens;
import com.tornetra.client.ServerCalls;
import com.tornetra.client.StandInServer;
import com.tornetra.client.feature.messageinfo.view.MessageInfoActivity;
import com.tornetra.client.feature.messageinfo.view.MessageInfoActivityTest;
import com.tornetra.client.feature.messages.view.MessagesFragment;
import com.tornetra.client.feature.messages.view.MessagesFragmentTest;
import com.tornetra.client.feature.receivers.view.ReceiversActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import com.tornetra.client.model.UploadedFileViewModel;
import ru.tornetra.nschool.R;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class SendMessageActivityTest {

    @Rule
    public final StandInServer stand = new StandInServer();

    /**
     * Rows without a tvName view are listed as "?", so indexes still line up with child positions
     * for tap.
     */
    private static List<String> rows(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tvName);
            names.add(name == null ? "?" : name.getText().toString());
        }
        return names;
    }

    /**
     * Waits up to 5000 ms for the name to be laid out, then clicks the child at the index rows
     * reports. If a name appears twice, the first row with it is tapped.
     */
    private static void tap(RecyclerView list, String name) {
        assertTrue(rows(list).toString(), Screens.until(() -> rows(list).contains(name), 5000));
        list.getChildAt(rows(list).indexOf(name)).performClick();
    }

    /**
     * Fails the test when nothing was started or when the started screen is not the expected
     * class.
     */
    private static Intent next(Activity from, Class<?> expected) {
        Intent next = Screens.awaitNextStarted(from, 10000);
        assertNotNull(next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    private static void submit(androidx.appcompat.widget.Toolbar toolbar) {
        // Runs the toolbar's submit menu item as if the user had chosen it; flag 0 asks for no
        // extra menu behaviour.
        toolbar.getMenu().performIdentifierAction(R.id.action_submit, 0);
    }

    @Test
    public void aNewMessageWithTwoRecipientsAndAFileReachesTheSentFolderAndTheInboxes() throws IOException {
        MessagesFragment messages = MessagesFragmentTest.openMessages("pupil", "pupil123");
        messages.getBinding().writeButton.performClick();
        SendMessageActivity compose = Robolectric.buildActivity(SendMessageActivity.class,
                next(messages.requireActivity(), SendMessageActivity.class)).setup().get();
        // A new message has no quoted original, so the reply block is INVISIBLE, which hides it
        // but keeps its layout space.
        assertEquals(View.INVISIBLE, compose.getBinding().layoutReply.getVisibility());

        compose.getBinding().containerTo.performClick();
        ReceiversActivity receivers = Robolectric.buildActivity(ReceiversActivity.class, next(compose, ReceiversActivity.class)).setup().get();
        RecyclerView list = receivers.getBinding().recyclerView;
        // Each group row is tapped before the person's row; tap waits until the person's name is
        // in the list before clicking it.
        tap(list, "Администрация");
        tap(list, "Орлова Галина Михайловна");
        tap(list, "Учителя");
        tap(list, "Петрова Анна Ивановна");
        assertEquals(View.GONE, receivers.getBinding().emptyListMessage.getRoot().getVisibility());
        submit(receivers.getBinding().toolbarLayout.toolbar);
        // Two people were picked, so two chips must come back to the compose screen.
        assertTrue(Screens.until(() -> compose.getBinding().chipsContainer.getChildCount() == 2, 5000));

        // PickedFiles serves this static file, so the file is set and written before the provider
        // is created and queried.
        PickedFiles.file = new File(compose.getCacheDir(), "Решения.txt");
        Files.write(PickedFiles.file.toPath(), "1/2 + 1/3 = 5/6".getBytes(StandardCharsets.UTF_8));
        // The provider is created under the authority "picked.files", which the content URI below
        // names.
        Robolectric.buildContentProvider(PickedFiles.class).create("picked.files");
        compose.getBinding().fabUploadFile.performClick();
        // The upload button starts a chooser for a result; the test answers it with RESULT_OK and
        // a content URI, as a file picker would.
        Intent chooser = shadowOf(compose).getNextStartedActivityForResult().intent;
        shadowOf(compose).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://picked.files/1")));
        List<UploadedFileViewModel> files = compose.getUploadedFileAdapter().getFiles();
        // The file list is read live, and a non-null file id shows that the upload got an id back.
        assertTrue(Screens.until(() -> files.size() == 1 && files.get(0).getFileId() != null, 10000));

        compose.getBinding().edTheme.setText("Решения задач");
        compose.getBinding().edTextMessage.setText("Посмотрите, пожалуйста, мои решения.");
        submit(compose.getBinding().toolbarLayout.toolbar);
        // The first wait also covers the delivery to inbox 601, so that inbox is checked only
        // once.
        assertTrue(Screens.until(() -> stand.server.inboxSubjects("501").contains("Решения задач"), 10000));
        assertTrue(stand.server.inboxSubjects("601").contains("Решения задач"));

        JsonObject sent = null;
        // If several sent messages have this subject, the last one in the reply is kept.
        for (JsonElement m : ServerCalls.get(stand.server, "pupil", "pupil123", "getmessages?folder=sent").getAsJsonArray("messages")) {
            if (m.getAsJsonObject().get("subject").getAsString().equals("Решения задач")) sent = m.getAsJsonObject();
        }
        assertNotNull(sent);
        // The sent copy's attachment must keep the picked file's Cyrillic name.
        assertEquals("Решения.txt", sent.getAsJsonArray("files").get(0).getAsJsonObject().get("filename").getAsString());
    }

    @Test
    public void aReplyToAReceivedMessageReachesItsSender() {
        MessageInfoActivity info = MessageInfoActivityTest.openInboxMessage("pupil", "pupil123", "Контрольная работа");
        // The actions row is visible only after the message has loaded.
        assertTrue(Screens.until(() -> info.getBinding().layoutActions.getVisibility() == View.VISIBLE, 10000));
        info.getBinding().layoutReply.performClick();
        SendMessageActivity reply = Robolectric.buildActivity(SendMessageActivity.class, next(info, SendMessageActivity.class)).setup().get();
        // A reply shows its quoted block, unlike the new message in the first test.
        assertTrue(Screens.until(() -> reply.getBinding().layoutReply.getVisibility() == View.VISIBLE, 5000));
        reply.getBinding().edTextMessage.setText("Спасибо, повторю.");
        submit(reply.getBinding().toolbarLayout.toolbar);
        // The reply's subject is the original one with "Re: " in front, and it must reach inbox
        // 501.
        assertTrue(Screens.until(() -> stand.server.inboxSubjects("501").contains("Re: Контрольная работа"), 10000));
    }
}

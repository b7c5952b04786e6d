/*
 * Turns navigation screens into intents for the message-info activity, choosing the target by the
 * screen's class in a fixed instanceof chain. It can open the send-message screen, another
 * message, an announcement, an external URL viewer, the main screen with the FLAG_TO_UPDATES
 * extra, or a task. A screen that matches none of these gives a null intent, and no screen gives a
 * fragment.
 */
package messageinfo.di;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.tornetra.client.feature.announcementInfo.view.AnnouncementInfoActivity;
import com.tornetra.client.feature.main.view.MainActivity;
import com.tornetra.client.feature.messageinfo.view.MessageInfoActivity;
import com.tornetra.client.feature.sendmessage.view.SendMessageActivity;

import app.navigation3.Screen;

import app.navigation.screens.AnnouncementInfoScreen;
import app.navigation.screens.AppNavigator;
import app.navigation.screens.MessageCommand;
import app.navigation.screens.MessageInfoScreen;
import app.navigation.screens.OpenTaskCommand;
import app.navigation.screens.OpenUrlScreen;
import app.navigation.screens.UpdateCommand;

public final class MessageInfoNavigator extends AppNavigator {
    public final MessageInfoActivity activity;

    public MessageInfoNavigator(MessageInfoActivity activity) {
        super(activity, 0);
        this.activity = activity;
    }

    @Override
    public Intent createIntent(Screen screen) {
        Intent intent = null;
        if (screen instanceof MessageCommand) {
            intent = new Intent(activity, SendMessageActivity.class);
            // The send-message type is the only extra the new screen receives.
            intent.putExtra("BUNDLE_SEND_MESSAGE_TYPE", ((MessageCommand) screen).getSendMessageType());
        } else if (screen instanceof MessageInfoScreen) {
            intent = new Intent(activity, MessageInfoActivity.class);
            intent.putExtra("BUNDLE_MESSAGE_ID", ((MessageInfoScreen) screen).getMessageId());
            // Both extras are required, because MessageInfoModule throws if either is missing when
            // the new activity is injected.
            intent.putExtra("BUNDLE_MESSAGE_FOLDER_TYPE", ((MessageInfoScreen) screen).getMessageFolderType());
        } else if (screen instanceof AnnouncementInfoScreen) {
            intent = new Intent(activity, AnnouncementInfoActivity.class);
            // Only the announcement id is passed, under BUNDLE_ANNOUNCEMENT_ID.
            intent.putExtra("BUNDLE_ANNOUNCEMENT_ID", ((AnnouncementInfoScreen) screen).getAnnouncementId());
        } else if (screen instanceof OpenUrlScreen) {
            // This is an implicit ACTION_VIEW intent, so the system picks whichever app handles
            // the URL.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(((OpenUrlScreen) screen).getUrl()));
        } else if (screen instanceof UpdateCommand) {
            intent = new Intent(activity, MainActivity.class);
            intent.putExtra("FLAG_TO_UPDATES", true);
            // CLEAR_TASK together with NEW_TASK drops the current task, so MainActivity starts
            // alone with FLAG_TO_UPDATES set to true.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else if (screen instanceof OpenTaskCommand) {
            // Unlike the courses summary navigator, this passes the command's part navigation on as well.
            intent = ((OpenTaskCommand) screen).createIntent(activity);
        }
        return intent;
    }

    @Override
    public Fragment createFragment(Screen screen) {
        return null;
    }
}

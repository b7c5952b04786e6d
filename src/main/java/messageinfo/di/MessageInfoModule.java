/*
 * Holds the message-info screen's provider methods on the one Companion instance that the factory
 * classes call. Two methods read the launch intent's extras, the message id and the folder type,
 * and throw IllegalArgumentException when either is absent. The activity must therefore be started
 * with both extras, as MessageInfoNavigator does for MessageInfoScreen. The remaining methods wrap
 * the activity or FirebaseAnalytics in new objects.
 */
package messageinfo.di;

import android.content.Intent;

import app.analytics.ScreenListener;
import app.analytics.ScreenTracker;

import com.tornetra.client.feature.messageinfo.view.MessageInfoActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import files.adapter.FileListAdapter;

import java.io.Serializable;

import mail.message.MessageFolderType;

import app.navigation3.Navigator;

import k4.SnackbarDelegate;

import ui.ActivityHelper;

public abstract class MessageInfoModule {
    public static final Companion Companion = new Companion();

    public static final class Companion {

        public final SnackbarDelegate provideDispatcher(final MessageInfoActivity activity) {
            return new SnackbarDelegate(ActivityHelper.getRootView(activity));
        }

        public final ScreenListener provideAnalytics(final FirebaseAnalytics analytics) {
            return new ScreenTracker(analytics);
        }

        public final FileListAdapter provideMessageRouter(final MessageInfoActivity activity) {
            return new FileListAdapter(activity);
        }

        public final String provideMessageId(final MessageInfoActivity activity) {
            Intent intent = activity.getIntent();
            // A null intent, a null extras bundle or a missing key all produce null here, which
            // then triggers the exception below.
            String messageId = intent != null && intent.getExtras() != null ? intent.getExtras().getString("BUNDLE_MESSAGE_ID") : null;
            if (messageId == null) {
                throw new IllegalArgumentException("MessageViewModel.id not found");
            }
            return messageId;
        }

        public final MessageFolderType provideMessageFolderType(final MessageInfoActivity activity) {
            Intent intent = activity.getIntent();
            Serializable messageFolderType = intent != null && intent.getExtras() != null ? intent.getExtras().getSerializable("BUNDLE_MESSAGE_FOLDER_TYPE") : null;
            // instanceof is also false for null, so a missing extra and one of another
            // Serializable type both throw.
            if (messageFolderType instanceof MessageFolderType) {
                return (MessageFolderType) messageFolderType;
            } else {
                throw new IllegalArgumentException("MessageViewModel.messageFolderType not found");
            }
        }

        public final Navigator provideNavigator(final MessageInfoActivity activity) {
            return new MessageInfoNavigator(activity);
        }

    }
}

/*
 * Holds the provider logic for the announcement screen's dependencies, reached through the static
 * Companion instance that the factory classes call. Each provide method takes the
 * AnnouncementInfoActivity, or the analytics object, and returns a new object: a file list
 * adapter, a screen tracker, a snackbar delegate on the activity's view, or an AnnouncementRouter.
 * AnnouncementRouter turns navigation screens into intents. getAnnouncementId reads the same
 * intent extra key that the router writes when it opens another announcement.
 */
package app.announcement.inject;

import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;

import androidx.fragment.app.Fragment;

import app.analytics.ScreenListener;
import app.analytics.ScreenTracker;
import app.navigation.screens.AnnouncementInfoScreen;
import app.navigation.screens.AppNavigator;
import app.navigation.screens.MessageInfoScreen;
import app.navigation.screens.OpenUrlScreen;
import app.navigation.screens.UpdateCommand;

import com.tornetra.client.feature.announcementInfo.view.AnnouncementInfoActivity;
import com.tornetra.client.feature.main.view.MainActivity;
import com.tornetra.client.feature.messageinfo.view.MessageInfoActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import files.adapter.FileListAdapter;

import app.navigation3.Navigator;
import app.navigation3.Screen;

import k4.SnackbarDelegate;

import ui.ActivityHelper;

public abstract class AnnouncementInfoModule {
    public static final Companion Companion = new Companion();

    /**
     * Navigator for the announcement screen that starts activities or opens URLs; it builds no
     * fragments, so createFragment returns null.
     */
    public static final class AnnouncementRouter extends AppNavigator {
        public final AnnouncementInfoActivity activity;

        public AnnouncementRouter(AnnouncementInfoActivity activity) {
            super(activity, 0);
            this.activity = activity;
        }

        @Override
        public Intent createIntent(Screen screen) {
            // Handles four screen types; any other screen yields a null intent.
            Intent intent;
            if (screen instanceof MessageInfoScreen) {
                intent = new Intent(activity, MessageInfoActivity.class);
                MessageInfoScreen messageScreen = (MessageInfoScreen) screen;
                intent.putExtra("BUNDLE_MESSAGE_ID", messageScreen.getMessageId());
                intent.putExtra("BUNDLE_MESSAGE_FOLDER_TYPE", messageScreen.getMessageFolderType());
            } else if (screen instanceof AnnouncementInfoScreen) {
                intent = new Intent(activity, AnnouncementInfoActivity.class);
                // Uses the key that getAnnouncementId reads, so the opened activity finds its id;
                // a null id there would end in IllegalArgumentException.
                intent.putExtra("BUNDLE_ANNOUNCEMENT_ID", ((AnnouncementInfoScreen) screen).getAnnouncementId());
            } else if (screen instanceof OpenUrlScreen) {
                // An implicit view intent with no component, so the system picks an app that
                // handles the URL.
                intent = new Intent("android.intent.action.VIEW", Uri.parse(((OpenUrlScreen) screen).getUrl()));
            } else if (screen instanceof UpdateCommand) {
                intent = new Intent(activity, MainActivity.class);
                intent.putExtra("FLAG_TO_UPDATES", true);
                // new task, clearing the existing one
                intent.addFlags(268468224);
            } else {
                intent = null;
            }
            return intent;
        }

        @Override
        public Fragment createFragment(Screen screen) {
            return null;
        }
    }

    public static final class Companion {

        /**
         * Returns the id from the launch intent's extras; a missing intent, missing extras or
         * missing key all end in IllegalArgumentException, so the result is never null.
         */
        public final String getAnnouncementId(AnnouncementInfoActivity activity) {
            Intent intent = activity.getIntent();
            BaseBundle extras;
            String announcementId;
            if (intent != null && (extras = intent.getExtras()) != null) {
                announcementId = extras.getString("BUNDLE_ANNOUNCEMENT_ID");
            } else {
                announcementId = null;
            }
            if (announcementId == null) {
                throw new IllegalArgumentException("AnnouncementViewModel.id not found");
            }
            return announcementId;
        }

        public final FileListAdapter provideViewModel(AnnouncementInfoActivity activity) {
            return new FileListAdapter(activity);
        }

        public final ScreenListener provideAnalytics(FirebaseAnalytics firebaseAnalytics) {
            return new ScreenTracker(firebaseAnalytics);
        }

        public final Navigator provideRouter(AnnouncementInfoActivity activity) {
            return new AnnouncementRouter(activity);
        }

        /**
         * Anchors the snackbar delegate to the view that ActivityHelper.getRootView returns for
         * the activity.
         */
        public final SnackbarDelegate provideAnnouncementData(AnnouncementInfoActivity activity) {
            return new SnackbarDelegate(ActivityHelper.getRootView(activity));
        }

        public Companion() {
        }
    }
}

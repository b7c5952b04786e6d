/*
 * Static provider methods for the receivers activity: a grouped-items adapter, a screen tracker
 * over analytics, a navigator, and a snackbar delegate on the activity's root view. The navigator
 * is an anonymous AppNavigator that maps only three screen types, all to intents. Its
 * createFragment returns null for every screen.
 */
package app.receivers.di;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.tornetra.client.feature.announcementInfo.view.AnnouncementInfoActivity;
import com.tornetra.client.feature.main.view.MainActivity;
import com.tornetra.client.feature.messageinfo.view.MessageInfoActivity;
import com.tornetra.client.feature.receivers.view.ReceiversActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.ScreenListener;
import app.analytics.ScreenTracker;
import app.grouptree.ItemIndexer;
import app.navigation.screens.AnnouncementInfoScreen;
import app.navigation.screens.AppNavigator;
import app.navigation.screens.MessageInfoScreen;
import app.navigation.screens.UpdateCommand;

import ui.ActivityHelper;

import app.navigation3.Navigator;
import app.navigation3.Screen;

import k4.SnackbarDelegate;

import ui.groups.GroupedItemsAdapter;

public abstract class ReceiversModule {

    /**
     * The indexer goes first and the activity second in the adapter constructor.
     */
    public static GroupedItemsAdapter provideReceiverAdapter(ReceiversActivity activity, ItemIndexer receiverAdapterDelegate) {
        return new GroupedItemsAdapter(receiverAdapterDelegate, activity);
    }

    public static ScreenListener provideAnalytics(FirebaseAnalytics analytics) {
        return new ScreenTracker(analytics);
    }

    public static Navigator provideNavigator(ReceiversActivity activity) {
        // Container id 0 is passed here, and createFragment below returns null for every screen.
        return new AppNavigator(activity, 0) {
            @Override
            public Intent createIntent(Screen screen) {
                // Starts as null, so a screen matching no branch reaches the final return as null.
                Intent intent = null;
                String extraKey;
                String extraValue;
                // Same message extras and keys as AppRouter, but the intent is built from the
                // captured activity.
                if (screen instanceof MessageInfoScreen) {
                    intent = new Intent(activity, MessageInfoActivity.class);
                    final MessageInfoScreen messageInfoScreen = ((MessageInfoScreen) screen);
                    intent.putExtra("BUNDLE_MESSAGE_ID", messageInfoScreen.getMessageId());
                    intent.putExtra("BUNDLE_MESSAGE_FOLDER_TYPE", messageInfoScreen.getMessageFolderType());
                    return intent;
                }
                if (screen instanceof AnnouncementInfoScreen) {
                    intent = new Intent(activity, AnnouncementInfoActivity.class);
                    extraKey = "BUNDLE_ANNOUNCEMENT_ID";
                    extraValue = ((AnnouncementInfoScreen) screen).getAnnouncementId();
                    intent.putExtra(extraKey, extraValue);
                    return intent;
                }
                // Restarts the main activity in a new, cleared task with FLAG_TO_UPDATES set to
                // true. Unlike the branches above, this one has no early return and reaches the
                // shared return below.
                if (screen instanceof UpdateCommand) {
                    intent = new Intent(activity, MainActivity.class);
                    extraKey = "FLAG_TO_UPDATES";
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra(extraKey, true);
                }
                return intent;
            }

            @Override
            public Fragment createFragment(Screen screen) {
                return null;
            }
        };
    }

    public static SnackbarDelegate provideSettings(ReceiversActivity activity) {
        // The snackbar is anchored to the root view that ActivityHelper gives for the activity.
        return new SnackbarDelegate(ActivityHelper.getRootView(activity));
    }
}

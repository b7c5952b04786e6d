/*
 * Maps app screens to Android destinations for the main navigator. createIntent turns
 * activity-level screens into Intents, and createFragment turns section screens into fragments for
 * the container id given to the constructor. Each method tests the screen's runtime type in a
 * fixed order and returns null when no branch matches.
 */
package app.navigation;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tornetra.client.feature.announcementInfo.view.AnnouncementInfoActivity;
import com.tornetra.client.feature.announcements.view.AnnouncementsFragment;
import com.tornetra.client.feature.authorization.view.AuthorizationActivity;
import com.tornetra.client.feature.course.view.CourseActivity;
import com.tornetra.client.feature.courses.view.CoursesFragment;
import com.tornetra.client.feature.fentaRio.view.FentaRioActivity;
import com.tornetra.client.feature.diary.view.DiaryFragment;
import com.tornetra.client.feature.extraMenuItemInfo.view.ExtraMenuItemFragment;
import com.tornetra.client.feature.finalgrades.view.FinalGradesFragment;
import com.tornetra.client.feature.main.view.MainActivity;
import com.tornetra.client.feature.marks.view.MarksFragment;
import com.tornetra.client.feature.messageinfo.view.MessageInfoActivity;
import com.tornetra.client.feature.messages.view.MessagesFragment;
import com.tornetra.client.feature.schedule.view.ScheduleFragment;
import com.tornetra.client.feature.sendmessage.view.SendMessageActivity;
import com.tornetra.client.feature.tasks.view.TasksActivity;
import com.tornetra.client.feature.updates.view.UpdatesFragment;
import com.tornetra.client.feature.visits.view.VisitsFragment;
import com.tornetra.client.feature.visits.view.VisitsSettingsActivity;

import app.navigation.screens.AnnouncementInfoScreen;
import app.navigation.screens.AnnouncementsScreen;
import app.navigation.screens.AppNavigator;
import app.navigation.screens.AuthorizationScreen;
import app.navigation.screens.CourseScreen;
import app.navigation.screens.CoursesScreen;
import app.navigation.screens.FentaRioScreen;
import app.navigation.screens.DiaryScreen;
import app.navigation.screens.ExtraMenuItemScreen;
import app.navigation.screens.FinalGradesScreen;
import app.navigation.screens.MainScreen;
import app.navigation.screens.MarksScreen;
import app.navigation.screens.MessageCommand;
import app.navigation.screens.MessageInfoScreen;
import app.navigation.screens.MessagesScreen;
import app.navigation.screens.OpenUrlScreen;
import app.navigation.screens.ScheduleScreen;
import app.navigation.screens.TasksScreen;
import app.navigation.screens.UpdateCommand;
import app.navigation.screens.VisitsScreen;
import app.navigation.screens.VisitsSettingsScreen;

import app.base.BaseFragment;

import app.navigation3.Screen;

public final class AppRouter extends AppNavigator {

    public AppRouter(FragmentActivity activity, int containerId) {
        super(activity, containerId);
    }

    @Override
    public Intent createIntent(Screen screen) {
        Intent intent;
        String extraKey;
        String extraValue;
        // Main and authorization screens start a new task and clear the existing one. After this,
        // back navigation cannot return to screens stacked before them.
        if (screen instanceof MainScreen) {
                intent = new Intent(getActivity(), MainActivity.class);
                extraKey = "POST_SELECTED_ITEM_TITLE";
                extraValue = ((MainScreen) screen).getPostSelectedMenuItemTitle();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra(extraKey, extraValue);
                return intent;
        }
        if (screen instanceof AuthorizationScreen) {
            intent = new Intent(getActivity(), AuthorizationActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            return intent;
        }
        // The send-message activity is opened with no extras.
        if (screen instanceof MessageCommand) {
            intent = new Intent(getActivity(), SendMessageActivity.class);
            return intent;
        }
        // Carries both the message id and its folder type. ReceiversModule's navigator uses the
        // same keys for this activity.
        if (screen instanceof MessageInfoScreen) {
            intent = new Intent(getActivity(), MessageInfoActivity.class);
            final MessageInfoScreen messageInfoScreen = ((MessageInfoScreen) screen);
            intent.putExtra("BUNDLE_MESSAGE_ID", messageInfoScreen.getMessageId());
            intent.putExtra("BUNDLE_MESSAGE_FOLDER_TYPE", messageInfoScreen.getMessageFolderType());
            return intent;
        }
        // The announcement id is the only extra, stored under BUNDLE_ANNOUNCEMENT_ID.
        if (screen instanceof AnnouncementInfoScreen) {
            intent = new Intent(getActivity(), AnnouncementInfoActivity.class);
            extraKey = "BUNDLE_ANNOUNCEMENT_ID";
            extraValue = ((AnnouncementInfoScreen) screen).getAnnouncementId();
            intent.putExtra(extraKey, extraValue);
            return intent;
        }
        // Builds an implicit ACTION_VIEW intent instead of naming an activity, so the system
        // chooses the handler for the URL.
        if (screen instanceof OpenUrlScreen) {
            final OpenUrlScreen openUrlScreen = ((OpenUrlScreen) screen);
            return new Intent(Intent.ACTION_VIEW, Uri.parse(openUrlScreen.getUrl()));
        }
        if (screen instanceof CourseScreen) {
            final CourseActivity.Companion companion = CourseActivity.Companion;
            final CourseScreen courseScreen = ((CourseScreen) screen);
            // The course id is converted to text before the companion builds the intent; for
            // example, an id of 42 becomes "42".
            return companion.createIntent(getActivity(), String.valueOf(courseScreen.getData().getCourseId()));
        }
        if (screen instanceof TasksScreen) {
            return new Intent(getActivity(), TasksActivity.class);
        }

        if (screen instanceof FentaRioScreen) {
            return new Intent(getActivity(), FentaRioActivity.class);
        }
        if (screen instanceof VisitsSettingsScreen) {
            // The settings screen's data object is passed whole to the activity's companion
            // factory.
            return VisitsSettingsActivity.companion.createIntent(getActivity(), ((VisitsSettingsScreen) screen).getData());
        }
        // Fragment screens, and any type not listed above, give null here.
        return null;
    }

    @Override
    public Fragment createFragment(Screen screen) {
        // Stays null unless a branch below matches, so unknown screens and the intent-only screens
        // above return null.
        BaseFragment fragment = null;
        // UpdateCommand opens the updates fragment here. The receivers navigator maps the same
        // type to a main-activity intent instead.
        if (screen instanceof UpdateCommand){
            fragment = new UpdatesFragment();
        } else if (screen instanceof DiaryScreen) {
            fragment = new DiaryFragment();
        } else if (screen instanceof MarksScreen) {
            fragment = new MarksFragment();
        } else if (screen instanceof FinalGradesScreen) {
            fragment = new FinalGradesFragment();
        } else if (screen instanceof ScheduleScreen) {
            fragment = new ScheduleFragment();
        } else if (screen instanceof MessagesScreen){
            fragment = new MessagesFragment();
        } else if (screen instanceof AnnouncementsScreen){
            fragment = new AnnouncementsFragment();
        } else if (screen instanceof CoursesScreen) {
            fragment = new CoursesFragment();
        } else if (screen instanceof ExtraMenuItemScreen){
            // Unlike the other fragments, this one is built through its factory from the screen's
            // title, URL and show-students flag.
            fragment = ExtraMenuItemFragment.FACTORY.newInstance(((ExtraMenuItemScreen) screen).getMenuTitle(), ((ExtraMenuItemScreen) screen).getUrl(), ((ExtraMenuItemScreen) screen).isShowStudents());
        } else if(screen instanceof VisitsScreen){
            fragment = new VisitsFragment();
        }
        return fragment;
    }
}

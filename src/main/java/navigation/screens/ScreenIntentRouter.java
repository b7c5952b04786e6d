/*
 * Turns navigation Screen objects into Intents that start the matching activity. Authorization,
 * main, message info, announcement info and update screens each get their own target. Message and
 * announcement screens copy their ids into extras, and the update command adds a boolean extra on
 * MainActivity. Every intent built receives the same flag value, while any other screen yields
 * null. This navigator never builds fragments.
 */
package navigation.screens;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.navigation.screens.AnnouncementInfoScreen;
import app.navigation.screens.AppNavigator;
import app.navigation.screens.AuthorizationScreen;
import app.navigation.screens.MainScreen;
import app.navigation.screens.MessageInfoScreen;
import app.navigation.screens.UpdateCommand;

import com.tornetra.client.feature.announcementInfo.view.AnnouncementInfoActivity;
import com.tornetra.client.feature.authorization.view.AuthorizationActivity;
import com.tornetra.client.feature.main.view.MainActivity;
import com.tornetra.client.feature.messageinfo.view.MessageInfoActivity;

import app.navigation3.Screen;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenIntentRouter extends AppNavigator {
  /**
   * Java requires the superclass call first, so the activity null check runs only after
   * AppNavigator has received it.
   */
  public ScreenIntentRouter(FragmentActivity activity, int containerId) {
    super(activity, containerId);
    Intrinsics.checkNotNullParameter(activity, "activity");
  }

  @Override
  public Intent createIntent(Screen screen) {
    Intrinsics.checkNotNullParameter(screen, "screen");
    Intent intent;
    // The instanceof checks run in order, so a screen matching more than one type takes the first
    // branch listed.
    if (screen instanceof AuthorizationScreen) {
      intent = new Intent(this.getActivity(), (Class)AuthorizationActivity.class);
    } else if (screen instanceof MainScreen) {
      intent = new Intent(this.getActivity(), (Class)MainActivity.class);
    } else if (screen instanceof MessageInfoScreen) {
      intent = new Intent(this.getActivity(), (Class)MessageInfoActivity.class);
      // The message id and folder type travel as extras under fixed keys that the target activity
      // must read with the same names.
      intent.putExtra("BUNDLE_MESSAGE_ID", ((MessageInfoScreen)screen).getMessageId());
      intent.putExtra("BUNDLE_MESSAGE_FOLDER_TYPE", ((MessageInfoScreen)screen).getMessageFolderType());
    } else {
      if (screen instanceof AnnouncementInfoScreen) {
        Intent intent1 = new Intent(this.getActivity(), (Class)AnnouncementInfoActivity.class);
        intent1.putExtra("BUNDLE_ANNOUNCEMENT_ID", ((AnnouncementInfoScreen)screen).getAnnouncementId());
        // These two branches add the flags themselves and return early, skipping the shared flag
        // step at the end.
        intent1.addFlags(268468224);
        return intent1;
      }
      if (screen instanceof UpdateCommand) {
        Intent intent1 = new Intent(this.getActivity(), (Class)MainActivity.class);
        // Reuses MainActivity as the target; the boolean extra is what distinguishes this from a
        // plain MainScreen.
        intent1.putExtra("FLAG_TO_UPDATES", true);
        intent1.addFlags(268468224);
        return intent1;
      }
      // An unrecognised screen gives a null intent, and the check below skips adding flags to it.
      intent = null;
    }
    if (intent != null)
      intent.addFlags(268468224);
    return intent;
  }

  @Override
  public Fragment createFragment(Screen screen) {
    Intrinsics.checkNotNullParameter(screen, "screen");
    // Every screen is routed through createIntent, so this always returns null after the null
    // check.
    return null;
  }
}

/*
 * Turns navigation screens into activity intents. The main screen opens MainActivity and resets
 * the task, while the schools and SolreTix screens open their own activities with no extra flags.
 * Any other screen gets a null intent, and createFragment returns null for every screen.
 */
package app.navigation2;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.navigation3.Screen;
import app.navigation.screens.AppNavigator;
import app.navigation.screens.SolreTixScreen;
import app.navigation.screens.MainScreen;
import app.navigation.screens.SchoolsScreen;

import com.tornetra.client.feature.solretix.view.SolreTixActivity;
import com.tornetra.client.feature.main.view.MainActivity;
import com.tornetra.client.feature.schools.view.SchoolsActivity;

public final class ScreenNavigator extends AppNavigator {
    public ScreenNavigator(FragmentActivity activity, int containerId) {
        super(activity, containerId);
    }

    @Override
    public Intent createIntent(Screen screen) {
        Intent intent;

        // The checks run in order and the first matching type wins.
        if (screen instanceof MainScreen) {
            intent = new Intent(this.getActivity(), MainActivity.class);
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
            intent.addFlags(268468224);
        } else if (screen instanceof SchoolsScreen) {
            intent = new Intent(this.getActivity(), SchoolsActivity.class);
        } else if (screen instanceof SolreTixScreen) {
            intent = new Intent(this.getActivity(), SolreTixActivity.class);
        } else {
            // Every screen type not listed above leads here and gets no intent.
            intent = null;
        }

        return intent;
    }

    @Override
    public Fragment createFragment(Screen screen) {
        // Returns null whatever the screen, so this navigator never builds a fragment itself.
        return null;
    }
}

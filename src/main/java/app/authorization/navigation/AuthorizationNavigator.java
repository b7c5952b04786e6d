/*
 * Navigator that handles a single screen: an AuthorizationScreen becomes an intent for
 * AuthorizationActivity, every other screen gives a null intent, and no fragments are ever built.
 */
package app.authorization.navigation;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.navigation.screens.AppNavigator;
import app.navigation.screens.AuthorizationScreen;

import com.tornetra.client.feature.authorization.view.AuthorizationActivity;

import app.navigation3.Screen;

public final class AuthorizationNavigator extends AppNavigator {

    @Override
    public Intent createIntent(Screen screen) {
        Intent intent;
        if (screen instanceof AuthorizationScreen) {
            intent = new Intent(getActivity(), AuthorizationActivity.class);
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

    /**
     * containerId is passed through to AppNavigator; since createFragment never returns a
     * fragment, this class makes no use of it.
     */
    public AuthorizationNavigator(FragmentActivity activity, int containerId) {
        super(activity, containerId);
    }
}

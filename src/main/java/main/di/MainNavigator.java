/*
 * Maps navigation screens to intents for a navigator whose activity and container id come from the
 * caller. Only MainScreen is handled; every other screen gives a null intent, and no screen gives
 * a fragment.
 */
package main.di;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tornetra.client.feature.main.view.MainActivity;

import app.navigation3.Screen;

import app.navigation.screens.AppNavigator;
import app.navigation.screens.MainScreen;

public final class MainNavigator extends AppNavigator {

    public MainNavigator(FragmentActivity activity, int containerId) {
        super(activity, containerId);
    }


    @Override
    public Intent createIntent(Screen screen) {
        Intent intent = null;
        if (screen instanceof MainScreen) {
            intent = new Intent(getActivity(), MainActivity.class);
            // NEW_TASK combined with CLEAR_TASK discards the existing task, so MainActivity starts
            // as the only activity in a fresh one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    @Override
    public Fragment createFragment(Screen screen) {
        return null;
    }
}

/*
 * Checks where the launcher screen leads: to log-in when no session is stored, and to the main
 * screen after an earlier log-in. launch builds the splash screen, confirms the dialog it shows
 * first, and returns the intent it then starts.
 */
package com.tornetra.client.feature.splash.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import app.about.AboutDialogFragment;

import com.tornetra.client.Screens;
import com.tornetra.client.StandInServer;
import com.tornetra.client.feature.authorization.view.AuthorizationActivity;
import com.tornetra.client.feature.main.view.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Rule
    public final StandInServer stand = new StandInServer();

    // Starts the launcher screen and waits until it opens the next one.
    private static Intent launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Robolectric has no Play services: the splash asks to update them and waits; OK starts the session check.
        AboutDialogFragment dialog = (AboutDialogFragment) splash.getSupportFragmentManager()
                .findFragmentByTag(AboutDialogFragment.class.getName());
        assertNotNull(dialog);
        // While the dialog is up, nothing may be started, so a 1000 ms wait must give null.
        assertNull(Screens.awaitNextStarted(splash, 1000));
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The longer 20000 ms limit leaves time for the session check that the OK button starts.
        return Screens.awaitNextStarted(splash, 20000);
    }

    @Test
    public void withoutAStoredSessionTheLauncherOpensTheLogIn() {
        assertEquals(AuthorizationActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void aStoredSessionLoadsTheProfileAndOpensTheMainScreen() {
        // This log-in stores the session that the launch below then finds.
        assertEquals(MainActivity.class.getName(), Screens.logIn("parent", "parent123", 20000).getComponent().getClassName());

        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
    }
}

package com.tornetra.client.feature.splash.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.about.AboutDialogFragment;

import com.tornetra.client.Screens;
import com.tornetra.client.StandInServer;
import com.tornetra.client.feature.authorization.view.AuthorizationActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayServicesDialogTest {

    @Rule
    public final StandInServer stand = new StandInServer();

    @Test
    public void withoutPlayServicesTheStartShowsTheDialogAndOkGoesOnToTheLogIn() {
        // No Play services package is installed on Robolectric's device.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AboutDialogFragment dialog = (AboutDialogFragment) splash.getSupportFragmentManager()
                .findFragmentByTag(AboutDialogFragment.class.getName());
        assertNotNull(dialog);
        assertNull(Screens.awaitNextStarted(splash, 2000));

        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertEquals(AuthorizationActivity.class.getName(), Screens.awaitNextStarted(splash, 20000).getComponent().getClassName());
    }
}

package com.tornetra.client.feature.splash.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import app.about.AboutDialogFragment;

import com.google.firebase.FirebaseApp;
import com.tornetra.client.feature.authorization.view.AuthorizationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void firebase() {
        // On a device Firebase's init provider does this before the app starts; Robolectric runs no providers.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
    }

    @Test
    public void withoutAStoredSessionTheLauncherOpensTheLogIn() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Robolectric has no Play services: the splash asks to update them, and OK starts the session check.
        AboutDialogFragment dialog = (AboutDialogFragment) splash.getSupportFragmentManager()
                .findFragmentByTag(AboutDialogFragment.class.getName());
        if (dialog != null) {
            ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(AuthorizationActivity.class.getName(), next.getComponent().getClassName());
    }
}

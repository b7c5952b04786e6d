package com.tornetra.client.feature.authorization.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.tornetra.client.Screens;
import com.tornetra.client.feature.main.view.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import schoolserver.SchoolServer;

@RunWith(RobolectricTestRunner.class)
public class AuthorizationActivityTest {

    private SchoolServer server;

    @Before
    public void start() {
        server = SchoolServer.start(0);
        System.setProperty("tornetra.server", server.baseUrl());
        // On a device Firebase's init provider does this before the app starts; Robolectric runs no providers.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        System.clearProperty("tornetra.server");
        server.stop();
    }

    @Test
    public void aSeedAccountLogsInAndOpensTheMainScreen() {
        Intent next = Screens.logIn("pupil", "pupil123", 20000);
        assertNotNull("no screen was opened after the log-in", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anEmptyPasswordKeepsTheButtonOffAndAWrongOneStaysOnTheLogIn() {
        AuthorizationActivity activity = Robolectric.buildActivity(AuthorizationActivity.class).setup().get();
        activity.getBinding().loginField.setText("pupil");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.getBinding().login.isEnabled());

        activity.getBinding().passwordField.setText("wrong");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getBinding().login.isEnabled());
        activity.getBinding().login.performClick();
        assertNull(Screens.awaitNextStarted(activity, 3000));
        assertFalse(activity.isFinishing());
    }
}

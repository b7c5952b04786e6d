/*
 * Checks the push service as a pupil after logging in against the test server. A data message
 * carrying messageid 1 must post a notification whose tap intent opens SplashActivity with that
 * id. A new token must then be registered with the server for the expected user.
 */
package com.tornetra.client.background.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.tornetra.client.Screens;
import com.tornetra.client.StandInServer;
import com.tornetra.client.feature.splash.view.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FirebaseMsgServiceTest {

    @Rule
    public final StandInServer stand = new StandInServer();

    @Test
    public void aPushPostsANotificationThatOpensTheMessageAndANewTokenIsRegistered() {
        // Only the log-in's effect on app state is wanted; the intent it returns is not used.
        Screens.logIn("pupil", "pupil123", 20000);
        FirebaseMsgService service = Robolectric.buildService(FirebaseMsgService.class).create().get();

        service.onMessageReceived(new RemoteMessage.Builder("app@fcm").addData("messageid", "1").build());

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // get(0) throws if nothing was posted, which fails the test there.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        // getSavedIntent reads the intent wrapped in the PendingIntent without launching it.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("1", tap.getStringExtra("messageid"));

        service.onNewToken("push-token-1");
        // The token reaches the server off the main thread, so the looper is pumped until the
        // server maps push-token-1 to "1001" or 10 seconds pass.
        assertTrue(Screens.until(() -> "1001".equals(stand.server.pushTokenUser("push-token-1")), 10000));
    }
}

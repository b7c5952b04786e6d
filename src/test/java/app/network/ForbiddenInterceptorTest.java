package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.tornetra.client.Screens;
import com.tornetra.client.StandInServer;
import com.tornetra.client.feature.authorization.view.AuthorizationActivity;
import com.tornetra.client.feature.main.view.MainActivity;
import com.tornetra.client.feature.splash.view.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ForbiddenInterceptorTest {

    @Rule
    public final StandInServer stand = new StandInServer();

    @Test
    public void aSessionTheServerEndedSendsTheUserToTheLogIn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity main = Screens.openMain("pupil", "pupil123");
        stand.server.endSessions();

        // Opening grades forces a network call, which then meets the ended session.
        main.getBinding().layoutGrades.performClick();

        Intent next = Screens.awaitNextStarted(main, 20000);
        assertEquals(AuthorizationActivity.class.getName(), next.getComponent().getClassName());
        // A fresh splash activity is built only to reach its injected session storage.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertFalse(splash.sessionStorage.hasAuthEntity());
    }
}

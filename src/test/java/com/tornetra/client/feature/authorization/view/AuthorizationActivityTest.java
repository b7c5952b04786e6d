/*
 * Checks the log-in screen against the StandInServer rule. A seed pupil logs in and reaches
 * MainActivity, and a session token ends up stored. While that log-in runs, the records published
 * to the okhttp3.OkHttpClient java.util.logging logger are captured, and none may contain the
 * password or the token. A second test checks that the button stays disabled without a password.
 * It also checks that a wrong password starts no screen, keeps the activity open and shows the
 * error snackbar.
 */
package com.tornetra.client.feature.authorization.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.repository.AuthRepositoryImpl;

import com.tornetra.client.Screens;
import com.tornetra.client.StandInServer;
import com.tornetra.client.feature.main.view.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import session.storage.SessionStorage;

@RunWith(RobolectricTestRunner.class)
public class AuthorizationActivityTest {

    @Rule
    public final StandInServer stand = new StandInServer();

    @Test
    public void aSeedAccountLogsInAndOpensTheMainScreen() {
        List<String> httpLog = new ArrayList<>();
        // Collects the message of each record published while the handler is attached.
        Handler logged = new Handler() {
            @Override public void publish(LogRecord record) { httpLog.add(record.getMessage()); }
            @Override public void flush() { }
            @Override public void close() { }
        };
        Logger okHttpLogger = Logger.getLogger("okhttp3.OkHttpClient");
        okHttpLogger.addHandler(logged);
        Intent next = Screens.logIn("pupil", "pupil123", 20000);
        // Detaches right after the log-in, because the Logger is held in a JVM-wide registry and
        // the handler would otherwise keep collecting in later tests.
        okHttpLogger.removeHandler(logged);
        assertNotNull("no screen was opened after the log-in", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // A fresh activity is built only to reach, through the presenter's use case and repository
        // fields, the session storage that the log-in wrote.
        AuthorizationActivity again = Robolectric.buildActivity(AuthorizationActivity.class).setup().get();
        SessionStorage session = ((AuthRepositoryImpl) again.getPresenter().authorizeUserUseCase.authRepository).userSession;
        String token = session.getAuthEntity().authToken;
        assertNotNull("the session was not stored", token);
        // The check runs after the log-in because the token value is known only once the session
        // is stored.
        assertFalse("the password or the token went to the log", httpLog.stream().anyMatch(line -> line.contains("pupil123") || line.contains(token)));
    }

    @Test
    public void anEmptyPasswordKeepsTheButtonOffAndAWrongOneStaysOnTheLogIn() {
        AuthorizationActivity activity = Robolectric.buildActivity(AuthorizationActivity.class).setup().get();
        activity.getBinding().loginField.setText("pupil");
        // Idling the main looper runs the work posted by the text change before the button state
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The login is filled but the password is empty, so the button stays disabled.
        assertFalse(activity.getBinding().login.isEnabled());

        activity.getBinding().passwordField.setText("wrong");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getBinding().login.isEnabled());
        activity.getBinding().login.performClick();
        // A null result within 3 s means the click started no activity.
        assertNull(Screens.awaitNextStarted(activity, 3000));
        assertFalse(activity.isFinishing());
        // snackbar_text is Material's id for a Snackbar's message view, and it is looked up
        // through the window's decor view.
        TextView notice = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Неверный логин или пароль", notice.getText().toString());
    }
}

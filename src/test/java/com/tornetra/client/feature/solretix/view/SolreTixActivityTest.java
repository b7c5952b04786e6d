/*
 * Tests the web log-in screen that the authorization screen's loginViaGosuslugi button starts. The
 * test reads the URL the WebView loaded, posts the portal form itself over HttpURLConnection to
 * get the redirect target, and then passes that URL to the screen's WebViewClient.onPageFinished.
 * Without the login parameter the screen must show the unknown-error snackbar; with the full URL
 * it must start the main screen.
 */
package com.tornetra.client.feature.solretix.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.tornetra.client.Screens;
import com.tornetra.client.StandInServer;
import com.tornetra.client.feature.authorization.view.AuthorizationActivity;
import com.tornetra.client.feature.main.view.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.tornetra.nschool.R;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class SolreTixActivityTest {

    @Rule
    public final StandInServer stand = new StandInServer();

    // What the browser does on the portal's page: posts the form and gets the redirect to the final URL.
    private static String submitPortalForm(String page, String login, String password) throws IOException {
        // Redirects are not followed, so the 302 status and its Location header can be read
        // directly.
        HttpURLConnection connection = (HttpURLConnection) new URL(page).openConnection();
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            // The login and password are joined into the form body as given, without URL encoding.
            out.write(("login=" + login + "&password=" + password).getBytes(StandardCharsets.UTF_8));
        }
        // A successful form post must answer with a 302 redirect.
        assertEquals(302, connection.getResponseCode());
        // The Location header may be relative, so it is resolved against the page URL to give an
        // absolute one.
        return new URL(new URL(page), connection.getHeaderField("Location")).toString();
    }

    private static String snackbarText(Activity activity) {
        TextView text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        // Returns null when no snackbar exists, and null never equals the expected string in the
        // wait.
        return text == null ? null : text.getText().toString();
    }

    @Test
    public void thePortalPageFinishingWithASeedAccountsTokenLogsInAndWithoutLoginShowsTheError() throws IOException {
        AuthorizationActivity login = Robolectric.buildActivity(AuthorizationActivity.class).setup().get();
        login.getBinding().loginViaGosuslugi.performClick();
        // The splash-free flow: the portal button starts this screen, which is then built from the
        // intent it started.
        SolreTixActivity activity = Robolectric.buildActivity(SolreTixActivity.class, Screens.awaitNextStarted(login, 5000)).setup().get();
        WebView web = activity.getBinding().webView;
        String page = shadowOf(web).getLastLoadedUrl();
        // The WebView's first page is the server's journal-google-action page.
        assertEquals(stand.server.baseUrl() + "journal-google-action", page);
        // The test fires page events itself through the client that the screen set on the WebView.
        WebViewClient client = shadowOf(web).getWebViewClient();

        String done = submitPortalForm(page, "pupil", "pupil123");
        // The regex drops "&login=" and everything up to the next "&", so it removes login only
        // when login is not the first query parameter.
        client.onPageFinished(web, done.replaceAll("&login=[^&]*", ""));
        assertTrue(Screens.until(() -> activity.getString(R.string.error_unknown).equals(snackbarText(activity)), 10000));

        // The same client then gets the full redirect URL, which carries the login.
        client.onPageFinished(web, done);
        Intent next = Screens.awaitNextStarted(activity, 20000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}

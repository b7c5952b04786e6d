package com.tornetra.client;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tornetra.client.feature.authorization.view.AuthorizationActivity;
import com.tornetra.client.feature.main.view.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Drives screens the way a user does, while the app's background work answers from the stand-in server. */
public final class Screens {

    private Screens() {
    }

    /** Runs the main looper until the activity starts another screen, or the time runs out (then null). */
    public static Intent awaitNextStarted(Activity activity, long millis) {
        // The deadline is checked only after idling, so the looper runs at least once even when
        // millis is zero.
        for (long end = System.currentTimeMillis() + millis; ; ) {
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so a later call does not see
            // the same start again.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null || System.currentTimeMillis() >= end) return next;
            try {
                // The pause gives background threads time to post their results to the main
                // looper.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Types the login and password on the log-in screen and taps the button; returns the screen it opens, if any. */
    public static Intent logIn(String login, String password, long millis) {
        AuthorizationActivity activity = Robolectric.buildActivity(AuthorizationActivity.class).setup().get();
        activity.getBinding().loginField.setText(login);
        activity.getBinding().passwordField.setText(password);
        activity.getBinding().login.performClick();
        return awaitNextStarted(activity, millis);
    }

    /** Logs in with a seed account and starts the main screen that the log-in opens. */
    public static MainActivity openMain(String login, String password) {
        // This waits up to 20 seconds for the log-in to open a screen.
        Intent next = logIn(login, password, 20000);
        // The main screen is built from the intent the log-in started, so it gets that intent's
        // extras.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Idling once more lets work posted during setup run before the caller reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The section fragment the main screen shows now. */
    public static Fragment section(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(main.getBinding().mainFragmentsContainer.getId());
    }

    /** The section's child page that is resumed with its view (the page its pager shows), or null. */
    public static Fragment shownPage(Fragment section) {
        Fragment shown = null;
        for (Fragment page : section.getChildFragmentManager().getFragments()) {
            // If several pages qualify, the last one in the manager's list wins.
            if (page.isResumed() && page.getView() != null) shown = page;
        }
        return shown;
    }

    /**
     * Runs the main looper until the condition holds or the time runs out; returns whether it held. The looper's
     * clock moves on with the real one, so the frames that lay views out come as on a device.
     */
    public static boolean until(BooleanSupplier condition, long millis) {
        for (long end = System.currentTimeMillis() + millis; ; ) {
            // idleFor moves the looper clock on by 50 ms, so delayed posts and frame callbacks
            // come due. idle() would run only what is already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return true;
            if (System.currentTimeMillis() >= end) return false;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Taps the drawer's menu row with the given title, as a user does. */
    public static void openMenu(MainActivity main, String title) {
        ViewGroup items = main.getBinding().drawerView.menuItems;
        // The result is not checked here, because a missing row fails just below with the texts it
        // did find.
        until(() -> row(items, title) != null, 10000);
        View row = row(items, title);
        if (row == null) throw new AssertionError("no menu row " + title + " in " + Views.texts(items));
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(ViewGroup items, String title) {
        // The list is laid out before every search so that rows added since the last layout are
        // included.
        Views.layOut(items);
        return Views.rowWith(items, title);
    }

    /** Puts a web browser on the device, so that links the app opens find an app that takes them. */
    public static void installBrowser() {
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // The browser is added only if absent, so calling this twice in one test adds it once.
        packages.addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        // Implicit intents sent to startActivity match only filters that declare CATEGORY_DEFAULT.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        packages.addIntentFilterForActivity(browser, filter);
    }
}

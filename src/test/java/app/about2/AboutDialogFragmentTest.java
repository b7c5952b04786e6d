package app.about2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornetra.client.Screens;
import com.tornetra.client.StandInServer;
import com.tornetra.client.feature.main.view.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.tornetra.nschool.R;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class AboutDialogFragmentTest {

    /**
     * Declared as a JUnit rule so it is applied around each test method.
     */
    @Rule
    public final StandInServer stand = new StandInServer();

    /**
     * Depth-first search: returns true when the view, or any of its descendants, is a TextView
     * whose text equals the given string exactly.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Only rows currently attached to the RecyclerView are searched. This is why the caller
     * scrolls before each lookup.
     */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    @Test
    public void aboutInTheMenuShowsTheSchoolsSupportContactsAndThePhoneOpensTheDialer() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity main = Screens.openMain("pupil", "pupil123");
        main.getBinding().imageDrawer.performClick();
        RecyclerView menu = main.getBinding().drawerView.menuItems;
        String about = main.getString(R.string.menu_about);
        assertTrue(Screens.until(() -> {
            // Scrolling to the last item brings About into view when the menu is taller than the
            // screen. This repeats until the row is found or 10 seconds pass.
            menu.scrollToPosition(menu.getAdapter().getItemCount() - 1);
            return row(menu, about) != null;
        }, 10000));
        row(menu, about).performClick();

        // Runs pending main-thread work so the fragment transaction is committed before the dialog
        // is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        AboutDialogFragment dialog = (AboutDialogFragment) main.getSupportFragmentManager().findFragmentByTag(AboutDialogFragment.class.getName());
        // The contacts arrive asynchronously, so the phone text is polled first, and the e-mail is
        // then checked once.
        assertTrue(Screens.until(() -> "+7 800 000-00-00".contentEquals(dialog.getBinding().phoneLink.getText()), 10000));
        assertEquals("support@school.example", dialog.getBinding().emailLink.getText().toString());
        dialog.getBinding().phoneLink.performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number goes into the tel: URI exactly as displayed, spaces included.
        assertEquals("tel:+7 800 000-00-00", dial.getDataString());
    }
}

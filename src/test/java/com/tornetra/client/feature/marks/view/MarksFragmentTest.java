package com.tornetra.client.feature.marks.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.tornetra.client.Screens;
import com.tornetra.client.StandInServer;
import com.tornetra.client.Views;
import com.tornetra.client.feature.main.view.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A tall screen lets the pager and its lists lay out every subject row, so the text checks see all
 * of them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class MarksFragmentTest {

    @Rule
    public final StandInServer stand = new StandInServer();

    @Test
    public void aPupilSeesEachSubjectsMarksAndAverageForThePeriod() {
        MainActivity main = Screens.openMain("pupil", "pupil123");
        Screens.openMenu(main, "Marks");
        MarksFragment marks = (MarksFragment) Screens.section(main);
        // The failure message carries the page's texts, so a time-out shows what was on screen.
        assertTrue("marks: " + page(marks), Screens.until(() -> page(marks).contains("Математика, Average, 3.75, Class average, 3.75"), 10000));
        assertTrue(page(marks).contains("Русский язык, Average, 4.40") && page(marks).contains("Английский язык, Average, 4.33"));
        assertEquals(View.GONE, marks.getBinding().layoutError.getVisibility());
        // Marks 5 and 4 must be drawn in different tints.
        assertNotEquals(Views.tint(Views.markTile(shown(marks), "5")), Views.tint(Views.markTile(shown(marks), "4")));

        Spinner periods = marks.getBinding().spinnerContainer.spPeriods;
        // This picks whichever period is not selected, so the switch is a real change whichever
        // index starts selected.
        periods.setSelection(periods.getSelectedItemPosition() == 0 ? 1 : 0);
        // The other period still lists maths, but "3.75" must be gone from the whole page.
        assertTrue("other period: " + page(marks), Screens.until(() -> page(marks).contains("Математика, Average, ") && !page(marks).contains("3.75"), 10000));
    }

    private static View shown(MarksFragment marks) {
        Fragment page = Screens.shownPage(marks);
        // Until the pager shows a page, this falls back to the pager itself, so page() still has a
        // view to read.
        return page == null ? marks.getBinding().pagerMarks : page.getView();
    }

    private static String page(MarksFragment marks) {
        return Views.texts(shown(marks)).toString();
    }
}

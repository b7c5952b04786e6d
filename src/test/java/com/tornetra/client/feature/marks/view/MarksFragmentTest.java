/*
 * Opens the marks section as a pupil and checks that each subject's average, for the period
 * holding today, appears beside its class average. It also checks that the error layout stays
 * hidden, that marks 5 and 4 get different tints, and that switching period replaces the figures.
 * The expected averages come from the StandInServer rule's server through averages(), which first
 * finds today's period with getperiods and then asks getmarks for that range. Screen text is read
 * through shown and page, which flatten the visible pager page into one string.
 */
package com.tornetra.client.feature.marks.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.tornetra.client.Screens;
import com.tornetra.client.ServerCalls;
import com.tornetra.client.StandInServer;
import com.tornetra.client.Views;
import com.tornetra.client.feature.main.view.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;

/**
 * A tall h3000dp window lets every subject row of the page lay out at once.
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
        // The seed's marks lie a number of days before today, so which period holds them moves with the date.
        Map<String, String> average = averages();
        String math = average.get("Математика");
        // Views.texts joined by toString separates text views with ", ", so this expects the
        // subject, the "Average" label, the average, the "Class average" label and the same number
        // in a row.
        assertTrue("marks: " + page(marks), Screens.until(() -> page(marks).contains("Математика, Average, " + math + ", Class average, " + math), 10000));
        assertTrue(page(marks).contains("Русский язык, Average, " + average.get("Русский язык"))
                && page(marks).contains("Английский язык, Average, " + average.get("Английский язык")));
        assertEquals(View.GONE, marks.getBinding().layoutError.getVisibility());
        // Distinct tints are required, so each mark value must map to its own colour.
        assertNotEquals(Views.tint(Views.markTile(shown(marks), "5")), Views.tint(Views.markTile(shown(marks), "4")));

        Spinner periods = marks.getBinding().spinnerContainer.spPeriods;
        // Picks whichever period is not selected: position 0 goes to 1, and anything else goes to
        // 0.
        periods.setSelection(periods.getSelectedItemPosition() == 0 ? 1 : 0);
        // The trailing comma stops a prefix match. With an old average of 4.5, a new "4.55" would
        // still contain "4.5" but not "4.5,".
        assertTrue("other period: " + page(marks), Screens.until(() -> page(marks).contains(", Average, ")
                && !page(marks).contains("Математика, Average, " + math + ","), 10000));
    }

    /** Each subject's average in the period that holds today, as the stand-in gives it. */
    private Map<String, String> averages() {
        String today = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE), days = null;
        for (JsonElement p : ServerCalls.get(stand.server, "pupil", "pupil123", "getperiods?student=1001")
                .getAsJsonArray("students").get(0).getAsJsonObject().getAsJsonArray("periods")) {
            String start = p.getAsJsonObject().get("start").getAsString(), end = p.getAsJsonObject().get("end").getAsString();
            if (start.compareTo(today) <= 0 && today.compareTo(end) <= 0) days = start + "-" + end;
        }
        Map<String, String> averages = new HashMap<>();
        for (JsonElement l : ServerCalls.get(stand.server, "pupil", "pupil123", "getmarks?student=1001&days=" + days)
                .getAsJsonObject("students").getAsJsonObject("1001").getAsJsonArray("lessons")) {
            averages.put(l.getAsJsonObject().get("name").getAsString(), l.getAsJsonObject().get("average").getAsString());
        }
        return averages;
    }

    /**
     * Screens.shownPage gives the visible marks page; while there is none, the pager view is read
     * instead.
     */
    private static View shown(MarksFragment marks) {
        Fragment page = Screens.shownPage(marks);
        return page == null ? marks.getBinding().pagerMarks : page.getView();
    }

    private static String page(MarksFragment marks) {
        return Views.texts(shown(marks)).toString();
    }
}

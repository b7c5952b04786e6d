/*
 * Drives the recommendations sheet from the drawer as a pupil. The menu row opens the sheet with
 * three chapter titles, and tapping Useful links replaces them with that chapter's cards. The back
 * control then brings the chapter list back. Each check lays the sheet's view out again at phone
 * size before reading its visible texts, because the contents change after the first layout.
 */
package com.tornetra.client.common.bottomsheet.recommendations;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.tornetra.client.Screens;
import com.tornetra.client.StandInServer;
import com.tornetra.client.Views;
import com.tornetra.client.feature.main.view.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import ru.tornetra.nschool.R;

@RunWith(RobolectricTestRunner.class)
public class RecommendationsBottomSheetDialogTest {

    @Rule
    public final StandInServer stand = new StandInServer();

    @Test
    public void theMenuOpensTheChaptersAChapterShowsItsCardsAndBackReturnsToTheTop() {
        MainActivity main = Screens.openMain("pupil", "pupil123");
        // The menu row appears only after later looper work, so the looper is pumped for up to 20
        // seconds until it is laid out and visible.
        assertTrue(Screens.until(() -> Views.textsLaidOut(main.getBinding().drawerView.menuItems).contains("Recommendations"), 20000));

        Views.tap(main.getBinding().drawerView.menuItems, "Recommendations");
        // The sheet is found by fragment tag once the looper has added it.
        assertTrue(Screens.until(() -> main.getSupportFragmentManager().findFragmentByTag("RecommendationsBottomSheetDialog") != null, 5000));
        View sheet = main.getSupportFragmentManager().findFragmentByTag("RecommendationsBottomSheetDialog").requireView();
        List<String> chapters = Arrays.asList("Getting started", "Courses and tasks", "Useful links");
        assertTrue(Views.textsLaidOut(sheet).containsAll(chapters));

        Views.tap(sheet, "Useful links");
        // This wait is not asserted; the containsAll check below fails and prints the shown texts
        // if the cards never come.
        Screens.until(() -> Views.textsLaidOut(sheet).contains("Help"), 2000);
        List<String> cards = Views.textsLaidOut(sheet);
        assertTrue(cards.toString(), cards.containsAll(Arrays.asList("Help", "Answers to common questions.", "Support")));
        // The chapter titles must be gone, which shows the cards replace the list instead of
        // appearing beneath it.
        assertFalse(cards.contains("Getting started"));

        // R.id.back is looked up on the sheet's root view and clicked directly.
        sheet.findViewById(R.id.back).performClick();
        Screens.until(() -> Views.textsLaidOut(sheet).contains("Useful links"), 2000);
        assertTrue(Views.textsLaidOut(sheet).containsAll(chapters));
        assertFalse(Views.textsLaidOut(sheet).contains("Help"));
    }
}

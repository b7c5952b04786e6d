/*
 * Opens Final marks as the pupil against the StandInServer rule and checks the grade table. It
 * checks the subject names in order, the two period headers and the text of each of the 16 grade
 * cells. It also checks that a 4 tile and a 5 tile get different tints. Then it taps the last
 * subject name to expand it to its full laid-out height and taps it again to bring it back to one
 * line at the table's row height.
 */
package com.tornetra.client.feature.finalgrades.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.tornetra.client.Screens;
import com.tornetra.client.StandInServer;
import com.tornetra.client.Views;
import com.tornetra.client.custom.view.FinalGradesTableView;
import com.tornetra.client.feature.main.view.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Native graphics mode measures text with the real layout engine, and the expanded-height check
 * below uses those measured heights.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FinalGradesFragmentTest {

    @Rule
    public final StandInServer stand = new StandInServer();

    @Test
    public void aPupilSeesEachSubjectsGradesPerPeriodAndExpandsARow() {
        MainActivity main = Screens.openMain("pupil", "pupil123");
        Screens.openMenu(main, "Final marks");
        FinalGradesFragment grades = (FinalGradesFragment) Screens.section(main);
        FinalGradesTableView table = grades.getBinding().finalGradesTableView;
        List<String> subjects = List.of("Математика", "Русский язык", "Английский язык", "Литература", "Физкультура", "История", "Биология", "Изобразительное искусство");
        assertTrue(Screens.until(() -> Views.texts(table.binding.rvSubjects).equals(subjects), 10000));
        assertEquals(List.of("I", "II"), Views.texts(table.binding.rvPeriods));
        List<String> cells = new ArrayList<>();
        // Each grade cell's texts are joined into one string, which is empty for a cell without a
        // mark. The 16 cells match 8 subjects times 2 periods.
        for (int i = 0; i < table.binding.rvGrades.getChildCount(); i++) cells.add(String.join("", Views.texts(table.binding.rvGrades.getChildAt(i))));
        assertEquals(List.of("4", "4", "4", "5", "5", "5", "5", "", "", "", "4", "", "", "", "", ""), cells);
        assertNotEquals(Views.tint(Views.markTile(table.binding.rvGrades, "4")), Views.tint(Views.markTile(table.binding.rvGrades, "5")));

        // The expanded row is as tall as the whole name laid out in it; a second tap brings it back to one line.
        TextView art = (TextView) table.binding.rvSubjects.getChildAt(7);
        art.performClick();
        assertTrue(Screens.until(() -> art.getMaxLines() == Integer.MAX_VALUE && table.isRowExpanded(7)
                && art.getHeight() == art.getLayout().getHeight() + art.getTotalPaddingTop() + art.getTotalPaddingBottom(), 3000));
        art.performClick();
        // Collapsing sets maxLines back to 1 and the height back to the table's rowHeight.
        assertTrue(Screens.until(() -> art.getMaxLines() == 1 && art.getHeight() == table.rowHeight, 3000));
    }
}

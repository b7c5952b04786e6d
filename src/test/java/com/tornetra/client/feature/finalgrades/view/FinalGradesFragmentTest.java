package com.tornetra.client.feature.finalgrades.view;

import static org.junit.Assert.assertEquals;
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

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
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
        for (int i = 0; i < table.binding.rvGrades.getChildCount(); i++) cells.add(String.join("", Views.texts(table.binding.rvGrades.getChildAt(i))));
        assertEquals(List.of("4", "4", "4", "5", "5", "5", "5", "", "", "", "4", "", "", "", "", ""), cells);

        TextView art = (TextView) table.binding.rvSubjects.getChildAt(7);
        art.performClick();
        assertTrue(Screens.until(() -> art.getMaxLines() == Integer.MAX_VALUE && table.isRowExpanded(7), 3000));
        art.performClick();
        assertTrue(Screens.until(() -> art.getMaxLines() == 1, 3000));
    }
}

/*
 * Tests the summary screen opened from Courses through TasksActivityTest.openFromCourses. The seed
 * deadlines count from today, so the test computes dates relative to LocalDate.now(). It moves the
 * period spinner by the number of weeks between Mondays and checks the dates, courses and marks on
 * the page the pager shows. It also checks that the debts filter hides the evaluated task and that
 * the next period shows the later deadline.
 */
package com.tornetra.client.feature.fentaRio.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.tornetra.client.Screens;
import com.tornetra.client.StandInServer;
import com.tornetra.client.Views;
import com.tornetra.client.feature.fentaRioPage.view.FentaRioPageFragment;
import com.tornetra.client.feature.tasks.view.TasksActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.List;

/**
 * The 2000dp height keeps every summary row laid out for Views.texts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class FentaRioActivityTest {

    @Rule
    public final StandInServer stand = new StandInServer();

    /** The rows of the page the pager shows (the one page its adapter lets resume). */
    private static List<String> page(FentaRioActivity summary) {
        // The pager may keep neighbouring pages as fragments, but only the shown one is resumed.
        // An empty list while none is resumed lets the callers keep polling.
        for (Fragment page : summary.getSupportFragmentManager().getFragments()) {
            if (page instanceof FentaRioPageFragment && page.isResumed()) {
                return Views.texts(((FentaRioPageFragment) page).getBinding().recyclerSummary);
            }
        }
        return List.of();
    }

    private static String day(LocalDate date) {
        // The pattern "d.MM" formats, for example, 5 March as "5.03".
        return date.format(DateTimeFormatter.ofPattern("d.MM"));
    }

    private static LocalDate monday(LocalDate date) {
        // Returns the Monday of the same Monday-to-Sunday week, so a Sunday maps back six days.
        return date.with(DayOfWeek.MONDAY);
    }

    @Test
    public void theSummaryOpensFromCoursesWithItsPeriodsAndAPeriodListsItsMaterials() {
        Intent next = TasksActivityTest.openFromCourses(2);
        assertEquals(FentaRioActivity.class.getName(), next.getComponent().getClassName());
        FentaRioActivity summary = Robolectric.buildActivity(FentaRioActivity.class, next).setup().get();
        // Seed deadlines count from today: "Сравнение дробей" today-4 (marked 4), "Сложение дробей" today+3, a week on.
        LocalDate today = LocalDate.now(), marked = today.minusDays(4), due = today.plusDays(3);
        // A count above 40 is taken as the sign that the period list has loaded.
        assertTrue(Screens.until(() -> summary.getBinding().spPeriods.getAdapter().getCount() > 40, 20000));
        int current = summary.getBinding().spPeriods.getSelectedItemPosition();
        // The offset is the week difference of the two Mondays, and it is zero or negative because
        // marked is four days back. Thursday minus 4 is the Sunday before, so the offset is -1.
        // Saturday minus 4 is Tuesday of the same week, so the offset is 0.
        summary.getBinding().spPeriods.setSelection(current + (int) ChronoUnit.WEEKS.between(monday(today), monday(marked)));
        assertTrue(Screens.until(() -> page(summary).contains(day(marked)), 20000));
        assertTrue(page(summary).toString(), page(summary).containsAll(List.of("Математика", "Английский язык", "4")));
        // The due date is 7 days after the marked one, so it always falls in the following week's
        // page.
        assertFalse(page(summary).contains(day(due)));

        // "With debts" drops the evaluated task from its course; "All" shows it again.
        summary.getBinding().filters.withDebtsFilterItem.performClick();
        // Математика stays on the page while the marked date leaves it.
        assertTrue(Screens.until(() -> page(summary).contains("Математика") && !page(summary).contains(day(marked)), 20000));
        summary.getBinding().filters.allFilterItem.performClick();
        assertTrue(Screens.until(() -> page(summary).contains(day(marked)), 20000));

        String shown = Views.texts(summary.getBinding().spPeriods).get(0);
        // One step forward reaches the week after the marked date, which holds the due date 7 days
        // later.
        summary.getBinding().spPeriods.setSelection(summary.getBinding().spPeriods.getSelectedItemPosition() + 1);
        assertTrue(Screens.until(() -> page(summary).contains(day(due)), 20000));
        assertFalse(page(summary).contains(day(marked)));
        assertNotEquals(shown, Views.texts(summary.getBinding().spPeriods).get(0));
    }
}

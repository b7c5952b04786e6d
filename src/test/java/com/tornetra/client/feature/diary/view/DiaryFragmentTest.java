/*
 * Drives the diary screen under Robolectric as a parent with two children. It checks that choosing
 * each child in the spinner shows that child's current week, that marks keep distinct tints, and
 * that paging forward shows the next week. Expected homework is read straight from the
 * StandInServer rule's server through ServerCalls, so the assertions follow whatever the seed
 * holds for this Monday. The shown and page helpers read the texts of the resumed pager page. Each
 * check polls through Screens.until, because the screen loads asynchronously.
 */
package com.tornetra.client.feature.diary.view;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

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
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.Locale;

/**
 * The tall h8000dp window gives each week page room to lay out many rows, so their texts can be
 * read without scrolling.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h8000dp")
public class DiaryFragmentTest {

    @Rule
    public final StandInServer stand = new StandInServer();

    @Test
    public void aParentSeesTheChosenChildsWeekAndTheNext() {
        MainActivity main = Screens.openMain("parent", "parent123");
        Screens.openMenu(main, "Diary");
        DiaryFragment diary = (DiaryFragment) Screens.section(main);
        Spinner students = diary.getBinding().spinnerContainer.spStudents;
        // Both children have loaded only once the spinner holds exactly two entries.
        assertTrue(Screens.until(() -> students.getCount() == 2, 10000));

        // Views.texts on a spinner reads what it shows. If the name is there, the current position
        // is hers; otherwise, with two entries, it is the other one. For example, selection 0
        // without the name gives 1.
        int anna = Views.texts(students).contains("Анна") ? students.getSelectedItemPosition() : 1 - students.getSelectedItemPosition();
        // The seed's homework changes from week to week: this Monday's, as the stand-in gives it.
        String thisMonday = LocalDate.now().with(TemporalAdjusters.previousOrSame(java.time.DayOfWeek.MONDAY)).format(DateTimeFormatter.BASIC_ISO_DATE);
        // Student 2001's lesson item 1 is fetched before switching, so the poll below compares
        // against the server's own text.
        String algebraHomework = homework("2001", thisMonday, "1");
        students.setSelection(anna);
        // Besides the child's own lesson and homework, the other child's subject must be absent,
        // which shows the page really switched rather than merely adding rows.
        assertTrue("Anna's week: " + page(diary), Screens.until(() -> page(diary).contains("Алгебра")
                && page(diary).contains(algebraHomework) && page(diary).contains("РУ")
                && !page(diary).contains("Окружающий мир"), 10000));

        String readingHomework = homework("2002", thisMonday, "3");
        // With two entries, 1 - anna is always the other child.
        students.setSelection(1 - anna);
        assertTrue("Ilya's week: " + page(diary), Screens.until(() -> page(diary).contains("Окружающий мир")
                && page(diary).contains(readingHomework) && !page(diary).contains("Алгебра"), 10000));
        // Today's 5 and 2 (seed) each keep their own tint.
        assertNotEquals(Views.tint(Views.markTile(shown(diary), "5")), Views.tint(Views.markTile(shown(diary), "2")));

        // This is next week's Monday, rendered as the day number followed by the Russian month
        // name, as the week page prints it.
        LocalDate monday = LocalDate.now().with(TemporalAdjusters.previousOrSame(java.time.DayOfWeek.MONDAY)).plus(1, ChronoUnit.WEEKS);
        String nextMonday = monday.format(DateTimeFormatter.ofPattern("d MMMM", new Locale("ru")));
        // Advancing the pager by one page is expected to land on the following week.
        diary.getBinding().pager.setCurrentItem(diary.getBinding().pager.getCurrentItem() + 1);
        assertTrue("next week: " + page(diary), Screens.until(() -> page(diary).contains(nextMonday)
                && page(diary).contains("Окружающий мир"), 10000));
    }

    /** The homework of a child's lesson on a day, as the stand-in gives it. */
    private String homework(String student, String day, String item) {
        return ServerCalls.get(stand.server, "parent", "parent123", "getdiary?student=" + student + "&days=" + day)
                .getAsJsonObject("students").getAsJsonObject(student).getAsJsonObject("days").getAsJsonObject(day)
                .getAsJsonObject("items").getAsJsonObject(item).getAsJsonObject("homework").entrySet().iterator().next()
                .getValue().getAsJsonObject().get("value").getAsString();
    }

    /**
     * Falls back to the pager itself, then takes the view of any resumed child fragment that has
     * one. If several are resumed, the last one in the fragment manager's list wins.
     */
    private static View shown(DiaryFragment diary) {
        View shown = diary.getBinding().pager;
        for (Fragment page : diary.getChildFragmentManager().getFragments()) {
            if (page.isResumed() && page.getView() != null) shown = page.getView();
        }
        return shown;
    }

    /**
     * The texts list is joined by its toString, so neighbouring text views read as one
     * comma-separated string that contains checks can match across.
     */
    private static String page(DiaryFragment diary) {
        return Views.texts(shown(diary)).toString();
    }
}

/*
 * A pupil opens the Schedule section and sees this week's first maths lesson, then moves the pager
 * one week ahead and signs up for the open robotics extra lesson. The expected topic is first read
 * from the server's getschedule reply, because the seed's topics change by week. The helpers find
 * the shown page fragment (page), the first extra-lesson row in its list (extraLessonRow) and the
 * snackbar text (snackbar). The test ends by checking both the row's cancel action and the
 * registrations the server has recorded.
 */
package com.tornetra.client.feature.schedule.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornetra.client.Screens;
import com.tornetra.client.ServerCalls;
import com.tornetra.client.StandInServer;
import com.tornetra.client.Views;
import com.tornetra.client.feature.main.view.MainActivity;
import com.tornetra.client.feature.schedulePage.view.SchedulePageFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.Set;

import app.lesson.ExtraLessonViewModel;

/**
 * The tall 3000dp screen lets the week's list lay out many rows at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class ScheduleFragmentTest {

    @Rule
    public final StandInServer stand = new StandInServer();

    @Test
    public void aPupilSeesTheWeekAndSignsUpForAnOpenExtraDayLesson() {
        MainActivity main = Screens.openMain("pupil", "pupil123");
        // The seed's topics change from week to week: this Monday's first lesson (maths), as the stand-in gives it.
        String monday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).format(DateTimeFormatter.BASIC_ISO_DATE);
        // The days object in the reply is keyed by the same yyyyMMdd string, and item 0 is taken
        // as the day's first lesson.
        String mathTopic = ServerCalls.get(stand.server, "pupil", "pupil123", "getschedule?student=1001&days=" + monday)
                .getAsJsonObject("days").getAsJsonObject(monday).getAsJsonArray("items").get(0).getAsJsonObject().get("topic").getAsString();
        Screens.openMenu(main, "Schedule");
        ScheduleFragment schedule = (ScheduleFragment) Screens.section(main);
        // page(schedule) is read again on each check because the shown page can change while the
        // schedule loads.
        assertTrue(Screens.until(() -> page(schedule) != null && Views.texts(page(schedule).getView())
                .containsAll(java.util.List.of("Математика", "08:30—09:15", "201", mathTopic)), 10000));

        View thisWeeks = extraLessonRow(page(schedule));
        // This week's extra lesson counts as open through Wednesday (Monday plus two days), so
        // from Thursday on its sign-up button must be hidden; the assertion holds on either side
        // of that cutoff.
        boolean thisWeeksIsOpen = !LocalDate.now().isAfter(LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).plusDays(2));
        assertEquals(thisWeeksIsOpen, thisWeeks.findViewById(ru.tornetra.nschool.R.id.additionalAppointment).getVisibility() == View.VISIBLE);

        // This reference to the current page lets the wait below tell when the pager has put the
        // next week's page in place.
        SchedulePageFragment before = page(schedule);
        schedule.getBinding().pagerSchedule.setCurrentItem(schedule.getBinding().pagerSchedule.getCurrentItem() + 1);
        // The wait needs a different page object and also a loaded adapter, so an empty new page
        // does not pass.
        assertTrue(Screens.until(() -> page(schedule) != before && page(schedule).adapter.getItemCount() > 0, 10000));
        View next = extraLessonRow(page(schedule));
        assertTrue(Views.texts(next).toString(), Views.texts(next).contains("Робототехника"));
        assertEquals(View.VISIBLE, next.findViewById(ru.tornetra.nschool.R.id.additionalAppointment).getVisibility());
        next.performClick();
        // A condition that is always false turns until into a pause of up to 300 ms between
        // tapping the row and tapping its sign-up button.
        Screens.until(() -> false, 300);
        next.findViewById(ru.tornetra.nschool.R.id.additionalAppointment).performClick();

        // The expected id is "robot-" plus next week's Wednesday as yyyyMMdd.
        // TemporalAdjusters.next never returns today, so on a Monday it goes seven days ahead.
        String registerId = "robot-" + LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.MONDAY)).plusDays(2).format(DateTimeFormatter.BASIC_ISO_DATE);
        // The snackbar confirms the sign-up; snackbar returns an empty string until one is shown.
        assertTrue(Screens.until(() -> snackbar(main).equals("Ученик записан на занятие «Робототехника»"), 10000));
        View registered = extraLessonRow(page(schedule));
        // The row is tapped only when its details text is not already among its texts.
        if (!Views.texts(registered).contains("Кружок робототехники, кабинет 301")) registered.performClick();
        // The row is looked up again on each check because the list may bind a new view after the
        // sign-up.
        assertTrue(Screens.until(() -> Views.texts(extraLessonRow(page(schedule))).contains("Cancel sign-up"), 5000));
        // Set equality requires exactly this one registration for pupil 1001 and nothing else.
        assertEquals(Set.of(registerId), stand.server.registrations("1001"));
    }

    private static SchedulePageFragment page(ScheduleFragment schedule) {
        return (SchedulePageFragment) Screens.shownPage(schedule);
    }

    /**
     * The scan starts at index 0 and stops at the first ExtraLessonViewModel. If the list has
     * none, get runs past the end and throws IndexOutOfBoundsException.
     */
    private static View extraLessonRow(SchedulePageFragment page) {
        RecyclerView list = page.getBinding().recyclerSchedule;
        int at = 0;
        while (!(((java.util.List<?>) page.adapter.getItems()).get(at) instanceof ExtraLessonViewModel)) at++;
        // Scrolling binds the row. If its view holder does not appear within 3000 ms, the itemView
        // access below throws NullPointerException.
        list.scrollToPosition(at);
        int position = at;
        Screens.until(() -> list.findViewHolderForAdapterPosition(position) != null, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String snackbar(MainActivity main) {
        android.widget.TextView text = main.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        // An empty string when no snackbar is shown lets the equals check in the waits fail
        // instead of throwing.
        return text == null ? "" : text.getText().toString();
    }
}

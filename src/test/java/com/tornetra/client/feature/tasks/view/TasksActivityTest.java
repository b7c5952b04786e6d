/*
 * Opens the task list from the Courses section and checks its filters. openFromCourses logs the
 * pupil in, opens Courses, taps a button in the sections row and returns the intent that the tap
 * started. The test then swaps the shown task with the done filter and narrows the list by course
 * with the spinner.
 */
package com.tornetra.client.feature.tasks.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.tornetra.client.Screens;
import com.tornetra.client.StandInServer;
import com.tornetra.client.Views;
import com.tornetra.client.feature.courses.view.CoursesFragment;
import com.tornetra.client.feature.courses.view.CoursesFragmentTest;
import com.tornetra.client.feature.main.view.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ui.binding.ItemCoursesChaptersBinding;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class TasksActivityTest {

    @Rule
    public final StandInServer stand = new StandInServer();

    /** Logs the pupil in, opens Courses and taps one of its section buttons; returns the screen it starts. */
    public static Intent openFromCourses(int button) {
        MainActivity main = Screens.openMain("pupil", "pupil123");
        CoursesFragment courses = CoursesFragmentTest.openCourses(main);
        // The courses list's child 1 is bound as the sections row, so that row must be laid out at
        // that child index.
        ItemCoursesChaptersBinding sections = ItemCoursesChaptersBinding.bind(courses.getBinding().recyclerCourses.getChildAt(1));
        (button == 1 ? sections.tasksButton : sections.reviewButton).performClick();
        return Screens.awaitNextStarted(main, 5000);
    }

    @Test
    public void theTasksListOpensFromCoursesAndFiltersByStatusAndCourse() {
        Intent next = openFromCourses(1);
        assertEquals(TasksActivity.class.getName(), next.getComponent().getClassName());
        TasksActivity tasks = Robolectric.buildActivity(TasksActivity.class, next).setup().get();
        RecyclerView list = tasks.getBinding().recyclerCourse;
        assertTrue(Screens.until(() -> Views.rowWith(list, "Сложение дробей") != null, 20000));
        // The default list shows the maths task but not the English one.
        assertFalse(Views.texts(list).contains("Present Simple: exercises"));

        // The done filter swaps which of the two tasks is listed.
        tasks.getBinding().filters.doneFilterItem.performClick();
        assertTrue(Screens.until(() -> Views.rowWith(list, "Present Simple: exercises") != null, 20000));
        assertFalse(Views.texts(list).contains("Сложение дробей"));

        tasks.getBinding().spCourses.setSelection(2);
        // Also waiting for refreshing to end keeps a list that is still loading from passing as
        // empty.
        assertTrue(Screens.until(() -> !tasks.getBinding().layoutRefresh.isRefreshing() && list.getChildCount() == 0, 20000));
        // The spinner's first text must still be the maths course.
        assertEquals("Математика", Views.texts(tasks.getBinding().spCourses).get(0));

        // Position 1 brings the English task back.
        tasks.getBinding().spCourses.setSelection(1);
        assertTrue(Screens.until(() -> Views.rowWith(list, "Present Simple: exercises") != null, 20000));
    }
}

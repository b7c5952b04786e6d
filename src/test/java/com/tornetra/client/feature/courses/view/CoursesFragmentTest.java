/*
 * Follows a pupil through courses against the StandInServer rule. The pupil opens the Courses
 * section from the main screen's bottom bar and checks the teacher shown on two course rows.
 * Tapping Математика starts CourseActivity, which is built from that intent. There a theme is
 * expanded to show its materials, a material opens TaskActivity, and switching the course spinner
 * replaces the theme list. openCourses is public and static, so other test classes can call it.
 */
package com.tornetra.client.feature.courses.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.tornetra.client.Screens;
import com.tornetra.client.StandInServer;
import com.tornetra.client.Views;
import com.tornetra.client.feature.course.view.CourseActivity;
import com.tornetra.client.feature.main.view.MainActivity;
import com.tornetra.client.feature.task.view.TaskActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The 2000dp height keeps the long course lists laid out, since the Views helpers find rows only
 * among attached children.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CoursesFragmentTest {

    @Rule
    public final StandInServer stand = new StandInServer();

    /** Once the main screen has the pupil's menu, taps Courses in its bottom bar and waits for the seed courses. */
    public static CoursesFragment openCourses(MainActivity main) {
        // The bar is tapped only after the drawer shows the pupil's menu, which includes Courses.
        assertTrue(Screens.until(() -> Views.textsLaidOut(main.getBinding().drawerView.menuItems).contains("Courses"), 20000));
        main.getBinding().layoutCourses.performClick();
        // The one-element array lets the polling lambda store the fragment, because a lambda can
        // capture only effectively final locals.
        CoursesFragment[] courses = new CoursesFragment[1];
        assertTrue(Screens.until(() -> {
            main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CoursesFragment)
                    .findFirst().ifPresent(f -> courses[0] = (CoursesFragment) f);
            // The wait ends only when the fragment is attached and a seed course row is laid out,
            // so the returned fragment already holds loaded data.
            return courses[0] != null && Views.rowWith(courses[0].getBinding().recyclerCourses, "Математика") != null;
        }, 20000));
        return courses[0];
    }

    @Test
    public void aPupilOpensTheCoursesAndOneCourseWithItsThemesAndMaterials() {
        MainActivity main = Screens.openMain("pupil", "pupil123");
        CoursesFragment courses = openCourses(main);
        assertTrue(Views.texts(Views.rowWith(courses.getBinding().recyclerCourses, "Математика")).contains("Петрова Анна Ивановна"));
        assertTrue(Views.texts(Views.rowWith(courses.getBinding().recyclerCourses, "Английский язык")).contains("Морозова Ольга Андреевна"));

        Views.rowWith(courses.getBinding().recyclerCourses, "Математика").performClick();
        Intent next = Screens.awaitNextStarted(main, 5000);
        assertEquals(CourseActivity.class.getName(), next.getComponent().getClassName());

        CourseActivity course = Robolectric.buildActivity(CourseActivity.class, next).setup().get();
        RecyclerView list = course.getBinding().recyclerCourse;
        assertTrue(Screens.until(() -> Views.rowWith(list, "Обыкновенные дроби") != null, 20000));
        // Before any theme is expanded, the list shows the teacher and another theme's title.
        assertTrue(Views.texts(list).toString(), Views.texts(list).containsAll(List.of("Петрова Анна Ивановна", "Десятичные дроби")));

        Views.rowWith(list, "Обыкновенные дроби").performClick();
        // Expanding "Обыкновенные дроби" adds its materials, while the materials of "Десятичные
        // дроби" stay hidden because that theme was not expanded.
        assertTrue(Screens.until(() -> Views.rowWith(list, "Презентация: дроби") != null, 5000));
        assertTrue(Views.texts(list).contains("Сложение дробей"));
        assertTrue(!Views.texts(list).contains("Десятичные дроби: упражнения"));

        Views.rowWith(list, "Сложение дробей").performClick();
        // Tapping a material row starts TaskActivity.
        assertEquals(TaskActivity.class.getName(), Screens.awaitNextStarted(course, 5000).getComponent().getClassName());

        // Spinner position 0 holds a course other than Математика here. Its theme "Present Simple"
        // must appear, and Математика's themes must go.
        course.getBinding().spCourses.setSelection(0);
        assertTrue(Screens.until(() -> Views.rowWith(list, "Present Simple") != null, 20000));
        assertTrue(!Views.texts(list).contains("Обыкновенные дроби"));
    }
}

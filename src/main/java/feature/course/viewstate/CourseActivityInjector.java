/*
 * Static setters that each store one dependency into the matching field of a CourseActivity.
 * Callers must run them before the activity reads those fields, and no argument is checked for
 * null.
 */
package feature.course.viewstate;

import app.courses.ui.CourseListAdapter;
import k4.SnackbarDelegate;
import app.navigation3.Navigator;

import com.tornetra.client.feature.course.presenter.CoursePresenter;
import com.tornetra.client.feature.course.view.CourseActivity;

import ui.adapter2.NavigationDelegate;
import ui.adapter2.StudentsSpinnerAdapter;

public abstract class CourseActivityInjector
{
    public static void injectAdapter(CourseActivity target, CourseListAdapter adapter)
    {
        target.adapter = adapter;
    }

    /**
     * The courses spinner field is filled with a StudentsSpinnerAdapter.
     */
    public static void injectCoursesSpinnerAdapter(CourseActivity target, StudentsSpinnerAdapter coursesSpinnerAdapter)
    {
        target.coursesSpinnerAdapter = coursesSpinnerAdapter;
    }

    public static void injectNavigator(CourseActivity target, Navigator navigator)
    {
        target.navigator = navigator;
    }

    /**
     * The periods spinner field receives a NavigationDelegate adapter.
     */
    public static void injectPeriodsSpinnerAdapter(CourseActivity target, NavigationDelegate periodsSpinnerAdapter)
    {
        target.periodsSpinnerAdapter = periodsSpinnerAdapter;
    }

    public static void injectPresenter(CourseActivity target, CoursePresenter coursePresenter)
    {
        target.presenter = coursePresenter;
    }

    /**
     * The raw Provider is stored as is; get() is not called, so no presenter is created here.
     */
    public static void injectProviderPresenter(CourseActivity target, javax.inject.Provider coursePresenterProvider)
    {
        target.providerPresenter = coursePresenterProvider;
    }

    public static void injectSnackbarDelegate(CourseActivity target, SnackbarDelegate snackbarDelegate)
    {
        target.snackbarDelegate = snackbarDelegate;
    }
}

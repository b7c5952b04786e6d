/*
 * Static member-injection helpers for TasksActivity: each method writes one dependency straight
 * into a field of the given activity, with no null check. TasksActivity lives in another package,
 * so every field written here must be public.
 */
package tasks.view;

public abstract
class TasksActivityInjector {
    public static void injectAdapter(com.tornetra.client.feature.tasks.view.TasksActivity _activity, app.courses.ui.CourseListAdapter param0) {
        _activity.adapter=param0;
    }

    /**
     * Each field in TasksActivity must accept the parameter type given here, such as
     * StudentsSpinnerAdapter for the courses spinner field.
     */
    public static void injectCoursesSpinnerAdapter(com.tornetra.client.feature.tasks.view.TasksActivity _activity, ui.adapter2.StudentsSpinnerAdapter param0) {
        _activity.coursesSpinnerAdapter=param0;
    }

    public static void injectNavigator(com.tornetra.client.feature.tasks.view.TasksActivity _activity, app.navigation3.Navigator param0) {
        _activity.navigator=param0;
    }

    public static void injectPeriodsSpinnerAdapter(com.tornetra.client.feature.tasks.view.TasksActivity _activity, ui.adapter2.NavigationDelegate param0) {
        _activity.periodsSpinnerAdapter=param0;
    }

    public static void injectPresenter(com.tornetra.client.feature.tasks.view.TasksActivity _activity, com.tornetra.client.feature.tasks.presenter.TasksPresenter param0) {
        _activity.presenter=param0;
    }

    /**
     * Stores the Provider itself, not a presenter, so the activity can obtain a presenter later,
     * when and as often as it calls get().
     */
    public static void injectProviderPresenter(com.tornetra.client.feature.tasks.view.TasksActivity _activity, javax.inject.Provider p_daggerProvider) {
        _activity.providerPresenter=p_daggerProvider;
    }

    public static void injectSnackbarDelegate(com.tornetra.client.feature.tasks.view.TasksActivity _activity,
        k4.SnackbarDelegate param0) {

        _activity.snackbarDelegate=param0;
    }
}

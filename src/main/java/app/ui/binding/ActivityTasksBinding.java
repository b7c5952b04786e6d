/*
 * Wraps the inflated activity_tasks layout and holds direct references to its views, so callers do
 * not look them up by id. Either inflate overload builds the layout and passes the result to bind.
 * bind can also be called on a view inflated elsewhere. It finds each required child by id, wraps
 * included layouts in their own binding classes, and constructs the instance. A missing child
 * aborts binding with a NullPointerException naming the resource, so a returned binding has every
 * field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tornetra.nschool.R;

public final class ActivityTasksBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout rootView;

    public final CoordinatorLayout courseCoordinator;

    /**
     * A ToolbarBinding over the included toolbar view, not the view itself; the Toolbar is reached
     * through its fields.
     */
    public final ToolbarBinding customToolbar;

    public final CoursesFiltersItemBinding filters;

    public final SwipeRefreshLayout layoutRefresh;

    public final LayoutNoInfoBinding noInfoLayout;

    public final RecyclerView recyclerCourse;

    public final AppCompatSpinner spCourses;

    public final AppCompatSpinner spPeriods;

    public final ConstraintLayout spinnerIncludedContainer;

    public ActivityTasksBinding(ConstraintLayout rootView, CoordinatorLayout courseCoordinator,
                                ToolbarBinding customToolbar, CoursesFiltersItemBinding filters,
                                SwipeRefreshLayout layoutRefresh, LayoutNoInfoBinding noInfoLayout, RecyclerView recyclerCourse,
                                AppCompatSpinner spCourses, AppCompatSpinner spPeriods,
                                ConstraintLayout spinnerIncludedContainer) {
        this.rootView = rootView;
        this.courseCoordinator = courseCoordinator;
        this.customToolbar = customToolbar;
        this.filters = filters;
        this.layoutRefresh = layoutRefresh;
        this.noInfoLayout = noInfoLayout;
        this.recyclerCourse = recyclerCourse;
        this.spCourses = spCourses;
        this.spPeriods = spPeriods;
        this.spinnerIncludedContainer = spinnerIncludedContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityTasksBinding bind(View rootView) {
        int id;
        // The labeled block lets every failed lookup jump with break to the single error path
        // below; the block ends in a return, so the error path is reached only through a break.
        missingId: {
            // id is set before each lookup so that, when a lookup returns null, it still holds the
            // id that failed; lookups run in this order, so only the first missing view is
            // reported.
            id = R.id.courseCoordinator;
            // findChildViewById searches the root's children and their descendants, not the root
            // itself, and returns null when nothing matches.
            CoordinatorLayout courseCoordinator = ViewBindings.findChildViewById(rootView, id);
            if (courseCoordinator == null) {
                break missingId;
            }

            id = R.id.customToolbar;
            View customToolbar = ViewBindings.findChildViewById(rootView, id);
            if (customToolbar == null) {
                break missingId;
            }
            // The included toolbar view is wrapped right after it is found; ToolbarBinding.bind
            // casts it to Toolbar and throws ClassCastException if that view is of another class.
            ToolbarBinding binding_customToolbar = ToolbarBinding.bind(customToolbar);

            id = R.id.filters;
            View filters = ViewBindings.findChildViewById(rootView, id);
            if (filters == null) {
                break missingId;
            }
            CoursesFiltersItemBinding binding_filters = CoursesFiltersItemBinding.bind(filters);

            id = R.id.layoutRefresh;
            SwipeRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
            if (layoutRefresh == null) {
                break missingId;
            }

            id = R.id.noInfoLayout;
            View noInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (noInfoLayout == null) {
                break missingId;
            }
            LayoutNoInfoBinding binding_noInfoLayout = LayoutNoInfoBinding.bind(noInfoLayout);

            id = R.id.recyclerCourse;
            RecyclerView recyclerCourse = ViewBindings.findChildViewById(rootView, id);
            if (recyclerCourse == null) {
                break missingId;
            }

            id = R.id.spCourses;
            AppCompatSpinner spCourses = ViewBindings.findChildViewById(rootView, id);
            if (spCourses == null) {
                break missingId;
            }

            id = R.id.spPeriods;
            AppCompatSpinner spPeriods = ViewBindings.findChildViewById(rootView, id);
            if (spPeriods == null) {
                break missingId;
            }

            id = R.id.spinnerIncludedContainer;
            ConstraintLayout spinnerIncludedContainer = ViewBindings.findChildViewById(rootView, id);
            if (spinnerIncludedContainer == null) {
                break missingId;
            }

            // The cast throws ClassCastException when bind is given a root that is not a
            // ConstraintLayout.
            return new ActivityTasksBinding((ConstraintLayout) rootView, courseCoordinator,
                    binding_customToolbar, binding_filters, layoutRefresh, binding_noInfoLayout,
                    recyclerCourse, spCourses, spPeriods, spinnerIncludedContainer);
        }
        // getResourceName turns the numeric id into its readable resource name for the message;
        // this line is only reached after a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityTasksBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container; the
        // three-argument form supplies them.
        return inflate(inflater, null, false);
    }

    public static ActivityTasksBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for parent
        // while leaving attachment to the next step.
        View root = inflater.inflate(R.layout.activity_tasks, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, otherwise addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
}

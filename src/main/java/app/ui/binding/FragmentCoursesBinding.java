/*
 * Binds the courses screen: a list, a retry button with error text inside an error layout, and an
 * included empty-state layout wrapped in its own binding. bind resolves the views in a fixed order
 * and builds the binding only when every one exists; inflate creates the tree first and then calls
 * bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tornetra.nschool.R;

/**
 * Binding for fragment_courses; the root is the SwipeRefreshLayout, so rootView and refreshLayout
 * are the same object.
 */
public final class FragmentCoursesBinding implements ViewBinding {
    public final SwipeRefreshLayout rootView;

    public final Button buttonRetry;

    public final LinearLayout layoutError;

    /**
     * Wraps the included layout; its inner views are checked by LayoutNoInfoBinding.bind, not
     * here.
     */
    public final LayoutNoInfoBinding noInfoLayout;

    public final RecyclerView recyclerCourses;

    public final SwipeRefreshLayout refreshLayout;

    public final TextView textError;

    public FragmentCoursesBinding(SwipeRefreshLayout rootView, Button buttonRetry, LinearLayout layoutError,
                                  LayoutNoInfoBinding noInfoLayout, RecyclerView recyclerCourses,
                                  SwipeRefreshLayout refreshLayout, TextView textError) {
        this.rootView = rootView;
        this.buttonRetry = buttonRetry;
        this.layoutError = layoutError;
        this.noInfoLayout = noInfoLayout;
        this.recyclerCourses = recyclerCourses;
        this.refreshLayout = refreshLayout;
        this.textError = textError;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    public static FragmentCoursesBinding bind(View rootView) {
        int id;
        // id is set before each lookup so that a break reports the view that was missing. The
        // first missing one in the order buttonRetry, layoutError, noInfoLayout, recyclerCourses,
        // textError is the one reported.
        missingId: {
            id = R.id.buttonRetry;
            Button buttonRetry = ViewBindings.findChildViewById(rootView, id);
            if (buttonRetry == null) {
                break missingId;
            }

            id = R.id.layoutError;
            LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
            if (layoutError == null) {
                break missingId;
            }

            id = R.id.noInfoLayout;
            View noInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (noInfoLayout == null) {
                break missingId;
            }
            // Binding the include here, before recyclerCourses is looked up, means a missing view
            // inside it throws from LayoutNoInfoBinding.bind before the outer checks finish.
            LayoutNoInfoBinding binding_noInfoLayout = LayoutNoInfoBinding.bind(noInfoLayout);

            id = R.id.recyclerCourses;
            RecyclerView recyclerCourses = ViewBindings.findChildViewById(rootView, id);
            if (recyclerCourses == null) {
                break missingId;
            }

            // No lookup and no id update: the root itself serves as the refresh layout, and a root
            // of any other type throws ClassCastException here.
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

            id = R.id.textError;
            TextView textError = ViewBindings.findChildViewById(rootView, id);
            if (textError == null) {
                break missingId;
            }

            return new FragmentCoursesBinding((SwipeRefreshLayout) rootView, buttonRetry, layoutError,
                    binding_noInfoLayout, recyclerCourses, refreshLayout, textError);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentCoursesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCoursesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent false keeps the inflater from attaching while the parent still supplies
        // layout params; a true flag with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_courses, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

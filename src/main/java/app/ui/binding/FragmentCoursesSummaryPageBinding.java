/*
 * Binds one course summary page: a list of summary rows and an included empty-state layout with
 * its own binding. bind checks the two looked-up views in order and only then builds the binding,
 * while inflate creates the view tree and passes it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tornetra.nschool.R;

/**
 * Binding for fragment_courses_summary_page, one page of the course summary; the root is the
 * SwipeRefreshLayout, so rootView and refreshLayout are the same object.
 */
public final class FragmentCoursesSummaryPageBinding implements ViewBinding {
    public final SwipeRefreshLayout rootView;

    public final LayoutNoInfoBinding noInfoLayout;

    public final RecyclerView recyclerSummary;

    public final SwipeRefreshLayout refreshLayout;

    public FragmentCoursesSummaryPageBinding(SwipeRefreshLayout rootView, LayoutNoInfoBinding noInfoLayout,
                                             RecyclerView recyclerSummary, SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.noInfoLayout = noInfoLayout;
        this.recyclerSummary = recyclerSummary;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    public static FragmentCoursesSummaryPageBinding bind(View rootView) {
        int id;
        // id names the lookup under way, so the exception reports noInfoLayout if that is absent
        // and recyclerSummary otherwise.
        missingId: {
            id = R.id.noInfoLayout;
            View noInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (noInfoLayout == null) {
                break missingId;
            }
            // Inner views of the include are checked in LayoutNoInfoBinding.bind, so a fault there
            // throws before recyclerSummary is looked up.
            LayoutNoInfoBinding binding_noInfoLayout = LayoutNoInfoBinding.bind(noInfoLayout);

            id = R.id.recyclerSummary;
            RecyclerView recyclerSummary = ViewBindings.findChildViewById(rootView, id);
            if (recyclerSummary == null) {
                break missingId;
            }

            // The root is reused, not looked up, so only a root of another type can fail here,
            // with ClassCastException.
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;
            return new FragmentCoursesSummaryPageBinding((SwipeRefreshLayout) rootView, binding_noInfoLayout, recyclerSummary, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentCoursesSummaryPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCoursesSummaryPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; with attachToParent true the view is added by hand,
        // and a null parent then throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_courses_summary_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

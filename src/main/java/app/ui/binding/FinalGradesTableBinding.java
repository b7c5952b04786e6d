/*
 * Binds the final_grades_table layout, whose views are inflated straight into a caller's
 * container, so the container itself becomes the root. inflate adds the layout's views to parent
 * and then binds against parent. bind finds the container, the horizontal scroller and three
 * RecyclerViews by id. The first missing id raises a NullPointerException carrying its resource
 * name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tornetra.nschool.R;

public final class FinalGradesTableBinding implements ViewBinding {
    /**
     * root is whatever view bind received, with no cast, so after inflate it is the parent
     * ViewGroup rather than a view from the layout.
     */
    public final View root;

    public final FrameLayout container;

    public final HorizontalScrollView horizontalScroll;

    public final RecyclerView rvGrades;

    public final RecyclerView rvPeriods;

    public final RecyclerView rvSubjects;

    public FinalGradesTableBinding(View root, FrameLayout container,
                                   HorizontalScrollView horizontalScroll, RecyclerView rvGrades, RecyclerView rvPeriods,
                                   RecyclerView rvSubjects) {
        this.root = root;
        this.container = container;
        this.horizontalScroll = horizontalScroll;
        this.rvGrades = rvGrades;
        this.rvPeriods = rvPeriods;
        this.rvSubjects = rvSubjects;
    }

    public static FinalGradesTableBinding bind(View rootView) {
        int id;
        // As in the other bindings, id is assigned before each lookup so the error path can name
        // the view that was absent.
        missingId: {
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.horizontalScroll;
            HorizontalScrollView horizontalScroll = ViewBindings.findChildViewById(rootView, id);
            if (horizontalScroll == null) {
                break missingId;
            }

            id = R.id.rvGrades;
            RecyclerView rvGrades = ViewBindings.findChildViewById(rootView, id);
            if (rvGrades == null) {
                break missingId;
            }

            id = R.id.rvPeriods;
            RecyclerView rvPeriods = ViewBindings.findChildViewById(rootView, id);
            if (rvPeriods == null) {
                break missingId;
            }

            id = R.id.rvSubjects;
            RecyclerView rvSubjects = ViewBindings.findChildViewById(rootView, id);
            if (rvSubjects == null) {
                break missingId;
            }

            return new FinalGradesTableBinding(rootView, container, horizontalScroll, rvGrades,
                    rvPeriods, rvSubjects);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FinalGradesTableBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A parent is required because the layout's views have nowhere else to go; null is
        // rejected before inflating.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent, so the new views are added to it at once;
        // calling this twice on one parent adds a second set.
        inflater.inflate(R.layout.final_grades_table, parent);
        // Binding against parent works because the inflated views are now among its descendants.
        return bind(parent);
    }

    @Override
    public View getRoot() {
        return root;
    }
}

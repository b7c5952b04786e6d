/*
 * Binds the item_courses_title layout, a ConstraintLayout holding one TextView. bind finds that
 * TextView by id and throws a NullPointerException naming the id if it is absent. inflate builds
 * the view and passes it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tornetra.nschool.R;

public final class ItemCoursesTitleBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView textDayName;

    public ItemCoursesTitleBinding(ConstraintLayout rootView, TextView textDayName) {
        this.rootView = rootView;
        this.textDayName = textDayName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemCoursesTitleBinding bind(View rootView) {
        int id;
        missingId: {
            // id is set before the lookup so the error path below can name it if the lookup
            // returns null.
            id = R.id.textDayName;
            TextView textDayName = ViewBindings.findChildViewById(rootView, id);
            if (textDayName == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException when bind gets a root that is not a
            // ConstraintLayout.
            return new ItemCoursesTitleBinding((ConstraintLayout) rootView, textDayName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemCoursesTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCoursesTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
        // attachToRoot is false, so attachment happens below only when requested; parent must then
        // be non-null.
        View root = inflater.inflate(R.layout.item_courses_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

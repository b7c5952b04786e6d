/*
 * Holds the two text views of one course list item. inflate creates the row and passes it to bind,
 * which looks up teacherName and then title and builds the binding only when both exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tornetra.nschool.R;

/**
 * Binding for item_courses_title_with_teacher: a course title over its teacher's name.
 */
public final class ItemCoursesTitleWithTeacherBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView teacherName;

    public final TextView title;

    public ItemCoursesTitleWithTeacherBinding(LinearLayout rootView, TextView teacherName, TextView title) {
        this.rootView = rootView;
        this.teacherName = teacherName;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemCoursesTitleWithTeacherBinding bind(View rootView) {
        int id;
        // id is updated before each lookup, so the exception names teacherName when both views are
        // missing and title only when just that one is.
        missingId: {
            id = R.id.teacherName;
            TextView teacherName = ViewBindings.findChildViewById(rootView, id);
            if (teacherName == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast unchecked; a root other than LinearLayout throws
            // ClassCastException.
            return new ItemCoursesTitleWithTeacherBinding((LinearLayout) rootView, teacherName, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemCoursesTitleWithTeacherBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCoursesTitleWithTeacherBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params; with attachToParent true
        // the row is added by hand, and a null parent then throws NullPointerException.
        View root = inflater.inflate(R.layout.item_courses_title_with_teacher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

/*
 * Binds the student_spinner_item layout, a ConstraintLayout with a student icon and a name text.
 * bind finds both children by id, icon first, and throws a NullPointerException naming the first
 * one that is absent. inflate creates the view and hands it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tornetra.nschool.R;

public final class StudentSpinnerItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView icStudent;

    public final AppCompatTextView textStudentName;

    public StudentSpinnerItemBinding(ConstraintLayout rootView, ImageView icStudent,
                                     AppCompatTextView textStudentName) {
        this.rootView = rootView;
        this.icStudent = icStudent;
        this.textStudentName = textStudentName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static StudentSpinnerItemBinding bind(View rootView) {
        int id;
        // A break from this block reaches the error path with id still set to the lookup that
        // failed.
        missingId: {
            id = R.id.icStudent;
            ImageView icStudent = ViewBindings.findChildViewById(rootView, id);
            if (icStudent == null) {
                break missingId;
            }

            id = R.id.textStudentName;
            // The result is cast to AppCompatTextView on assignment, so a view under this id that
            // is not an AppCompatTextView fails with ClassCastException.
            AppCompatTextView textStudentName = ViewBindings.findChildViewById(rootView, id);
            if (textStudentName == null) {
                break missingId;
            }

            // The cast needs a ConstraintLayout root and throws ClassCastException otherwise.
            return new StudentSpinnerItemBinding((ConstraintLayout) rootView, icStudent,
                    textStudentName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static StudentSpinnerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StudentSpinnerItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
        // attachToRoot is false; the view is attached below only on request, and parent must then
        // not be null.
        View root = inflater.inflate(R.layout.student_spinner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

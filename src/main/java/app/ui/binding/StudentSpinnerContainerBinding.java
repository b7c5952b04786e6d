/*
 * Binds the student spinner container: a LinearLayoutCompat root holding one spinner. inflate
 * builds R.layout.layout_student_spinner_container and passes the root to bind. bind finds the
 * spinner and stores the root twice, as rootView and rootLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tornetra.nschool.R;

public final class StudentSpinnerContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatSpinner spinner;

  /**
   * This is the same object as rootView. bind produces both from one cast of the root.
   */
  @NonNull
  public final LinearLayoutCompat rootLayout;

  public StudentSpinnerContainerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatSpinner spinner, @NonNull LinearLayoutCompat rootLayout) {
    this.rootView = rootView;
    this.spinner = spinner;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentSpinnerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentSpinnerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach branch calls addView on parent, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_student_spinner_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentSpinnerContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The id is spStudents while the field is spinner. A missing spinner is therefore reported
      // by the name spStudents.
      id = R.id.spStudents;
      AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // This cast can only throw ClassCastException. It runs after the spinner check, so a missing
      // spinner is reported first.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      return new StudentSpinnerContainerBinding((LinearLayoutCompat) rootView, spinner, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the course summary card, a ConstraintLayout holding text
 * fields, a delimiter view and a FlexboxLayout grid. inflate builds R.layout.item_courses_summary
 * and hands the root to bind. bind finds the five children in a fixed order and returns a binding
 * only when all are present. Otherwise it throws, naming the first id it could not find. The root
 * is kept twice, as rootView and root, and both point to the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import ru.tornetra.nschool.R;

public final class FentaRioItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView className;

  /**
   * Bound as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View headerDelimiter;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FlexboxLayout tasksGrid;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView title;

  public FentaRioItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView className, @NonNull View headerDelimiter, @NonNull ConstraintLayout root,
      @NonNull FlexboxLayout tasksGrid, @NonNull TextView teacherName, @NonNull TextView title) {
    this.rootView = rootView;
    this.className = className;
    this.headerDelimiter = headerDelimiter;
    this.root = root;
    this.tasksGrid = tasksGrid;
    this.teacherName = teacherName;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FentaRioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FentaRioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call returns the layout's root itself because it passes false. Attaching to
    // parent, which must then be non-null, happens separately.
    View root = inflater.inflate(R.layout.item_courses_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FentaRioItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order className, headerDelimiter, tasksGrid, teacherName, title, and the
    // first null ends the block. If both tasksGrid and title are absent, the message names
    // tasksGrid only.
    missingId: {
      id = R.id.className;
      TextView className = ViewBindings.findChildViewById(rootView, R.id.className);
      if (className == null) {
        break missingId;
      }

      id = R.id.headerDelimiter;
      View headerDelimiter = ViewBindings.findChildViewById(rootView, R.id.headerDelimiter);
      if (headerDelimiter == null) {
        break missingId;
      }

      // The cast comes after the first two lookups. A wrong root type therefore surfaces as
      // ClassCastException only once those children were found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tasksGrid;
      FlexboxLayout tasksGrid = ViewBindings.findChildViewById(rootView, R.id.tasksGrid);
      if (tasksGrid == null) {
        break missingId;
      }

      id = R.id.teacherName;
      TextView teacherName = ViewBindings.findChildViewById(rootView, R.id.teacherName);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      return new FentaRioItemBinding((ConstraintLayout) rootView, className, headerDelimiter,
          root, tasksGrid, teacherName, title);
    }
    // Builds the exception from the id recorded by the last lookup that was attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the courses filter row: a FlexboxLayout root holding three
 * TextView filter items. Both inflate overloads build R.layout.item_courses_summary_filters and
 * pass the new root to bind. bind looks up each child by id and returns a filled binding, or
 * throws as soon as a required child is missing. Callers keep the binding and reach the views
 * through its final fields or getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tornetra.nschool.R;

public final class CoursesFilterItemBinding implements ViewBinding {
  @NonNull
  public final FlexboxLayout rootView;

  @NonNull
  public final TextView allFilterItem;

  /**
   * The same object as rootView: bind casts the passed view once and stores it under both fields.
   */
  @NonNull
  public final FlexboxLayout root;

  @NonNull
  public final TextView evaluatedFilterItem;

  @NonNull
  public final TextView withDebtsFilterItem;

  public CoursesFilterItemBinding(@NonNull FlexboxLayout rootView,
      @NonNull TextView allFilterItem, @NonNull FlexboxLayout root,
      @NonNull TextView evaluatedFilterItem, @NonNull TextView withDebtsFilterItem) {
    this.rootView = rootView;
    this.allFilterItem = allFilterItem;
    this.root = root;
    this.evaluatedFilterItem = evaluatedFilterItem;
    this.withDebtsFilterItem = withDebtsFilterItem;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoursesFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoursesFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call always passes false, so it returns the layout's own root rather than the
    // parent, and attaching is done by hand below. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_courses_summary_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoursesFilterItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so a failed check can break out of this labelled block
    // with id still naming the view that was not found.
    missingId: {
      id = R.id.allFilterItem;
      TextView allFilterItem = ViewBindings.findChildViewById(rootView, R.id.allFilterItem);
      if (allFilterItem == null) {
        break missingId;
      }

      // The cast is not part of the missing-id path. A root that is not a FlexboxLayout fails here
      // with ClassCastException.
      FlexboxLayout root = (FlexboxLayout) rootView;

      id = R.id.evaluatedFilterItem;
      TextView evaluatedFilterItem = ViewBindings.findChildViewById(rootView, R.id.evaluatedFilterItem);
      if (evaluatedFilterItem == null) {
        break missingId;
      }

      id = R.id.withDebtsFilterItem;
      TextView withDebtsFilterItem = ViewBindings.findChildViewById(rootView, R.id.withDebtsFilterItem);
      if (withDebtsFilterItem == null) {
        break missingId;
      }

      return new CoursesFilterItemBinding((FlexboxLayout) rootView, allFilterItem, root,
          evaluatedFilterItem, withDebtsFilterItem);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

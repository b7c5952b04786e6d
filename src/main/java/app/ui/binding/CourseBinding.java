/*
 * Maps the activity_course layout onto typed view fields. Both inflate overloads create the view
 * tree detached and pass its root to bind. bind searches out five views plus the toolbar include
 * and feeds them to the constructor. A missing view stops bind with an exception naming the first
 * id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tornetra.nschool.R;

public final class CourseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the included toolbar's own binding rather than its view, so inner toolbar views are
   * reached through it.
   */
  @NonNull
  public final ToolbarBinding customToolbar;

  @NonNull
  public final SwipeRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView recyclerCourse;

  @NonNull
  public final AppCompatSpinner spCourses;

  @NonNull
  public final AppCompatSpinner spPeriods;

  @NonNull
  public final ConstraintLayout spinnerContainer;

  public CourseBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBinding customToolbar,
      @NonNull SwipeRefreshLayout layoutRefresh, @NonNull RecyclerView recyclerCourse,
      @NonNull AppCompatSpinner spCourses, @NonNull AppCompatSpinner spPeriods,
      @NonNull ConstraintLayout spinnerContainer) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.layoutRefresh = layoutRefresh;
    this.recyclerCourse = recyclerCourse;
    this.spCourses = spCourses;
    this.spPeriods = spPeriods;
    this.spinnerContainer = spinnerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false; parent only supplies layout params, and attaching
   * is done afterwards with addView. Passing attachToParent true with a null parent therefore
   * throws a NullPointerException.
   */
  @NonNull
  public static CourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // id is set before every lookup so that after a break it still names the view that failed.
    // Example: with spPeriods absent, four lookups pass, id becomes R.id.spPeriods, and the
    // message ends with its resource name, such as package:id/spPeriods.
    missingId: {
      id = R.id.customToolbar;
      View customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_customToolbar = ToolbarBinding.bind(customToolbar);

      id = R.id.layoutRefresh;
      SwipeRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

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

      id = R.id.spinnerContainer;
      ConstraintLayout spinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (spinnerContainer == null) {
        break missingId;
      }

      // Needs the layout's top element to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new CourseBinding((ConstraintLayout) rootView, binding_customToolbar, layoutRefresh,
          recyclerCourse, spCourses, spPeriods, spinnerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the views of the activity_courses_summary layout: a period spinner, a ViewPager2 inside
 * a coordinator, an error panel with a refresh button, and two included layouts. inflate hands the
 * detached root to bind. bind checks ten ids in a fixed order, wraps the toolbar and filter
 * includes in their own bindings, and throws on the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.tornetra.nschool.R;

public final class FentaRioBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonRefresh;

  @NonNull
  public final CoordinatorLayout courseCoordinator;

  /**
   * Binding of the included toolbar; its fields, not this one, give access to the toolbar's inner
   * views.
   */
  @NonNull
  public final ToolbarBinding customToolbar;

  /**
   * Binding for the filters include, built by CoursesFilterItemBinding.bind from the view found
   * under R.id.filters.
   */
  @NonNull
  public final CoursesFilterItemBinding filters;

  /**
   * Typed only as View; bind checks that it exists but casts it to nothing narrower.
   */
  @NonNull
  public final View headerDelimiter;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final ViewPager2 pagerSummary;

  @NonNull
  public final AppCompatSpinner spPeriods;

  @NonNull
  public final ConstraintLayout spinnerIncludedContainer;

  @NonNull
  public final TextView textError;

  public FentaRioBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonRefresh,
      @NonNull CoordinatorLayout courseCoordinator, @NonNull ToolbarBinding customToolbar,
      @NonNull CoursesFilterItemBinding filters, @NonNull View headerDelimiter,
      @NonNull LinearLayout layoutError, @NonNull ViewPager2 pagerSummary,
      @NonNull AppCompatSpinner spPeriods, @NonNull ConstraintLayout spinnerIncludedContainer,
      @NonNull TextView textError) {
    this.rootView = rootView;
    this.buttonRefresh = buttonRefresh;
    this.courseCoordinator = courseCoordinator;
    this.customToolbar = customToolbar;
    this.filters = filters;
    this.headerDelimiter = headerDelimiter;
    this.layoutError = layoutError;
    this.pagerSummary = pagerSummary;
    this.spPeriods = spPeriods;
    this.spinnerIncludedContainer = spinnerIncludedContainer;
    this.textError = textError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FentaRioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to inflate only so layout params match it; attaching is done separately, and
   * a true attachToParent with a null parent throws at addView.
   */
  @NonNull
  public static FentaRioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_courses_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FentaRioBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // Lookups run in id-name order, and only the first absent view is reported even if several are
    // missing. Example: lacking both layoutError and textError, the break happens at layoutError
    // and that is the name in the message.
    missingId: {
      id = R.id.buttonRefresh;
      Button buttonRefresh = ViewBindings.findChildViewById(rootView, id);
      if (buttonRefresh == null) {
        break missingId;
      }

      id = R.id.courseCoordinator;
      CoordinatorLayout courseCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (courseCoordinator == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      View customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, so any exception from ToolbarBinding.bind
      // surfaces before the later ids are checked.
      ToolbarBinding binding_customToolbar = ToolbarBinding.bind(customToolbar);

      id = R.id.filters;
      View filters = ViewBindings.findChildViewById(rootView, id);
      if (filters == null) {
        break missingId;
      }
      CoursesFilterItemBinding binding_filters = CoursesFilterItemBinding.bind(filters);

      id = R.id.headerDelimiter;
      View headerDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (headerDelimiter == null) {
        break missingId;
      }

      id = R.id.layoutError;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.pagerSummary;
      ViewPager2 pagerSummary = ViewBindings.findChildViewById(rootView, id);
      if (pagerSummary == null) {
        break missingId;
      }

      id = R.id.spPeriods;
      AppCompatSpinner spPeriods = ViewBindings.findChildViewById(rootView, id);
      if (spPeriods == null) {
        break missingId;
      }

      id = R.id.spinnerIncludedContainer;
      ConstraintLayout spinnerIncludedContainer = ViewBindings.findChildViewById(rootView, id);
      if (spinnerIncludedContainer == null) {
        break missingId;
      }

      id = R.id.textError;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      // The constructor receives the two include bindings, not their root views; rootView must be
      // a ConstraintLayout or the cast fails.
      return new FentaRioBinding((ConstraintLayout) rootView, buttonRefresh,
          courseCoordinator, binding_customToolbar, binding_filters, headerDelimiter, layoutError,
          pagerSummary, spPeriods, spinnerIncludedContainer, textError);
    }
    // id still holds the value set just before the failed lookup, so the name matches the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the five filter text views of the course filter strip, whose root is a FlexboxLayout.
 * inflate builds R.layout.item_courses_filters and hands the root to bind. bind finds each filter
 * item by id and fills a new binding, or throws on the first missing one. The root is stored
 * twice, as rootView for getRoot and as rootLayout, and both point to the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import ru.tornetra.nschool.R;

public final class CoursesFiltersItemBinding implements ViewBinding {
  @NonNull
  public final FlexboxLayout rootView;

  @NonNull
  public final TextView assignedFilterItem;

  @NonNull
  public final TextView checkedFilterItem;

  /**
   * This holds the same reference as rootView. bind takes it from the root cast, not from a child
   * lookup.
   */
  @NonNull
  public final FlexboxLayout rootLayout;

  @NonNull
  public final TextView debtsFilterItem;

  @NonNull
  public final TextView doneFilterItem;

  @NonNull
  public final TextView overdueFilterItem;

  public CoursesFiltersItemBinding(@NonNull FlexboxLayout rootView,
      @NonNull TextView assignedFilterItem, @NonNull TextView checkedFilterItem,
      @NonNull FlexboxLayout rootLayout, @NonNull TextView debtsFilterItem,
      @NonNull TextView doneFilterItem, @NonNull TextView overdueFilterItem) {
    this.rootView = rootView;
    this.assignedFilterItem = assignedFilterItem;
    this.checkedFilterItem = checkedFilterItem;
    this.rootLayout = rootLayout;
    this.debtsFilterItem = debtsFilterItem;
    this.doneFilterItem = doneFilterItem;
    this.overdueFilterItem = overdueFilterItem;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoursesFiltersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoursesFiltersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added by addView after inflation, so a null parent
    // then fails with NullPointerException.
    View root = inflater.inflate(R.layout.item_courses_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoursesFiltersItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed check breaks out with id set to the view just searched for. The code after the
    // block turns that id into the exception message.
    missingId: {
      id = R.id.assignedFilterItem;
      TextView assignedFilterItem = ViewBindings.findChildViewById(rootView, id);
      if (assignedFilterItem == null) {
        break missingId;
      }

      id = R.id.checkedFilterItem;
      TextView checkedFilterItem = ViewBindings.findChildViewById(rootView, id);
      if (checkedFilterItem == null) {
        break missingId;
      }

      // The root is cast only after assignedFilterItem and checkedFilterItem are found. If one of
      // those is missing on a root that is not a FlexboxLayout, the missing-view exception is
      // raised first. If both are present, ClassCastException is raised before debtsFilterItem is
      // checked.
      FlexboxLayout rootLayout = (FlexboxLayout) rootView;

      id = R.id.debtsFilterItem;
      TextView debtsFilterItem = ViewBindings.findChildViewById(rootView, id);
      if (debtsFilterItem == null) {
        break missingId;
      }

      id = R.id.doneFilterItem;
      TextView doneFilterItem = ViewBindings.findChildViewById(rootView, id);
      if (doneFilterItem == null) {
        break missingId;
      }

      id = R.id.overdueFilterItem;
      TextView overdueFilterItem = ViewBindings.findChildViewById(rootView, id);
      if (overdueFilterItem == null) {
        break missingId;
      }

      return new CoursesFiltersItemBinding((FlexboxLayout) rootView, assignedFilterItem,
          checkedFilterItem, rootLayout, debtsFilterItem, doneFilterItem, overdueFilterItem);
    }
    // Only the first missing id is reported, even if later filter items are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

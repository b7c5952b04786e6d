/*
 * Gives typed access to the views of the final-grades screen, including two included sub-layouts
 * that are wrapped in their own binding classes. inflate builds the layout and calls bind, which
 * finds seven children of the root by ID in a fixed order. For the empty-list message and the
 * student spinner container, bind finds the included root view and passes it to that layout's own
 * bind. The resulting instance keeps no state beyond its final references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornetra.client.custom.view.FinalGradesTableView;

import ru.tornetra.nschool.R;

/**
 * Привязка представлений макета {@code fragment_final_grades}.
 */
public final class FinalGradesFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView changeAssessments;

  @NonNull
  public final FrameLayout changeAssessmentsLayout;

  /**
   * Binding for the included no-info layout, not a bare view; reach its children through this
   * object.
   */
  @NonNull
  public final LayoutNoInfoBinding emptyListMessage;

  @NonNull
  public final FinalGradesTableView finalGradesTableView;

  @NonNull
  public final SwipeRefreshLayout layoutRefresh;

  /**
   * Binding for the included spinner container layout; its root is the view found under the
   * spinnerContainer ID.
   */
  @NonNull
  public final StudentSpinnerContainerBinding spinnerContainer;

  @NonNull
  public final Button tryToRefresh;

  public FinalGradesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView changeAssessments,
      @NonNull FrameLayout changeAssessmentsLayout,
      @NonNull LayoutNoInfoBinding emptyListMessage,
      @NonNull FinalGradesTableView finalGradesTableView,
      @NonNull SwipeRefreshLayout layoutRefresh,
      @NonNull StudentSpinnerContainerBinding spinnerContainer, @NonNull Button tryToRefresh) {
    this.root = rootView;
    this.changeAssessments = changeAssessments;
    this.changeAssessmentsLayout = changeAssessmentsLayout;
    this.emptyListMessage = emptyListMessage;
    this.finalGradesTableView = finalGradesTableView;
    this.layoutRefresh = layoutRefresh;
    this.spinnerContainer = spinnerContainer;
    this.tryToRefresh = tryToRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FinalGradesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinalGradesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; adding to it happens below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_final_grades, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinalGradesFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before its lookup, so a break leaves id holding the first absent
    // child's ID, and the code after the block reports it.
    missingId: {
      id = R.id.changeAssessments;
      AppCompatTextView changeAssessments = ViewBindings.findChildViewById(rootView, id);
      if (changeAssessments == null) {
        break missingId;
      }

      id = R.id.changeAssessmentsLayout;
      FrameLayout changeAssessmentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeAssessmentsLayout == null) {
        break missingId;
      }

      id = R.id.emptyListMessage;
      View emptyListMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyListMessage == null) {
        break missingId;
      }
      // The included root must exist before its own binding is built; any exception that nested
      // bind throws propagates out of this method unchanged, ahead of the later lookups.
      LayoutNoInfoBinding binding_emptyListMessage = LayoutNoInfoBinding.bind(emptyListMessage);

      id = R.id.finalGradesTableView;
      FinalGradesTableView finalGradesTableView = ViewBindings.findChildViewById(rootView, id);
      if (finalGradesTableView == null) {
        break missingId;
      }

      id = R.id.layoutRefresh;
      SwipeRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.spinnerContainer;
      View spinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (spinnerContainer == null) {
        break missingId;
      }
      // Same nesting as the empty-list message: the included root is wrapped by its own binding
      // class.
      StudentSpinnerContainerBinding binding_spinnerContainer = StudentSpinnerContainerBinding.bind(spinnerContainer);

      id = R.id.tryToRefresh;
      Button tryToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tryToRefresh == null) {
        break missingId;
      }

      // Reached only if all seven lookups succeeded; the cast requires the layout's top view to be
      // a ConstraintLayout.
      return new FinalGradesFragmentBinding((ConstraintLayout) rootView, changeAssessments,
          changeAssessmentsLayout, binding_emptyListMessage, finalGradesTableView,
          layoutRefresh, binding_spinnerContainer, tryToRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

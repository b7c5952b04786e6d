/*
 * Gives typed access to the views of the marks screen: a pager, an error area with its text and
 * refresh button, and an included spinner container. inflate creates the layout and calls bind,
 * which finds five children by ID in a fixed order. bind wraps the spinner container's root in its
 * own binding and returns a new holder rooted in a LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.tornetra.nschool.R;

/**
 * Привязка представлений макета {@code fragment_marks}.
 */
public final class MarksFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Button buttonRefresh;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final ViewPager2 pagerMarks;

  /**
   * Wrapped binding of the included spinner layout rather than the raw view.
   */
  @NonNull
  public final LayoutSpinnerContainerBinding spinnerContainer;

  @NonNull
  public final TextView textError;

  public MarksFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button buttonRefresh,
      @NonNull LinearLayout layoutError, @NonNull ViewPager2 pagerMarks,
      @NonNull LayoutSpinnerContainerBinding spinnerContainer, @NonNull TextView textError) {
    this.root = rootView;
    this.buttonRefresh = buttonRefresh;
    this.layoutError = layoutError;
    this.pagerMarks = pagerMarks;
    this.spinnerContainer = spinnerContainer;
    this.textError = textError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MarksFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarksFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation, with parent used for layout params; addView below runs only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_marks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarksFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break reports exactly the first child that was not
    // found.
    missingId: {
      id = R.id.buttonRefresh;
      Button buttonRefresh = ViewBindings.findChildViewById(rootView, id);
      if (buttonRefresh == null) {
        break missingId;
      }

      id = R.id.layoutError;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.pagerMarks;
      ViewPager2 pagerMarks = ViewBindings.findChildViewById(rootView, id);
      if (pagerMarks == null) {
        break missingId;
      }

      id = R.id.spinnerContainer;
      View spinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (spinnerContainer == null) {
        break missingId;
      }
      // Built before textError is checked, so an exception from the nested bind surfaces even when
      // textError is also absent.
      LayoutSpinnerContainerBinding binding_spinnerContainer = LayoutSpinnerContainerBinding.bind(spinnerContainer);

      id = R.id.textError;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      // The cast requires the top view of the layout to be a LinearLayout.
      return new MarksFragmentBinding((LinearLayout) rootView, buttonRefresh, layoutError, pagerMarks,
          binding_spinnerContainer, textError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the failing ID completes the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

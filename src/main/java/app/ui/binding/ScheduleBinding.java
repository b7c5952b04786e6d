/*
 * Binds the fragment_schedule layout into final fields. The layout is a LinearLayout root holding
 * a ViewPager2, an error block with a refresh button and a text, and an included spinner
 * container. inflate builds the tree and bind resolves each child by id, wrapping the include in a
 * LayoutSpinnerContainerBinding. The first child not found aborts binding with an exception naming
 * its id.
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

public final class ScheduleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button buttonRefresh;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final ViewPager2 pagerSchedule;

  /**
   * A nested binding rather than a plain view, built in bind from the view found under
   * R.id.spinnerContainer.
   */
  @NonNull
  public final LayoutSpinnerContainerBinding spinnerContainer;

  @NonNull
  public final TextView textError;

  /**
   * Stores each argument as given with no checks; bind is the path that makes sure they were all
   * found.
   */
  public ScheduleBinding(@NonNull LinearLayout rootView, @NonNull Button buttonRefresh,
      @NonNull LinearLayout layoutError, @NonNull ViewPager2 pagerSchedule,
      @NonNull LayoutSpinnerContainerBinding spinnerContainer, @NonNull TextView textError) {
    this.rootView = rootView;
    this.buttonRefresh = buttonRefresh;
    this.layoutError = layoutError;
    this.pagerSchedule = pagerSchedule;
    this.spinnerContainer = spinnerContainer;
    this.textError = textError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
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

      id = R.id.pagerSchedule;
      ViewPager2 pagerSchedule = ViewBindings.findChildViewById(rootView, id);
      if (pagerSchedule == null) {
        break missingId;
      }

      id = R.id.spinnerContainer;
      View spinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (spinnerContainer == null) {
        break missingId;
      }
      // The include's root is confirmed first so that its absence is reported under
      // R.id.spinnerContainer; only then is the nested binding built over it.
      LayoutSpinnerContainerBinding binding_spinnerContainer = LayoutSpinnerContainerBinding.bind(spinnerContainer);

      id = R.id.textError;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      return new ScheduleBinding((LinearLayout) rootView, buttonRefresh, layoutError, pagerSchedule,
          binding_spinnerContainer, textError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

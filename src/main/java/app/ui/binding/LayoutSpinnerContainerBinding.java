/*
 * Holds two spinners found by id in R.layout.layout_spinner_container, plus the LinearLayoutCompat
 * root exposed under two names. inflate builds the tree and optionally attaches it. bind then
 * resolves spPeriods and spStudents in that order and aliases the root as container. A missing
 * spinner ends bind with a NullPointerException naming that spinner's resource.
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

public final class LayoutSpinnerContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatSpinner spPeriods;

  @NonNull
  public final AppCompatSpinner spStudents;

  /**
   * Not searched for; bind fills it with the cast root, so on instances made by bind it is the
   * same object as rootView.
   */
  @NonNull
  public final LinearLayoutCompat container;

  /**
   * Stores the arguments as given; the aliasing of container to rootView comes from bind, not from
   * here.
   */
  public LayoutSpinnerContainerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatSpinner spPeriods, @NonNull AppCompatSpinner spStudents,
      @NonNull LinearLayoutCompat container) {
    this.rootView = rootView;
    this.spPeriods = spPeriods;
    this.spStudents = spStudents;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpinnerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpinnerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false defers attachment to the flag check, while a parent still shapes
    // the layout params.
    View root = inflater.inflate(R.layout.layout_spinner_container, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinnerContainerBinding bind(@NonNull View rootView) {
    int id;
    // Both spinner lookups set id before searching, so a break leaves id naming the absent
    // spinner.
    missingId: {
      id = R.id.spPeriods;
      AppCompatSpinner spPeriods = ViewBindings.findChildViewById(rootView, id);
      if (spPeriods == null) {
        break missingId;
      }

      id = R.id.spStudents;
      AppCompatSpinner spStudents = ViewBindings.findChildViewById(rootView, id);
      if (spStudents == null) {
        break missingId;
      }

      // The root view itself is also exposed as the container.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      // Both the first and last arguments come from rootView cast to LinearLayoutCompat; a root of
      // another type fails with ClassCastException at the aliasing step, before this call.
      return new LayoutSpinnerContainerBinding((LinearLayoutCompat) rootView, spPeriods, spStudents,
          container);
    }
    // If spPeriods is missing, spStudents is never searched and only spPeriods is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

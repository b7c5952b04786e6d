/*
 * Holds the diary screen's pager and the binding of its included spinner layout. inflate builds
 * the view tree and passes it to bind, which finds the pager, then the include, and throws naming
 * the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.tornetra.nschool.R;

/**
 * Binds R.layout.fragment_diary: the students and weeks spinners above the pager of week pages.
 */
public final class FragmentDiaryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Binding of the include; its own views are checked by LayoutSpinnerContainerBinding.bind.
   */
  @NonNull
  public final LayoutSpinnerContainerBinding spinnerContainer;

  public FragmentDiaryBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 pager,
      @NonNull LayoutSpinnerContainerBinding spinnerContainer) {
    this.rootView = rootView;
    this.pager = pager;
    this.spinnerContainer = spinnerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating unattached lets the parent give layout params;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.spinnerContainer;
      View spinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (spinnerContainer == null) {
        break missingId;
      }
      // Runs only after both outer lookups succeed, so a missing pager is reported before any
      // fault inside the include.
      LayoutSpinnerContainerBinding binding_spinnerContainer = LayoutSpinnerContainerBinding.bind(spinnerContainer);

      // The root is cast without a check; another root type throws ClassCastException.
      return new FragmentDiaryBinding((LinearLayout) rootView, pager, binding_spinnerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

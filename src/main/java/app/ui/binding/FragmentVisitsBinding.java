/*
 * Binds a LinearLayout-rooted list screen: a swipe-to-refresh container, a RecyclerView, and two
 * included sub-layouts wrapped in their own bindings. The inflate overloads inflate the layout and
 * pass its root to bind. bind finds the four children in order and builds each nested binding as
 * soon as its view is found. A missing id ends in a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tornetra.nschool.R;

public final class FragmentVisitsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Filled from R.id.layoutRefresh; the field name and the id name differ.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView list;

  /**
   * Nested binding; its own bind call resolves the views inside the included layout.
   */
  @NonNull
  public final LayoutNoInfoBinding noInfoLayout;

  @NonNull
  public final StudentSpinnerContainerBinding spinnerContainer;

  public FragmentVisitsBinding(@NonNull LinearLayout root,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView list,
      @NonNull LayoutNoInfoBinding noInfoLayout,
      @NonNull StudentSpinnerContainerBinding spinnerContainer) {
    this.root = root;
    this.refreshLayout = refreshLayout;
    this.list = list;
    this.noInfoLayout = noInfoLayout;
    this.spinnerContainer = spinnerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentVisitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false. Attaching to parent is
    // done separately and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_visits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisitsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so breaking out lets the message below report exactly
    // which view was absent.
    missingId: {
      id = R.id.layoutRefresh;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.noInfoLayout;
      View noInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInfoLayout == null) {
        break missingId;
      }
      // Built before the spinner container is searched. Any exception from
      // LayoutNoInfoBinding.bind therefore comes first and skips the remaining lookups.
      LayoutNoInfoBinding binding_noInfoLayout = LayoutNoInfoBinding.bind(noInfoLayout);

      id = R.id.spinnerContainer;
      View spinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (spinnerContainer == null) {
        break missingId;
      }
      // A second nested binding, created only once the no-info binding succeeded.
      StudentSpinnerContainerBinding binding_spinnerContainer = StudentSpinnerContainerBinding.bind(spinnerContainer);

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentVisitsBinding((LinearLayout) rootView, refreshLayout, list,
          binding_noInfoLayout, binding_spinnerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps a layout whose root is a CoordinatorLayout and holds its recycler list and a
 * nested toolbar binding as final fields. Both inflate overloads end in bind. bind looks up each
 * required child by id, casts the root, and throws if a child is absent, so any instance it
 * returns holds every view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tornetra.nschool.R;

public final class ActivityBellaZaBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final RecyclerView iconsConfigList;

  /**
   * The toolbar sub-layout gets its own binding, built by ToolbarBinding.bind on the view found
   * under R.id.toolbarLayout.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  public ActivityBellaZaBinding(@NonNull CoordinatorLayout root,
      @NonNull RecyclerView iconsConfigList, @NonNull ToolbarBinding toolbarLayout) {
    this.root = root;
    this.iconsConfigList = iconsConfigList;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityBellaZaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBellaZaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed attachToRoot false so it returns the layout root and not parent,
    // which is what bind expects. Attaching is then done by hand, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_icon_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBellaZaBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, and id still holds
    // the id being searched. For example, a missing toolbar makes the message name
    // R.id.toolbarLayout.
    missingId: {
      id = R.id.iconsConfigList;
      RecyclerView iconsConfigList = ViewBindings.findChildViewById(rootView, id);
      if (iconsConfigList == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // If rootView is not a CoordinatorLayout, this cast throws ClassCastException after both
      // children were found.
      return new ActivityBellaZaBinding((CoordinatorLayout) rootView, iconsConfigList,
          binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

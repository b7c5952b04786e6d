/*
 * Binds the item_task_attached_file layout, exposing its ConstraintLayout root, two
 * AppCompatImageViews and a title TextView as final fields. Both inflate overloads inflate the
 * layout and pass the view to bind. bind looks up the three children by ID in a fixed order and
 * either builds the binding or throws a NullPointerException naming the first ID it could not
 * find.
 */
package app.ui.binding;

import ru.tornetra.nschool.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTaskAttachedFileBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView taskListItemIcon;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView taskListItemState;

  @androidx.annotation.NonNull
  public final android.widget.TextView taskListItemTitle;

  public ItemTaskAttachedFileBinding(
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView taskListItemIcon,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView taskListItemState,
      @androidx.annotation.NonNull android.widget.TextView taskListItemTitle) {
    this.rootView = rootView;
    this.taskListItemIcon = taskListItemIcon;
    this.taskListItemState = taskListItemState;
    this.taskListItemTitle = taskListItemTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemTaskAttachedFileBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemTaskAttachedFileBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. With attachToParent true it is added to parent here, so
    // parent must then be non-null.
    android.view.View root = inflater.inflate(R.layout.item_task_attached_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemTaskAttachedFileBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    int id;
    // Each lookup writes its ID to id first and breaks out of this labeled block on null. The
    // order icon, state, title decides which ID is reported when several are absent; for example,
    // with state and title both missing, the message names taskListItemState.
    missingId: {
      id = R.id.taskListItemIcon;
      androidx.appcompat.widget.AppCompatImageView taskListItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (taskListItemIcon == null) {
        break missingId;
      }

      id = R.id.taskListItemState;
      androidx.appcompat.widget.AppCompatImageView taskListItemState = ViewBindings.findChildViewById(rootView, id);
      if (taskListItemState == null) {
        break missingId;
      }

      id = R.id.taskListItemTitle;
      android.widget.TextView taskListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskListItemTitle == null) {
        break missingId;
      }

      // All three children were found. A root that is not a ConstraintLayout throws
      // ClassCastException on this cast.
      return new ItemTaskAttachedFileBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          taskListItemIcon, taskListItemState, taskListItemTitle);
    }
    // The numeric id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

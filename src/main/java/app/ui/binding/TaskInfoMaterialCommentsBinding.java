/*
 * Binds the courses_task_info_material_comments_layout layout. A delimiter, a comments
 * RecyclerView and a title TextView are looked up under the root, and the root itself fills a
 * fourth field. Both inflate overloads finish in bind, which throws with the first missing view's
 * resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tornetra.nschool.R;

public final class TaskInfoMaterialCommentsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View taskInfoMaterialCommentsDelimiter;

  /**
   * Set by bind to the cast root, so it is the same ConstraintLayout object as rootView.
   */
  @NonNull
  public final ConstraintLayout taskInfoMaterialCommentsLayout;

  @NonNull
  public final RecyclerView taskInfoMaterialCommentsList;

  @NonNull
  public final TextView taskInfoMaterialCommentsTitle;

  public TaskInfoMaterialCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View taskInfoMaterialCommentsDelimiter,
      @NonNull ConstraintLayout taskInfoMaterialCommentsLayout,
      @NonNull RecyclerView taskInfoMaterialCommentsList,
      @NonNull TextView taskInfoMaterialCommentsTitle) {
    this.rootView = rootView;
    this.taskInfoMaterialCommentsDelimiter = taskInfoMaterialCommentsDelimiter;
    this.taskInfoMaterialCommentsLayout = taskInfoMaterialCommentsLayout;
    this.taskInfoMaterialCommentsList = taskInfoMaterialCommentsList;
    this.taskInfoMaterialCommentsTitle = taskInfoMaterialCommentsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskInfoMaterialCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is always detached; a requested attach is done with parent.addView, which needs a
   * non-null parent. Otherwise parent only determines the root's layout params.
   */
  @NonNull
  public static TaskInfoMaterialCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.courses_task_info_material_comments_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskInfoMaterialCommentsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.taskInfoMaterialCommentsDelimiter;
      View taskInfoMaterialCommentsDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoMaterialCommentsDelimiter == null) {
        break missingId;
      }

      // No lookup and no id change here: the root is this layout, so it is cast directly. Were the
      // root another ViewGroup type, this cast would throw ClassCastException.
      ConstraintLayout taskInfoMaterialCommentsLayout = (ConstraintLayout) rootView;

      id = R.id.taskInfoMaterialCommentsList;
      RecyclerView taskInfoMaterialCommentsList = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoMaterialCommentsList == null) {
        break missingId;
      }

      id = R.id.taskInfoMaterialCommentsTitle;
      TextView taskInfoMaterialCommentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoMaterialCommentsTitle == null) {
        break missingId;
      }

      // Example: if the title is missing, delimiter and list are found and id becomes
      // R.id.taskInfoMaterialCommentsTitle. Control then skips this return and goes to the throw.
      return new TaskInfoMaterialCommentsBinding((ConstraintLayout) rootView,
          taskInfoMaterialCommentsDelimiter, taskInfoMaterialCommentsLayout,
          taskInfoMaterialCommentsList, taskInfoMaterialCommentsTitle);
    }
    // Only the break path reaches here, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

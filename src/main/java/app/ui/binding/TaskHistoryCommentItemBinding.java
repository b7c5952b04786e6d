/*
 * Binds the item_task_history_comment_item layout into one object of final references. The layout
 * is a ConstraintLayout root with author, date and text labels, an AppCompatImageView and a
 * ChipGroup. inflate builds the tree and passes its root to bind. bind resolves each child by id
 * in a fixed order and throws naming the first one not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import ru.tornetra.nschool.R;

public final class TaskHistoryCommentItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup taskHistoryAttachments;

  @NonNull
  public final TextView taskHistoryCommentItemAuthor;

  @NonNull
  public final TextView taskHistoryCommentItemDate;

  @NonNull
  public final AppCompatImageView taskHistoryCommentItemLogo;

  @NonNull
  public final TextView taskHistoryCommentItemText;

  /**
   * Stores the arguments as given without null checks; bind is what makes sure each view exists.
   */
  public TaskHistoryCommentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup taskHistoryAttachments,
      @NonNull TextView taskHistoryCommentItemAuthor,
      @NonNull TextView taskHistoryCommentItemDate,
      @NonNull AppCompatImageView taskHistoryCommentItemLogo,
      @NonNull TextView taskHistoryCommentItemText) {
    this.rootView = rootView;
    this.taskHistoryAttachments = taskHistoryAttachments;
    this.taskHistoryCommentItemAuthor = taskHistoryCommentItemAuthor;
    this.taskHistoryCommentItemDate = taskHistoryCommentItemDate;
    this.taskHistoryCommentItemLogo = taskHistoryCommentItemLogo;
    this.taskHistoryCommentItemText = taskHistoryCommentItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskHistoryCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskHistoryCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_history_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskHistoryCommentItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.taskHistoryAttachments;
      ChipGroup taskHistoryAttachments = ViewBindings.findChildViewById(rootView, id);
      if (taskHistoryAttachments == null) {
        break missingId;
      }

      id = R.id.taskHistoryCommentItemAuthor;
      TextView taskHistoryCommentItemAuthor = ViewBindings.findChildViewById(rootView, id);
      if (taskHistoryCommentItemAuthor == null) {
        break missingId;
      }

      id = R.id.taskHistoryCommentItemDate;
      TextView taskHistoryCommentItemDate = ViewBindings.findChildViewById(rootView, id);
      if (taskHistoryCommentItemDate == null) {
        break missingId;
      }

      id = R.id.taskHistoryCommentItemLogo;
      AppCompatImageView taskHistoryCommentItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (taskHistoryCommentItemLogo == null) {
        break missingId;
      }

      id = R.id.taskHistoryCommentItemText;
      TextView taskHistoryCommentItemText = ViewBindings.findChildViewById(rootView, id);
      if (taskHistoryCommentItemText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException instead of
      // the missing-view message.
      return new TaskHistoryCommentItemBinding((ConstraintLayout) rootView,
          taskHistoryAttachments, taskHistoryCommentItemAuthor, taskHistoryCommentItemDate,
          taskHistoryCommentItemLogo, taskHistoryCommentItemText);
    }
    // The name has the full package:type/entry form, so a missing date label is reported with
    // ":id/taskHistoryCommentItemDate" after the app package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

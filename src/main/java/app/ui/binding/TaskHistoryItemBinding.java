/*
 * Gives typed access to the item_task_history_item row: five TextViews and a ChipGroup under a
 * ConstraintLayout root. bind resolves all six and returns a binding only when each one exists.
 * Otherwise it throws, naming the first id missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import ru.tornetra.nschool.R;

public final class TaskHistoryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView taskHistoryItemAuthor;

  @NonNull
  public final TextView taskHistoryItemDate;

  @NonNull
  public final TextView taskHistoryItemMark;

  @NonNull
  public final TextView taskHistoryItemStatus;

  @NonNull
  public final TextView taskHistoryItemText;

  /**
   * A ChipGroup, so the constructor and bind expect that Material type at
   * R.id.taskInfoTaskHistoryFilesLayout.
   */
  @NonNull
  public final ChipGroup taskInfoTaskHistoryFilesLayout;

  public TaskHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView taskHistoryItemAuthor, @NonNull TextView taskHistoryItemDate,
      @NonNull TextView taskHistoryItemMark, @NonNull TextView taskHistoryItemStatus,
      @NonNull TextView taskHistoryItemText, @NonNull ChipGroup taskInfoTaskHistoryFilesLayout) {
    this.rootView = rootView;
    this.taskHistoryItemAuthor = taskHistoryItemAuthor;
    this.taskHistoryItemDate = taskHistoryItemDate;
    this.taskHistoryItemMark = taskHistoryItemMark;
    this.taskHistoryItemStatus = taskHistoryItemStatus;
    this.taskHistoryItemText = taskHistoryItemText;
    this.taskInfoTaskHistoryFilesLayout = taskInfoTaskHistoryFilesLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is neither attached nor given layout params from a container; the
   * caller places it.
   */
  @NonNull
  public static TaskHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. Attaching, when requested, happens through
   * parent.addView after inflation, which requires parent to be non-null in that case.
   */
  @NonNull
  public static TaskHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskHistoryItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // Six ids are tried, from the author view to the files layout. Example: if only
    // taskHistoryItemStatus is missing, author, date and mark are found and id becomes
    // R.id.taskHistoryItemStatus. The break then skips construction, and that id's name goes into
    // the message.
    missingId: {
      id = R.id.taskHistoryItemAuthor;
      TextView taskHistoryItemAuthor = ViewBindings.findChildViewById(rootView, id);
      if (taskHistoryItemAuthor == null) {
        break missingId;
      }

      id = R.id.taskHistoryItemDate;
      TextView taskHistoryItemDate = ViewBindings.findChildViewById(rootView, id);
      if (taskHistoryItemDate == null) {
        break missingId;
      }

      id = R.id.taskHistoryItemMark;
      TextView taskHistoryItemMark = ViewBindings.findChildViewById(rootView, id);
      if (taskHistoryItemMark == null) {
        break missingId;
      }

      id = R.id.taskHistoryItemStatus;
      TextView taskHistoryItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (taskHistoryItemStatus == null) {
        break missingId;
      }

      id = R.id.taskHistoryItemText;
      TextView taskHistoryItemText = ViewBindings.findChildViewById(rootView, id);
      if (taskHistoryItemText == null) {
        break missingId;
      }

      id = R.id.taskInfoTaskHistoryFilesLayout;
      ChipGroup taskInfoTaskHistoryFilesLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoTaskHistoryFilesLayout == null) {
        break missingId;
      }

      // Fails with ClassCastException if the row's top element is not a ConstraintLayout.
      return new TaskHistoryItemBinding((ConstraintLayout) rootView, taskHistoryItemAuthor,
          taskHistoryItemDate, taskHistoryItemMark, taskHistoryItemStatus, taskHistoryItemText,
          taskInfoTaskHistoryFilesLayout);
    }
    // getResourceName makes the exception text readable instead of showing the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

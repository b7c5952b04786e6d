/*
 * Binds the courses_task_info_task_history_layout layout: a title row with its title text and
 * toggle image, a history RecyclerView and a delimiter. bind looks up five ids in order and throws
 * a NullPointerException naming the first absent one. container is taken as the root view itself
 * rather than looked up, so for a holder made by bind, getRoot and container return the same
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tornetra.nschool.R;

public final class TaskHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View taskInfoTaskHistoryDelimiter;

  @NonNull
  public final RecyclerView taskInfoTaskHistoryInfo;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView taskInfoTaskHistoryTitle;

  /**
   * The title row and the title text are each required on their own; bind does not check whether
   * the text lies inside the row.
   */
  @NonNull
  public final ConstraintLayout taskInfoTaskHistoryTitleLayout;

  @NonNull
  public final ImageView taskInfoTaskHistoryToggle;

  public TaskHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View taskInfoTaskHistoryDelimiter,
      @NonNull RecyclerView taskInfoTaskHistoryInfo, @NonNull ConstraintLayout container,
      @NonNull TextView taskInfoTaskHistoryTitle,
      @NonNull ConstraintLayout taskInfoTaskHistoryTitleLayout,
      @NonNull ImageView taskInfoTaskHistoryToggle) {
    this.rootView = rootView;
    this.taskInfoTaskHistoryDelimiter = taskInfoTaskHistoryDelimiter;
    this.taskInfoTaskHistoryInfo = taskInfoTaskHistoryInfo;
    this.container = container;
    this.taskInfoTaskHistoryTitle = taskInfoTaskHistoryTitle;
    this.taskInfoTaskHistoryTitleLayout = taskInfoTaskHistoryTitleLayout;
    this.taskInfoTaskHistoryToggle = taskInfoTaskHistoryToggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; placing getRoot() in a hierarchy is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.courses_task_info_task_history_layout, parent, false);
    // This branch requires a non-null parent. The view is added only after inflation, so bind
    // works on the layout's own root in every case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leads to the exception below.
    int id;
    missingId: {
      id = R.id.taskInfoTaskHistoryDelimiter;
      View taskInfoTaskHistoryDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoTaskHistoryDelimiter == null) {
        break missingId;
      }

      id = R.id.taskInfoTaskHistoryInfo;
      RecyclerView taskInfoTaskHistoryInfo = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (taskInfoTaskHistoryInfo == null) {
        break missingId;
      }

      // Taken between the second and third lookups, but it changes neither id nor the search.
      // Missing ids are therefore reported in the order delimiter, info, title, title layout,
      // toggle.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.taskInfoTaskHistoryTitle;
      TextView taskInfoTaskHistoryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taskInfoTaskHistoryTitle == null) {
        break missingId;
      }

      id = R.id.taskInfoTaskHistoryTitleLayout;
      ConstraintLayout taskInfoTaskHistoryTitleLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (taskInfoTaskHistoryTitleLayout == null) {
        break missingId;
      }

      id = R.id.taskInfoTaskHistoryToggle;
      ImageView taskInfoTaskHistoryToggle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (taskInfoTaskHistoryToggle == null) {
        break missingId;
      }

      // All five lookups passed; rootView is cast twice, as root and as container, and both casts
      // need a ConstraintLayout.
      return new TaskHistoryBinding((ConstraintLayout) rootView, taskInfoTaskHistoryDelimiter,
          taskInfoTaskHistoryInfo, container, taskInfoTaskHistoryTitle,
          taskInfoTaskHistoryTitleLayout, taskInfoTaskHistoryToggle);
    }
    // For example, if only the toggle is absent, four lookups pass and id here names
    // taskInfoTaskHistoryToggle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

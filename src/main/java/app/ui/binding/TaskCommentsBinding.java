/*
 * Binds the courses_task_info_task_comments_layout layout. It covers a title, a comments
 * RecyclerView, a delimiter and a MotionLayout selector with a background view and left and right
 * buttons. bind searches under the root for seven ids in turn and builds the holder only if all
 * are present, throwing a NullPointerException naming the first absent id. The container field is
 * not searched for at all: in a holder built by bind, it is the root view itself, the same object
 * as rootView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tornetra.nschool.R;

public final class TaskCommentsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View taskInfoTaskCommentsDelimiter;

  /**
   * When the holder came from bind, code using this field and code using rootView act on one view,
   * so a change made through either shows in both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView taskInfoTaskCommentsList;

  /**
   * The selector's buttons and background are found by searching from rootView, not from this
   * MotionLayout, so bind does not check that they sit inside it.
   */
  @NonNull
  public final MotionLayout taskInfoTaskCommentsSelector;

  @NonNull
  public final View taskInfoTaskCommentsSelectorBackground;

  @NonNull
  public final Button taskInfoTaskCommentsSelectorLeft;

  @NonNull
  public final Button taskInfoTaskCommentsSelectorRight;

  @NonNull
  public final TextView taskInfoTaskCommentsTitle;

  public TaskCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View taskInfoTaskCommentsDelimiter, @NonNull ConstraintLayout container,
      @NonNull RecyclerView taskInfoTaskCommentsList,
      @NonNull MotionLayout taskInfoTaskCommentsSelector,
      @NonNull View taskInfoTaskCommentsSelectorBackground,
      @NonNull Button taskInfoTaskCommentsSelectorLeft,
      @NonNull Button taskInfoTaskCommentsSelectorRight,
      @NonNull TextView taskInfoTaskCommentsTitle) {
    this.rootView = rootView;
    this.taskInfoTaskCommentsDelimiter = taskInfoTaskCommentsDelimiter;
    this.container = container;
    this.taskInfoTaskCommentsList = taskInfoTaskCommentsList;
    this.taskInfoTaskCommentsSelector = taskInfoTaskCommentsSelector;
    this.taskInfoTaskCommentsSelectorBackground = taskInfoTaskCommentsSelectorBackground;
    this.taskInfoTaskCommentsSelectorLeft = taskInfoTaskCommentsSelectorLeft;
    this.taskInfoTaskCommentsSelectorRight = taskInfoTaskCommentsSelectorRight;
    this.taskInfoTaskCommentsTitle = taskInfoTaskCommentsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes only the root's layout parameters; attaching uses addView
    // afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.courses_task_info_task_comments_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskCommentsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leads to the exception below.
    int id;
    missingId: {
      id = R.id.taskInfoTaskCommentsDelimiter;
      View taskInfoTaskCommentsDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoTaskCommentsDelimiter == null) {
        break missingId;
      }

      // container needs no lookup and leaves id unchanged, so it can never be the view named in
      // the exception. The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.taskInfoTaskCommentsList;
      RecyclerView taskInfoTaskCommentsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (taskInfoTaskCommentsList == null) {
        break missingId;
      }

      id = R.id.taskInfoTaskCommentsSelector;
      // The cast requires the selector view to be a MotionLayout; a plain ConstraintLayout with
      // this id would fail with ClassCastException.
      MotionLayout taskInfoTaskCommentsSelector = (MotionLayout) ViewBindings.findChildViewById(rootView, id);
      if (taskInfoTaskCommentsSelector == null) {
        break missingId;
      }

      id = R.id.taskInfoTaskCommentsSelectorBackground;
      View taskInfoTaskCommentsSelectorBackground = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoTaskCommentsSelectorBackground == null) {
        break missingId;
      }

      id = R.id.taskInfoTaskCommentsSelectorLeft;
      Button taskInfoTaskCommentsSelectorLeft = (Button) ViewBindings.findChildViewById(rootView, id);
      if (taskInfoTaskCommentsSelectorLeft == null) {
        break missingId;
      }

      id = R.id.taskInfoTaskCommentsSelectorRight;
      Button taskInfoTaskCommentsSelectorRight = (Button) ViewBindings.findChildViewById(rootView, id);
      if (taskInfoTaskCommentsSelectorRight == null) {
        break missingId;
      }

      id = R.id.taskInfoTaskCommentsTitle;
      TextView taskInfoTaskCommentsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taskInfoTaskCommentsTitle == null) {
        break missingId;
      }

      // rootView goes in twice: once as the root and once, already cast, as container.
      return new TaskCommentsBinding((ConstraintLayout) rootView, taskInfoTaskCommentsDelimiter,
          container, taskInfoTaskCommentsList, taskInfoTaskCommentsSelector,
          taskInfoTaskCommentsSelectorBackground, taskInfoTaskCommentsSelectorLeft,
          taskInfoTaskCommentsSelectorRight, taskInfoTaskCommentsTitle);
    }
    // For example, when only taskInfoTaskCommentsTitle is absent, the six earlier lookups pass and
    // id here is R.id.taskInfoTaskCommentsTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

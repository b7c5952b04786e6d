/*
 * Holds typed references to the views of the courses_task_info_task_answered_and_checked_layout
 * layout, whose root is a ConstraintLayout. inflate turns the layout into a view tree and passes
 * its root to bind. bind looks up eight child views by id in a fixed order, throws at the first
 * one absent, and calls the constructor only when all are found. rootView and rootLayout end up as
 * the same object, so either can be used for the root.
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

import com.google.android.material.chip.ChipGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tornetra.nschool.R;

public final class CoursesTaskInfoTaskAnsweredAndCheckedLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as rootLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View taskInfoTaskAnsweredAndCheckedDelimiter;

  /**
   * Holds the ChipGroup container only; the binding keeps no reference to any chips inside it.
   */
  @NonNull
  public final ChipGroup taskInfoTaskAnsweredAndCheckedFilesLayout;

  @NonNull
  public final ConstraintLayout taskInfoTaskAnsweredAndCheckedHeader;

  @NonNull
  public final ConstraintLayout taskInfoTaskAnsweredAndCheckedInfo;

  /**
   * Not a separate child: bind fills it by casting the root, so it duplicates rootView under a
   * second name.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView taskInfoTaskAnsweredAndCheckedMark;

  @NonNull
  public final TextView taskInfoTaskAnsweredAndCheckedText;

  @NonNull
  public final TextView taskInfoTaskAnsweredAndCheckedTitle;

  @NonNull
  public final ImageView taskInfoTaskAnsweredAndCheckedToggle;

  /**
   * Stores its arguments unchecked; bind passes the root cast twice, once as rootView and once as
   * rootLayout.
   */
  public CoursesTaskInfoTaskAnsweredAndCheckedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View taskInfoTaskAnsweredAndCheckedDelimiter,
      @NonNull ChipGroup taskInfoTaskAnsweredAndCheckedFilesLayout,
      @NonNull ConstraintLayout taskInfoTaskAnsweredAndCheckedHeader,
      @NonNull ConstraintLayout taskInfoTaskAnsweredAndCheckedInfo,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView taskInfoTaskAnsweredAndCheckedMark,
      @NonNull TextView taskInfoTaskAnsweredAndCheckedText,
      @NonNull TextView taskInfoTaskAnsweredAndCheckedTitle,
      @NonNull ImageView taskInfoTaskAnsweredAndCheckedToggle) {
    this.rootView = rootView;
    this.taskInfoTaskAnsweredAndCheckedDelimiter = taskInfoTaskAnsweredAndCheckedDelimiter;
    this.taskInfoTaskAnsweredAndCheckedFilesLayout = taskInfoTaskAnsweredAndCheckedFilesLayout;
    this.taskInfoTaskAnsweredAndCheckedHeader = taskInfoTaskAnsweredAndCheckedHeader;
    this.taskInfoTaskAnsweredAndCheckedInfo = taskInfoTaskAnsweredAndCheckedInfo;
    this.rootLayout = rootLayout;
    this.taskInfoTaskAnsweredAndCheckedMark = taskInfoTaskAnsweredAndCheckedMark;
    this.taskInfoTaskAnsweredAndCheckedText = taskInfoTaskAnsweredAndCheckedText;
    this.taskInfoTaskAnsweredAndCheckedTitle = taskInfoTaskAnsweredAndCheckedTitle;
    this.taskInfoTaskAnsweredAndCheckedToggle = taskInfoTaskAnsweredAndCheckedToggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoursesTaskInfoTaskAnsweredAndCheckedLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoursesTaskInfoTaskAnsweredAndCheckedLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns this layout's root rather than parent, while a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.courses_task_info_task_answered_and_checked_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoursesTaskInfoTaskAnsweredAndCheckedLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each break leaves id holding the id just tried, which the lines after the block turn into
    // the error message.
    missingId: {
      id = R.id.taskInfoTaskAnsweredAndCheckedDelimiter;
      View taskInfoTaskAnsweredAndCheckedDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoTaskAnsweredAndCheckedDelimiter == null) {
        break missingId;
      }

      id = R.id.taskInfoTaskAnsweredAndCheckedFilesLayout;
      ChipGroup taskInfoTaskAnsweredAndCheckedFilesLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoTaskAnsweredAndCheckedFilesLayout == null) {
        break missingId;
      }

      id = R.id.taskInfoTaskAnsweredAndCheckedHeader;
      ConstraintLayout taskInfoTaskAnsweredAndCheckedHeader = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoTaskAnsweredAndCheckedHeader == null) {
        break missingId;
      }

      id = R.id.taskInfoTaskAnsweredAndCheckedInfo;
      ConstraintLayout taskInfoTaskAnsweredAndCheckedInfo = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoTaskAnsweredAndCheckedInfo == null) {
        break missingId;
      }

      // The cast comes after the first four lookups, so if one of those views is missing, the
      // missing-view error is thrown instead of a ClassCastException for a wrong root type.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.taskInfoTaskAnsweredAndCheckedMark;
      TextView taskInfoTaskAnsweredAndCheckedMark = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoTaskAnsweredAndCheckedMark == null) {
        break missingId;
      }

      id = R.id.taskInfoTaskAnsweredAndCheckedText;
      TextView taskInfoTaskAnsweredAndCheckedText = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoTaskAnsweredAndCheckedText == null) {
        break missingId;
      }

      id = R.id.taskInfoTaskAnsweredAndCheckedTitle;
      TextView taskInfoTaskAnsweredAndCheckedTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoTaskAnsweredAndCheckedTitle == null) {
        break missingId;
      }

      id = R.id.taskInfoTaskAnsweredAndCheckedToggle;
      ImageView taskInfoTaskAnsweredAndCheckedToggle = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoTaskAnsweredAndCheckedToggle == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; both casts yield the same object.
      return new CoursesTaskInfoTaskAnsweredAndCheckedLayoutBinding((ConstraintLayout) rootView,
          taskInfoTaskAnsweredAndCheckedDelimiter, taskInfoTaskAnsweredAndCheckedFilesLayout,
          taskInfoTaskAnsweredAndCheckedHeader, taskInfoTaskAnsweredAndCheckedInfo, rootLayout,
          taskInfoTaskAnsweredAndCheckedMark, taskInfoTaskAnsweredAndCheckedText,
          taskInfoTaskAnsweredAndCheckedTitle, taskInfoTaskAnsweredAndCheckedToggle);
    }
    // getResourceName gives the id's qualified name in the package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException; no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

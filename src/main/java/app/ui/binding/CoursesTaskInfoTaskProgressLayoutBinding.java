/*
 * Resolves the views of R.layout.courses_task_info_task_progress_layout into the final fields of
 * one holder. inflate builds the tree, optionally adds it to a parent, and passes the root to
 * bind. bind finds eight children by id in declaration order and stops at the first absent one
 * with a NullPointerException carrying that id's resource name. The root is stored twice, as
 * rootView and as contentLayout, so code written against either name touches the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tornetra.nschool.R;

public final class CoursesTaskInfoTaskProgressLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button taskInfoTaskProgressAddFileButton;

  @NonNull
  public final TextView taskInfoTaskProgressAddFileHeader;

  @NonNull
  public final AppCompatImageButton taskInfoTaskProgressAddScanButton;

  @NonNull
  public final RecyclerView taskInfoTaskProgressAddedFiles;

  /**
   * Typed only as View, so callers get no widget-specific methods; it is still required, and bind
   * fails without it.
   */
  @NonNull
  public final View taskInfoTaskProgressDelimiter;

  @NonNull
  public final EditText taskInfoTaskProgressEditText;

  /**
   * Exposes the root under a second name; it is never searched for among the children.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Button taskInfoTaskProgressSendToEvaluationButton;

  @NonNull
  public final TextView taskInfoTaskProgressTitle;

  /**
   * Stores its arguments as given; the rule that contentLayout equals rootView holds only for
   * instances made by bind.
   */
  public CoursesTaskInfoTaskProgressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button taskInfoTaskProgressAddFileButton,
      @NonNull TextView taskInfoTaskProgressAddFileHeader,
      @NonNull AppCompatImageButton taskInfoTaskProgressAddScanButton,
      @NonNull RecyclerView taskInfoTaskProgressAddedFiles, @NonNull View taskInfoTaskProgressDelimiter,
      @NonNull EditText taskInfoTaskProgressEditText, @NonNull ConstraintLayout contentLayout,
      @NonNull Button taskInfoTaskProgressSendToEvaluationButton,
      @NonNull TextView taskInfoTaskProgressTitle) {
    this.rootView = rootView;
    this.taskInfoTaskProgressAddFileButton = taskInfoTaskProgressAddFileButton;
    this.taskInfoTaskProgressAddFileHeader = taskInfoTaskProgressAddFileHeader;
    this.taskInfoTaskProgressAddScanButton = taskInfoTaskProgressAddScanButton;
    this.taskInfoTaskProgressAddedFiles = taskInfoTaskProgressAddedFiles;
    this.taskInfoTaskProgressDelimiter = taskInfoTaskProgressDelimiter;
    this.taskInfoTaskProgressEditText = taskInfoTaskProgressEditText;
    this.contentLayout = contentLayout;
    this.taskInfoTaskProgressSendToEvaluationButton = taskInfoTaskProgressSendToEvaluationButton;
    this.taskInfoTaskProgressTitle = taskInfoTaskProgressTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoursesTaskInfoTaskProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoursesTaskInfoTaskProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params at this step; attaching is left to the
    // flag check below.
    View root = inflater.inflate(R.layout.courses_task_info_task_progress_layout, parent, false);
    // A true flag requires a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoursesTaskInfoTaskProgressLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared exit that reports the id assigned
    // last.
    missingId: {
      id = R.id.taskInfoTaskProgressAddFileButton;
      Button taskInfoTaskProgressAddFileButton = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoTaskProgressAddFileButton == null) {
        break missingId;
      }

      id = R.id.taskInfoTaskProgressAddFileHeader;
      TextView taskInfoTaskProgressAddFileHeader = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoTaskProgressAddFileHeader == null) {
        break missingId;
      }

      id = R.id.taskInfoTaskProgressAddScanButton;
      AppCompatImageButton taskInfoTaskProgressAddScanButton = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoTaskProgressAddScanButton == null) {
        break missingId;
      }

      id = R.id.taskInfoTaskProgressAddedFiles;
      RecyclerView taskInfoTaskProgressAddedFiles = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoTaskProgressAddedFiles == null) {
        break missingId;
      }

      id = R.id.taskInfoTaskProgressDelimiter;
      View taskInfoTaskProgressDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoTaskProgressDelimiter == null) {
        break missingId;
      }

      id = R.id.taskInfoTaskProgressEditText;
      EditText taskInfoTaskProgressEditText = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoTaskProgressEditText == null) {
        break missingId;
      }

      // The root view itself is also exposed as a named layout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // The lookups resume after the root has been aliased; the aliasing can only fail with a
      // ClassCastException, so it needs no id and no break.
      id = R.id.taskInfoTaskProgressSendToEvaluationButton;
      Button taskInfoTaskProgressSendToEvaluationButton = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoTaskProgressSendToEvaluationButton == null) {
        break missingId;
      }

      id = R.id.taskInfoTaskProgressTitle;
      TextView taskInfoTaskProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoTaskProgressTitle == null) {
        break missingId;
      }

      // The cast root is passed twice here, once as rootView and once through contentLayout.
      return new CoursesTaskInfoTaskProgressLayoutBinding((ConstraintLayout) rootView,
          taskInfoTaskProgressAddFileButton, taskInfoTaskProgressAddFileHeader,
          taskInfoTaskProgressAddScanButton, taskInfoTaskProgressAddedFiles,
          taskInfoTaskProgressDelimiter, taskInfoTaskProgressEditText, contentLayout,
          taskInfoTaskProgressSendToEvaluationButton, taskInfoTaskProgressTitle);
    }
    // For instance, if the title is the only view absent, all seven earlier lookups succeed, id
    // holds R.id.taskInfoTaskProgressTitle, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

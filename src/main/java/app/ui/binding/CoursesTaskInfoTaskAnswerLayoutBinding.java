/*
 * Binds the views of a task-answer layout: a button, a plain divider view, a Material ChipGroup
 * for files, hint, text and title labels, and an inner info container. The root ConstraintLayout
 * is also held as rootLayout. The inflate overloads create the root and delegate to bind. bind
 * resolves the seven children one by one in a fixed order and stops at the first absent id by
 * throwing a NullPointerException that names it. A returned binding therefore has no null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import ru.tornetra.nschool.R;

public final class CoursesTaskInfoTaskAnswerLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button backToProgress;

  /**
   * Typed as plain View, since bind needs only its presence and no widget-specific methods.
   */
  @NonNull
  public final View delimiter;

  /**
   * A ChipGroup from the Material components library, found under
   * R.id.taskInfoTaskAnswerFilesLayout.
   */
  @NonNull
  public final ChipGroup filesLayout;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ConstraintLayout infoLayout;

  /**
   * Same object as root; bind sets it by casting rootView, not through an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  public CoursesTaskInfoTaskAnswerLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull Button backToProgress, @NonNull View delimiter, @NonNull ChipGroup filesLayout,
      @NonNull TextView hint, @NonNull ConstraintLayout infoLayout,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView text, @NonNull TextView title) {
    this.root = root;
    this.backToProgress = backToProgress;
    this.delimiter = delimiter;
    this.filesLayout = filesLayout;
    this.hint = hint;
    this.infoLayout = infoLayout;
    this.rootLayout = rootLayout;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CoursesTaskInfoTaskAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoursesTaskInfoTaskAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout root. A true attachToParent
    // then needs a non-null parent, or addView fails on null.
    View root = inflater.inflate(R.layout.courses_task_info_task_answer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoursesTaskInfoTaskAnswerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup control leaves this block with id still set. With seven lookups, a
    // missing title is reported only after the six before it succeeded.
    missingId: {
      id = R.id.taskInfoTaskAnswerBackToProgress;
      Button backToProgress = ViewBindings.findChildViewById(rootView, id);
      if (backToProgress == null) {
        break missingId;
      }

      id = R.id.taskInfoTaskAnswerDelimiter;
      View delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      id = R.id.taskInfoTaskAnswerFilesLayout;
      ChipGroup filesLayout = ViewBindings.findChildViewById(rootView, id);
      if (filesLayout == null) {
        break missingId;
      }

      id = R.id.taskInfoTaskAnswerHint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.taskInfoTaskAnswerInfo;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      // A ClassCastException from this cast occurs after the first five children resolve and
      // before text and title are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.taskInfoTaskAnswerText;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.taskInfoTaskAnswerTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast once more here, giving root the same reference as rootLayout.
      return new CoursesTaskInfoTaskAnswerLayoutBinding((ConstraintLayout) rootView,
          backToProgress, delimiter, filesLayout, hint, infoLayout, rootLayout, text, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

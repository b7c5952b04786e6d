/*
 * Binds the views of a comment-entry layout: a list of added files, an attach icon, an edit
 * container, a text field and a send button. The root ConstraintLayout is also exposed a second
 * time as rootLayout. The inflate overloads produce a root view and pass it to bind. bind looks up
 * the five children in order and either returns a fully populated binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tornetra.nschool.R;

public final class CoursesTaskInfoNewCommentLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView addedFiles;

  @NonNull
  public final AppCompatImageView editAttach;

  @NonNull
  public final ConstraintLayout editLayout;

  @NonNull
  public final EditText editText;

  /**
   * Holds the same object as root, because bind fills it by casting rootView itself rather than by
   * an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageButton sendButton;

  public CoursesTaskInfoNewCommentLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView addedFiles, @NonNull AppCompatImageView editAttach,
      @NonNull ConstraintLayout editLayout, @NonNull EditText editText,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageButton sendButton) {
    this.root = root;
    this.addedFiles = addedFiles;
    this.editAttach = editAttach;
    this.editLayout = editLayout;
    this.editText = editText;
    this.rootLayout = rootLayout;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CoursesTaskInfoNewCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoursesTaskInfoNewCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root. Attaching happens below
    // only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.courses_task_info_new_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoursesTaskInfoNewCommentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks here, leaving id set to that lookup's id. If the edit
    // text is missing, for instance, the message names R.id.taskInfoNewCommentEditText.
    missingId: {
      id = R.id.taskInfoNewCommentAddedFiles;
      RecyclerView addedFiles = ViewBindings.findChildViewById(rootView, id);
      if (addedFiles == null) {
        break missingId;
      }

      id = R.id.taskInfoNewCommentEditAttach;
      AppCompatImageView editAttach = ViewBindings.findChildViewById(rootView, id);
      if (editAttach == null) {
        break missingId;
      }

      id = R.id.taskInfoNewCommentEditLayout;
      ConstraintLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.taskInfoNewCommentEditText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // This cast sits between lookups, so a wrong root type throws ClassCastException only after
      // the first four children were found and before the send button is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.taskInfoNewCommentSendButton;
      ImageButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // Casting rootView again yields the same object already stored in rootLayout, so root and
      // rootLayout are identical.
      return new CoursesTaskInfoNewCommentLayoutBinding((ConstraintLayout) rootView, addedFiles,
          editAttach, editLayout, editText, rootLayout, sendButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

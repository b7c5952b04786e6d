/*
 * Binds a ConstraintLayout-rooted item with a LinearLayout container, a separator and three labels
 * for comment, date and lesson. The inflate overloads inflate the item and pass its root to bind.
 * bind looks up the five children in a fixed order and returns a binding with all of them. If any
 * one is absent, it throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tornetra.nschool.R;

public final class ItemUpdateNoteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Container found under R.id.layoutNote, an id unique to this item's field set.
   */
  @NonNull
  public final LinearLayout layoutNote;

  /**
   * Typed as plain View; bind checks only that a view with this id exists.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView textComment;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textLesson;

  public ItemUpdateNoteBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout layoutNote, @NonNull View separator, @NonNull TextView textComment,
      @NonNull TextView textDate, @NonNull TextView textLesson) {
    this.root = root;
    this.layoutNote = layoutNote;
    this.separator = separator;
    this.textComment = textComment;
    this.textDate = textDate;
    this.textLesson = textLesson;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemUpdateNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpdateNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the item root. If attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_update_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpdateNoteBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so on a break the message below names the view that could not
    // be found.
    missingId: {
      id = R.id.layoutNote;
      LinearLayout layoutNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutNote == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.textComment;
      TextView textComment = ViewBindings.findChildViewById(rootView, id);
      if (textComment == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      // Looked up last, so a missing lesson label is reported only after the four earlier lookups
      // succeed.
      id = R.id.textLesson;
      TextView textLesson = ViewBindings.findChildViewById(rootView, id);
      if (textLesson == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a ConstraintLayout, even with every child
      // found.
      return new ItemUpdateNoteBinding((ConstraintLayout) rootView, layoutNote, separator,
          textComment, textDate, textLesson);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

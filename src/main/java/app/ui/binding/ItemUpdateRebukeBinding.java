/*
 * Binds a ConstraintLayout-rooted item with a LinearLayout container, a separator and labels for
 * comment, date and lesson. The inflate overloads produce the root and hand it to bind. bind
 * resolves the five children in order and returns a fully filled binding, or throws a
 * NullPointerException naming the first id it could not find.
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

public final class ItemUpdateRebukeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Container looked up under R.id.layoutRebuke. The other four children use the same id names
   * that the note item binding uses.
   */
  @NonNull
  public final LinearLayout layoutRebuke;

  /**
   * Held as plain View; only its existence under R.id.separator is checked.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView textComment;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textLesson;

  public ItemUpdateRebukeBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout layoutRebuke, @NonNull View separator, @NonNull TextView textComment,
      @NonNull TextView textDate, @NonNull TextView textLesson) {
    this.root = root;
    this.layoutRebuke = layoutRebuke;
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
  public static ItemUpdateRebukeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpdateRebukeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the item root for bind. A manual addView
    // follows on request, needing a non-null parent.
    View root = inflater.inflate(R.layout.item_update_rebuke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpdateRebukeBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out with id still holding that search's id, so the error names the
    // missing view.
    missingId: {
      id = R.id.layoutRebuke;
      LinearLayout layoutRebuke = ViewBindings.findChildViewById(rootView, id);
      if (layoutRebuke == null) {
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

      // Only reached when the container, separator and comment label were found; the date label is
      // the fourth required child.
      id = R.id.textDate;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textLesson;
      TextView textLesson = ViewBindings.findChildViewById(rootView, id);
      if (textLesson == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a ConstraintLayout.
      return new ItemUpdateRebukeBinding((ConstraintLayout) rootView, layoutRebuke, separator,
          textComment, textDate, textLesson);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_update_mark row: an arrow image, a separator and four TextViews under a
 * ConstraintLayout root. bind finds all six in a fixed order and builds the binding, or throws
 * naming the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tornetra.nschool.R;

public final class UpdateMarkItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageArrow;

  /**
   * Typed as a bare View; bind only requires it to exist under R.id.separator.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textLesson;

  @NonNull
  public final TextView textMark;

  @NonNull
  public final TextView textPrevMark;

  public UpdateMarkItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageArrow,
      @NonNull View separator, @NonNull TextView textDate, @NonNull TextView textLesson,
      @NonNull TextView textMark, @NonNull TextView textPrevMark) {
    this.rootView = rootView;
    this.imageArrow = imageArrow;
    this.separator = separator;
    this.textDate = textDate;
    this.textLesson = textLesson;
    this.textMark = textMark;
    this.textPrevMark = textPrevMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateMarkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lends layout params without being attached during inflation. The root is added
   * afterwards only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static UpdateMarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_update_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateMarkItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // Lookups go from imageArrow to textPrevMark. Example: with textMark absent, the first four
    // succeed and id is set to R.id.textMark. The break then sends control to the throw, so no
    // partial binding is built.
    missingId: {
      id = R.id.imageArrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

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

      id = R.id.textMark;
      TextView textMark = ViewBindings.findChildViewById(rootView, id);
      if (textMark == null) {
        break missingId;
      }

      id = R.id.textPrevMark;
      TextView textPrevMark = ViewBindings.findChildViewById(rootView, id);
      if (textPrevMark == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException for any other type.
      return new UpdateMarkItemBinding((ConstraintLayout) rootView, imageArrow, separator, textDate,
          textLesson, textMark, textPrevMark);
    }
    // getResourceName converts the id kept by the failed step into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

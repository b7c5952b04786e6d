/*
 * Binds a single mark row: the date, mark, rate and type text views on a ConstraintLayout root.
 * inflate builds R.layout.item_mark and passes the root to bind. bind casts the root and then
 * finds the four texts by id. The binding keeps the root under two fields, rootView and
 * rootLayout, which are the same object.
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

import ru.tornetra.nschool.R;

public final class MarkItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is identical to rootView. bind produces both fields from one cast of the root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textMark;

  @NonNull
  public final TextView textMarkRate;

  @NonNull
  public final TextView textMarkType;

  public MarkItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView textDate, @NonNull TextView textMark, @NonNull TextView textMarkRate,
      @NonNull TextView textMarkType) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.textDate = textDate;
    this.textMark = textMark;
    this.textMarkRate = textMarkRate;
    this.textMarkType = textMarkType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // even when every child is present. Until the first lookup, id is unassigned, but the break
      // paths all come after it.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.textDate;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textMark;
      TextView textMark = ViewBindings.findChildViewById(rootView, id);
      if (textMark == null) {
        break missingId;
      }

      id = R.id.textMarkRate;
      TextView textMarkRate = ViewBindings.findChildViewById(rootView, id);
      if (textMarkRate == null) {
        break missingId;
      }

      id = R.id.textMarkType;
      TextView textMarkType = ViewBindings.findChildViewById(rootView, id);
      if (textMarkType == null) {
        break missingId;
      }

      // Reached only when all four finds returned non-null.
      return new MarkItemBinding((ConstraintLayout) rootView, rootLayout, textDate, textMark,
          textMarkRate, textMarkType);
    }
    // For example, if textMarkRate is absent, id holds R.id.textMarkRate here, and the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

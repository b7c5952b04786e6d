/*
 * Gives typed access to the three text views of one mark list item, rooted in a ConstraintLayout.
 * Both inflate overloads inflate the layout and hand the tree to bind. bind finds each text view
 * by ID below the root and returns a new holder. If any view is absent, binding ends with an
 * exception instead of returning a partly filled instance.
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

/**
 * Привязка представлений макета {@code item_diary_mark}.
 */
public final class DiaryMarkItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView textMark;

  @NonNull
  public final TextView textMarkRate;

  @NonNull
  public final TextView textMarkType;

  public DiaryMarkItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textMark,
      @NonNull TextView textMarkRate, @NonNull TextView textMarkType) {
    this.root = rootView;
    this.textMark = textMark;
    this.textMarkRate = textMarkRate;
    this.textMarkType = textMarkType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DiaryMarkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryMarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added only when attachToParent is true, so a null parent
    // is allowed only with false, which is what the one-argument overload passes.
    View root = inflater.inflate(R.layout.item_diary_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryMarkItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order textMark, textMarkRate, textMarkType; the first null breaks out
    // with id still set to that view's ID.
    missingId: {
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

      return new DiaryMarkItemBinding((ConstraintLayout) rootView, textMark, textMarkRate,
          textMarkType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException naming the resource, for example a name of the form
    // package:id/textMarkRate when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

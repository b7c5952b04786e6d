/*
 * Gives typed access to one spinner dropdown row: a ConstraintLayout root with an
 * AppCompatImageView and a TextView. inflate builds R.layout.spinner_text_dropdown_item and passes
 * the root to bind. bind finds imageToday and then text, and returns a binding only when both
 * exist. Otherwise it throws, naming the first id that was missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tornetra.nschool.R;

public final class SpinnerDropdownItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as AppCompatImageView, so the view under this id in the layout must be that class or a
   * subclass. Any other type fails with ClassCastException during bind.
   */
  @NonNull
  public final AppCompatImageView imageToday;

  @NonNull
  public final TextView text;

  public SpinnerDropdownItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageToday, @NonNull TextView text) {
    this.rootView = rootView;
    this.imageToday = imageToday;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the row's own root is returned. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.spinner_text_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerDropdownItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // imageToday is searched first. If both children are missing, the exception names imageToday
      // and text is never looked up.
      id = R.id.imageToday;
      AppCompatImageView imageToday = ViewBindings.findChildViewById(rootView, R.id.imageToday);
      if (imageToday == null) {
        break missingId;
      }

      id = R.id.text;
      // Reached only when imageToday exists. The id is updated first so a miss here is reported as
      // text.
      TextView text = ViewBindings.findChildViewById(rootView, R.id.text);
      if (text == null) {
        break missingId;
      }

      // The root cast happens after both lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new SpinnerDropdownItemBinding((ConstraintLayout) rootView, imageToday, text);
    }
    // Turns the recorded numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

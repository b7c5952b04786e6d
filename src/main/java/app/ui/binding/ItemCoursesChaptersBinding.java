/*
 * Holds the views of the R.layout.item_courses_chapters layout: three ConstraintLayout fields and
 * three AppCompatImageView fields. inflate builds the tree, and bind looks up all six children by
 * id. bind returns the holder only if every child is present; otherwise it throws a
 * NullPointerException with the first missing resource name. Nothing here attaches listeners; the
 * fields only give callers direct, cast-free access to the views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tornetra.nschool.R;

public final class ItemCoursesChaptersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentButton;

  @NonNull
  public final AppCompatImageView contentImage;

  @NonNull
  public final ConstraintLayout reviewButton;

  @NonNull
  public final AppCompatImageView reviewImage;

  @NonNull
  public final ConstraintLayout tasksButton;

  @NonNull
  public final AppCompatImageView tasksImage;

  /**
   * Performs no lookups; instances made through bind carry only views confirmed present.
   */
  public ItemCoursesChaptersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentButton, @NonNull AppCompatImageView contentImage,
      @NonNull ConstraintLayout reviewButton, @NonNull AppCompatImageView reviewImage,
      @NonNull ConstraintLayout tasksButton, @NonNull AppCompatImageView tasksImage) {
    this.rootView = rootView;
    this.contentButton = contentButton;
    this.contentImage = contentImage;
    this.reviewButton = reviewButton;
    this.reviewImage = reviewImage;
    this.tasksButton = tasksButton;
    this.tasksImage = tasksImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoursesChaptersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoursesChaptersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means the inflater never adds the view itself; the flag check
    // below decides that.
    View root = inflater.inflate(R.layout.item_courses_chapters, parent, false);
    // Needs a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoursesChaptersBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned just before each lookup, the value it holds at a break always matches
    // the view that failed.
    missingId: {
      id = R.id.contentButton;
      ConstraintLayout contentButton = ViewBindings.findChildViewById(rootView, id);
      if (contentButton == null) {
        break missingId;
      }

      id = R.id.contentImage;
      AppCompatImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.reviewButton;
      ConstraintLayout reviewButton = ViewBindings.findChildViewById(rootView, id);
      if (reviewButton == null) {
        break missingId;
      }

      id = R.id.reviewImage;
      AppCompatImageView reviewImage = ViewBindings.findChildViewById(rootView, id);
      if (reviewImage == null) {
        break missingId;
      }

      id = R.id.tasksButton;
      ConstraintLayout tasksButton = ViewBindings.findChildViewById(rootView, id);
      if (tasksButton == null) {
        break missingId;
      }

      id = R.id.tasksImage;
      AppCompatImageView tasksImage = ViewBindings.findChildViewById(rootView, id);
      if (tasksImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to pass, even after all six children
      // were found.
      return new ItemCoursesChaptersBinding((ConstraintLayout) rootView, contentButton, contentImage,
          reviewButton, reviewImage, tasksButton, tasksImage);
    }
    // Example: if reviewImage is absent, the first three lookups succeed, the fourth breaks, and
    // the thrown message names reviewImage's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

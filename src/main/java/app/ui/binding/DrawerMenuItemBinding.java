/*
 * Binds the item_drawer_menu_item layout into one object of final references. The layout is a
 * ConstraintLayout root with three Guidelines, an image, a label and a badge text. inflate creates
 * the tree and passes its root to bind, which resolves each child by id in declaration order and
 * throws naming the first id not found. The guidelines are required fields like the visible views,
 * so a layout missing any one of them fails to bind.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tornetra.nschool.R;

public final class DrawerMenuItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Guideline is an invisible ConstraintLayout helper that other views are positioned against;
   * it is looked up and required like the visible children.
   */
  @NonNull
  public final Guideline guidelineImageCoursesBegin;

  @NonNull
  public final Guideline guidelineImageCoursesEnd;

  @NonNull
  public final Guideline guidelineTextCoursesBegin;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textBadge;

  /**
   * Stores the arguments without checking them; bind is what makes sure each view was found.
   */
  public DrawerMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineImageCoursesBegin,
      @NonNull Guideline guidelineImageCoursesEnd, @NonNull Guideline guidelineTextCoursesBegin,
      @NonNull ImageView image, @NonNull TextView text, @NonNull TextView textBadge) {
    this.rootView = rootView;
    this.guidelineImageCoursesBegin = guidelineImageCoursesBegin;
    this.guidelineImageCoursesEnd = guidelineImageCoursesEnd;
    this.guidelineTextCoursesBegin = guidelineTextCoursesBegin;
    this.image = image;
    this.text = text;
    this.textBadge = textBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_drawer_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerMenuItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.guidelineImageCoursesBegin;
      Guideline guidelineImageCoursesBegin = ViewBindings.findChildViewById(rootView, id);
      if (guidelineImageCoursesBegin == null) {
        break missingId;
      }

      id = R.id.guidelineImageCoursesEnd;
      Guideline guidelineImageCoursesEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineImageCoursesEnd == null) {
        break missingId;
      }

      id = R.id.guidelineTextCoursesBegin;
      Guideline guidelineTextCoursesBegin = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTextCoursesBegin == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textBadge;
      TextView textBadge = ViewBindings.findChildViewById(rootView, id);
      if (textBadge == null) {
        break missingId;
      }

      return new DrawerMenuItemBinding((ConstraintLayout) rootView, guidelineImageCoursesBegin,
          guidelineImageCoursesEnd, guidelineTextCoursesBegin, image, text, textBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

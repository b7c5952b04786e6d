/*
 * Binds the course list item layout to typed fields: three text views, two image views and the
 * ConstraintLayout root. inflate builds R.layout.item_courses_course and delegates to bind. bind
 * looks up the five children in order, then reuses the root itself for the rootLayout field. One
 * instance is tied to one inflated item view, so an adapter that recycles views can keep the
 * binding alongside the view.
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

public final class CourseItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView itemCoursesTeacherName;

  @NonNull
  public final AppCompatImageView link;

  @NonNull
  public final AppCompatImageView paneImage;

  /**
   * This is the same object as rootView. bind casts the root once for each field, so both names
   * reach the identical layout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  public CourseItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView courseName,
      @NonNull TextView groupName, @NonNull TextView itemCoursesTeacherName,
      @NonNull AppCompatImageView link, @NonNull AppCompatImageView paneImage,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.courseName = courseName;
    this.groupName = groupName;
    this.itemCoursesTeacherName = itemCoursesTeacherName;
    this.link = link;
    this.paneImage = paneImage;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is added to the parent only through
    // addView, and that addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_courses_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the written order and stop at the first null. The id variable then still
    // names that view. For example, a layout with no paneImage passes the first four checks and
    // reports paneImage.
    missingId: {
      id = R.id.courseName;
      TextView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.groupName;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.itemCoursesTeacherName;
      TextView itemCoursesTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (itemCoursesTeacherName == null) {
        break missingId;
      }

      id = R.id.link;
      AppCompatImageView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.paneImage;
      AppCompatImageView paneImage = ViewBindings.findChildViewById(rootView, id);
      if (paneImage == null) {
        break missingId;
      }

      // rootLayout needs no search, so it can never trigger the missing-id branch. It can only
      // throw ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new CourseItemBinding((ConstraintLayout) rootView, courseName, groupName,
          itemCoursesTeacherName, link, paneImage, rootLayout);
    }
    // The message uses the resource name of the id held when the break happened, so it points at
    // the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

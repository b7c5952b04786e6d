/*
 * Gives typed access to the item_courses_block_header layout: a root ConstraintLayout, an
 * AppCompatImageView and a title TextView. Callers either inflate the layout through one of the
 * two inflate overloads or hand an existing view to bind. Every path ends in bind, which fetches
 * both children by id and fails with a NullPointerException naming the first one missing.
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

public final class CoursesBlockHeaderBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final AppCompatImageView image;

   @NonNull
   public final TextView itemCoursesTitle;

   public CoursesBlockHeaderBinding(@NonNull ConstraintLayout rootView,
       @NonNull AppCompatImageView image, @NonNull TextView itemCoursesTitle) {
      this.rootView = rootView;
      this.image = image;
      this.itemCoursesTitle = itemCoursesTitle;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static CoursesBlockHeaderBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static CoursesBlockHeaderBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.item_courses_block_header, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static CoursesBlockHeaderBinding bind(@NonNull View rootView) {
      // Looks up each required child; the first missing one leads to the exception below.
      int id;
      missingId: {
        id = R.id.image;
        // The cast assumes the view with this id is an AppCompatImageView; a view of an unrelated
        // class under this id would raise ClassCastException rather than the missing-view error.
        AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (image == null) {
          break missingId;
        }

        id = R.id.itemCoursesTitle;
        TextView itemCoursesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (itemCoursesTitle == null) {
          break missingId;
        }

        // Casting the root here means bind only accepts a view whose root is a ConstraintLayout,
        // the type getRoot returns.
        return new CoursesBlockHeaderBinding((ConstraintLayout) rootView, image, itemCoursesTitle);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}

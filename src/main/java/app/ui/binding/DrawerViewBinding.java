/*
 * Holds typed references to the twelve named children of layout_drawer_view under its LinearLayout
 * root. They are a top block, four guidelines, the menu RecyclerView, a logout row with image and
 * text, a divider, and the user's name and photo. inflate builds the view tree and passes it to
 * bind, which searches for each child in a fixed order and constructs the holder only when all
 * twelve are found. Callers keep the returned instance and reach views through its fields, with
 * getRoot giving the LinearLayout to place on screen.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tornetra.nschool.R;

public final class DrawerViewBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;

   /**
    * Typed only as View, so nothing here depends on a particular widget class for the divider.
    */
   @NonNull
   public final View divider;

   @NonNull
   public final ConstraintLayout drawerTopBlock;

   /**
    * The four Guideline fields are layout anchors with no content of their own, yet they are still
    * required: removing one from the layout makes bind throw.
    */
   @NonNull
   public final Guideline guidelineIconBegin;

   @NonNull
   public final Guideline guidelineIconEnd;

   @NonNull
   public final Guideline guidelineTextBegin;

   @NonNull
   public final Guideline guidelineTextEnd;

   @NonNull
   public final ImageView imageLogout;

   @NonNull
   public final ConstraintLayout layoutLogout;

   @NonNull
   public final RecyclerView menuItems;

   @NonNull
   public final TextView textLogout;

   @NonNull
   public final AppCompatTextView userName;

   @NonNull
   public final ImageView userPhoto;

   /**
    * The constructor stores the references as given; bind is the path that has checked each one
    * for null before calling it.
    */
   public DrawerViewBinding(@NonNull LinearLayout rootView, @NonNull View divider,
       @NonNull ConstraintLayout drawerTopBlock, @NonNull Guideline guidelineIconBegin,
       @NonNull Guideline guidelineIconEnd, @NonNull Guideline guidelineTextBegin,
       @NonNull Guideline guidelineTextEnd, @NonNull ImageView imageLogout,
       @NonNull ConstraintLayout layoutLogout, @NonNull RecyclerView menuItems,
       @NonNull TextView textLogout, @NonNull AppCompatTextView userName,
       @NonNull ImageView userPhoto) {
      this.rootView = rootView;
      this.divider = divider;
      this.drawerTopBlock = drawerTopBlock;
      this.guidelineIconBegin = guidelineIconBegin;
      this.guidelineIconEnd = guidelineIconEnd;
      this.guidelineTextBegin = guidelineTextBegin;
      this.guidelineTextEnd = guidelineTextEnd;
      this.imageLogout = imageLogout;
      this.layoutLogout = layoutLogout;
      this.menuItems = menuItems;
      this.textLogout = textLogout;
      this.userName = userName;
      this.userPhoto = userPhoto;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static DrawerViewBinding inflate(@NonNull LayoutInflater inflater) {
      // Same as inflating with no parent and no attachment, so the layout's root is inflated
      // without a parent ViewGroup.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static DrawerViewBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater itself never attaches; when asked, the root is added with addView afterwards,
      // which needs a non-null parent.
      View root = inflater.inflate(R.layout.layout_drawer_view, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static DrawerViewBinding bind(@NonNull View rootView) {
      // Looks up each required child; the first missing one leads to the exception below.
      int id;
      missingId: {
        // Lookups run in this order, so when several ids are absent the exception names the
        // earliest one in this sequence: divider before drawerTopBlock, and so on.
        id = R.id.divider;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider == null) {
          break missingId;
        }

        id = R.id.drawerTopBlock;
        ConstraintLayout drawerTopBlock = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (drawerTopBlock == null) {
          break missingId;
        }

        id = R.id.guidelineIconBegin;
        Guideline guidelineIconBegin = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (guidelineIconBegin == null) {
          break missingId;
        }

        id = R.id.guidelineIconEnd;
        Guideline guidelineIconEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (guidelineIconEnd == null) {
          break missingId;
        }

        id = R.id.guidelineTextBegin;
        Guideline guidelineTextBegin = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (guidelineTextBegin == null) {
          break missingId;
        }

        id = R.id.guidelineTextEnd;
        Guideline guidelineTextEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (guidelineTextEnd == null) {
          break missingId;
        }

        id = R.id.imageLogout;
        ImageView imageLogout = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageLogout == null) {
          break missingId;
        }

        id = R.id.layoutLogout;
        ConstraintLayout layoutLogout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutLogout == null) {
          break missingId;
        }

        id = R.id.menuItems;
        RecyclerView menuItems = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (menuItems == null) {
          break missingId;
        }

        id = R.id.textLogout;
        TextView textLogout = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textLogout == null) {
          break missingId;
        }

        id = R.id.userName;
        AppCompatTextView userName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (userName == null) {
          break missingId;
        }

        id = R.id.userPhoto;
        ImageView userPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (userPhoto == null) {
          break missingId;
        }

        // The root is cast to LinearLayout; a view of another type passed to bind fails here with
        // ClassCastException, even after all twelve lookups have succeeded.
        return new DrawerViewBinding((LinearLayout) rootView, divider, drawerTopBlock,
            guidelineIconBegin, guidelineIconEnd, guidelineTextBegin, guidelineTextEnd, imageLogout,
            layoutLogout, menuItems, textLogout, userName, userPhoto);
      }
      // getResourceName turns the numeric id into its resource name. For the userPhoto id, for
      // example, the name ends in id/userPhoto, so the message identifies the view by name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}

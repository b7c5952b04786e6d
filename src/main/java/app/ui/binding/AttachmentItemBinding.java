/*
 * Wraps the item_attachment layout so callers reach its root ConstraintLayout, an image view and a
 * text view as typed fields instead of looking them up by id. Both inflate overloads lead into
 * bind. bind resolves the two children under the root and either builds the holder or throws,
 * naming the first id it could not find.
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

public final class AttachmentItemBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final ImageView imageFile;

   @NonNull
   public final TextView textAttachment;

   public AttachmentItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageFile,
       @NonNull TextView textAttachment) {
      this.rootView = rootView;
      this.imageFile = imageFile;
      this.textAttachment = textAttachment;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static AttachmentItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static AttachmentItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing parent with false lets the inflater use the parent's layout parameters without
      // attaching the view. Attaching is done separately below, so bind always receives the
      // layout's own root.
      View root = inflater.inflate(R.layout.item_attachment, parent, false);
      if (attachToParent) {
        // A true attachToParent needs a non-null parent; the one-argument overload passes false,
        // so it never reaches this branch.
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static AttachmentItemBinding bind(@NonNull View rootView) {
      // Looks up each required child; the first missing one leads to the exception below.
      int id;
      missingId: {
        id = R.id.imageFile;
        ImageView imageFile = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageFile == null) {
          break missingId;
        }

        id = R.id.textAttachment;
        TextView textAttachment = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textAttachment == null) {
          break missingId;
        }

        return new AttachmentItemBinding((ConstraintLayout) rootView, imageFile, textAttachment);
      }
      // id still holds the value from the lookup that returned null. For example, if imageFile is
      // missing, textAttachment is never searched and the message names imageFile.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}

/*
 * Binds the item_file_bottomsheet layout to a holder exposing its ConstraintLayout root, a
 * separator view and a text view. inflate creates the views and hands the root to bind. bind looks
 * up the separator first, then the text, and throws naming the first one not found; otherwise it
 * returns a holder whose fields point into that view tree.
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

public final class FileBottomSheetItemBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   /**
    * Kept as a plain View because bind checks only that it is present, not its class.
    */
   @NonNull
   public final View separator;

   @NonNull
   public final TextView textAttachment;

   public FileBottomSheetItemBinding(@NonNull ConstraintLayout rootView, @NonNull View separator,
       @NonNull TextView textAttachment) {
      this.rootView = rootView;
      this.separator = separator;
      this.textAttachment = textAttachment;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static FileBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FileBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The false argument keeps attachment under this method's control; the parent is used only
      // to shape the root's layout parameters.
      View root = inflater.inflate(R.layout.item_file_bottomsheet, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static FileBottomSheetItemBinding bind(@NonNull View rootView) {
      // Looks up each required child; the first missing one leads to the exception below.
      int id;
      missingId: {
        id = R.id.separator;
        View separator = ViewBindings.findChildViewById(rootView, id);
        if (separator == null) {
          break missingId;
        }

        id = R.id.textAttachment;
        TextView textAttachment = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textAttachment == null) {
          break missingId;
        }

        // Both children were found, so the holder is complete; the root must be a ConstraintLayout
        // or this cast throws.
        return new FileBottomSheetItemBinding((ConstraintLayout) rootView, separator, textAttachment);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}

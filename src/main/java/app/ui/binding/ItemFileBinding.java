/*
 * Holds typed references to the image and text views of the item_file layout, whose root is a
 * ConstraintLayout; inflate builds the tree, and bind checks both ids and throws at the first one
 * absent.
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

public final class ItemFileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by the id imageFile among the views under the root.
   */
  @NonNull
  public final ImageView imageFile;

  @NonNull
  public final TextView textAttachment;

  public ItemFileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageFile,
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
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false so the returned View is this layout's root; it is attached below only on
    // request, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.imageFile;
      ImageView imageFile = ViewBindings.findChildViewById(rootView, id);
      if (imageFile == null) {
        break missingId;
      }

      id = R.id.textAttachment;
      TextView textAttachment = ViewBindings.findChildViewById(rootView, id);
      if (textAttachment == null) {
        break missingId;
      }

      // If imageFile is present but textAttachment is not, the break at the second check skips
      // this line and the error names textAttachment.
      return new ItemFileBinding((ConstraintLayout) rootView, imageFile, textAttachment);
    }
    // Converts the remembered id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the small no-info layout R.layout.layout_no_info, an image and a text under a
 * ConstraintLayout root, into one holder. It is used both on its own through inflate and as a
 * nested binding: ActivityScanMainBinding.bind passes the child found under R.id.noInfoLayout
 * straight to this bind. bind throws a NullPointerException naming the first of its two ids it
 * cannot find.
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

public final class LayoutNoInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView noInfoLayoutImage;

  @NonNull
  public final TextView noInfoLayoutText;

  /**
   * Stores the views unchecked; bind is what confirms both exist.
   */
  public LayoutNoInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView noInfoLayoutImage, @NonNull TextView noInfoLayoutText) {
    this.rootView = rootView;
    this.noInfoLayoutImage = noInfoLayoutImage;
    this.noInfoLayoutText = noInfoLayoutText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false here, with a separate addView below, keeps inflation and attachment as two
    // ordered steps.
    View root = inflater.inflate(R.layout.layout_no_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets either failed lookup jump to the shared exception code with id still
    // set.
    missingId: {
      id = R.id.noInfoLayoutImage;
      ImageView noInfoLayoutImage = ViewBindings.findChildViewById(rootView, id);
      if (noInfoLayoutImage == null) {
        break missingId;
      }

      id = R.id.noInfoLayoutText;
      TextView noInfoLayoutText = ViewBindings.findChildViewById(rootView, id);
      if (noInfoLayoutText == null) {
        break missingId;
      }

      // When nested, rootView is the included child rather than the whole screen, so this cast
      // requires that child to be a ConstraintLayout.
      return new LayoutNoInfoBinding((ConstraintLayout) rootView, noInfoLayoutImage,
          noInfoLayoutText);
    }
    // Example: with the image present and the text missing, id holds R.id.noInfoLayoutText when
    // the block is left, and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a FrameLayout-rooted item with a LinearLayoutCompat content container and two labels, a
 * rating and its description. The inflate overloads inflate the item and delegate to bind. bind
 * looks up the children in order and either builds the binding with all three or throws a
 * NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tornetra.nschool.R;

public final class ItemAboutUserRatingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * Inner container found by id; the labels are looked up separately, by id, under the root.
   */
  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final TextView rating;

  @NonNull
  public final TextView ratingDescription;

  public ItemAboutUserRatingBinding(@NonNull FrameLayout root,
      @NonNull LinearLayoutCompat contentLayout, @NonNull TextView rating,
      @NonNull TextView ratingDescription) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.rating = rating;
    this.ratingDescription = ratingDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAboutUserRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutUserRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this item's root rather than parent. An
    // explicit addView then attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_about_user_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutUserRatingBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw with id unchanged. For example, a layout lacking the
    // description reports R.id.ratingDescription after the first two succeeded.
    missingId: {
      id = R.id.contentLayout;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.rating;
      TextView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.ratingDescription;
      TextView ratingDescription = ViewBindings.findChildViewById(rootView, id);
      if (ratingDescription == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new ItemAboutUserRatingBinding((FrameLayout) rootView, contentLayout, rating,
          ratingDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a FrameLayout-rooted list item holding an icon, a description label and a
 * LinearLayoutCompat container. The inflate overloads inflate the item layout and pass its root to
 * bind. bind looks up the three children in order and returns a binding only if all exist.
 * Otherwise it throws a NullPointerException naming the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tornetra.nschool.R;

public final class ItemAboutUserIconBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Found under R.id.rootViewLayout. It is a child of root, not the FrameLayout root itself.
   */
  @NonNull
  public final LinearLayoutCompat iconLayout;

  public ItemAboutUserIconBinding(@NonNull FrameLayout root, @NonNull TextView description,
      @NonNull AppCompatImageView icon, @NonNull LinearLayoutCompat iconLayout) {
    this.root = root;
    this.description = description;
    this.icon = icon;
    this.iconLayout = iconLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAboutUserIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutUserIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the item root that bind casts. parent may be
    // null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_about_user_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutUserIconBinding bind(@NonNull View rootView) {
    int id;
    // Breaking from this block skips the constructor and reaches the throw with id still holding
    // the failed lookup's id.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.rootViewLayout;
      // The id here is R.id.rootViewLayout even though the field is iconLayout, so an error for
      // this view names rootViewLayout.
      LinearLayoutCompat iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a FrameLayout.
      return new ItemAboutUserIconBinding((FrameLayout) rootView, description, icon, iconLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

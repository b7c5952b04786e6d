/*
 * Holds typed references to the six child views of the item_announcement layout, whose root is a
 * FrameLayout. inflate builds the tree and hands its root to bind. bind checks each id in order
 * and throws naming the first one absent; otherwise it passes all the views to the constructor, so
 * every field is set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tornetra.nschool.R;

public final class ItemAnnouncementBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A FrameLayout child, distinct from the FrameLayout root held in rootView.
   */
  @NonNull
  public final FrameLayout layoutName;

  /**
   * Typed as a plain View; bind only checks that it is present.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textTitle;

  public ItemAnnouncementBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layoutName,
      @NonNull View separator, @NonNull TextView textDate, @NonNull TextView textMessage,
      @NonNull TextView textName, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.layoutName = layoutName;
    this.separator = separator;
    this.textDate = textDate;
    this.textMessage = textMessage;
    this.textName = textName;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns this layout's root; a given parent only supplies layout
    // params, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnnouncementBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each break leaves id set to the id just tried, which the lines after the block turn into the
    // message.
    missingId: {
      id = R.id.layoutName;
      FrameLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textMessage;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups succeed; a root of another type throws a
      // ClassCastException at this point.
      return new ItemAnnouncementBinding((FrameLayout) rootView, layoutName, separator, textDate,
          textMessage, textName, textTitle);
    }
    // For example, if textDate is absent, id is R.id.textDate when the block ends and the message
    // ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

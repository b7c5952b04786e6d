/*
 * Gives typed access to a receiver-group row: a FrameLayout root with one TextView for the name.
 * inflate builds R.layout.item_receiver_group and hands the root to bind. bind casts the root,
 * finds tvName, and either returns a binding or throws naming the missing id.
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

public final class ReceiverGroupItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Holds the same FrameLayout as rootView under another name.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView tvName;

  public ReceiverGroupItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootLayout,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiverGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiverGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the root view itself comes back. A non-null parent is needed when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_receiver_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiverGroupItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first. A root of the wrong type fails with ClassCastException before tvName
      // is looked up.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.tvName;
      // A null result means no view under rootView has this id. Control then breaks to the
      // exception after the block.
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      return new ReceiverGroupItemBinding((FrameLayout) rootView, rootLayout, tvName);
    }
    // Names the missing view by its full resource name in the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to a list row that shows a loading indicator: a ConstraintLayout root
 * containing one MKLoader. inflate builds R.layout.item_progress and passes the root to bind. bind
 * finds the loader by id and returns the binding, or throws naming the missing id. The root cast
 * happens only after the lookup succeeds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tuyenmonkey.mkloader.MKLoader;

import ru.tornetra.nschool.R;

public final class ProgressItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up under the resource id progress_bar, though the field is named progressBar.
   */
  @NonNull
  public final MKLoader progressBar;

  public ProgressItemBinding(@NonNull ConstraintLayout rootView, @NonNull MKLoader progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the ConstraintLayout root is returned. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that a failed search leaves it naming progress_bar for the
      // message below.
      id = R.id.progress_bar;
      MKLoader progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      // The root type is checked only here. A non-ConstraintLayout root that still contains the
      // loader fails with ClassCastException.
      return new ProgressItemBinding((ConstraintLayout) rootView, progressBar);
    }
    // getResourceName converts the recorded id into its full name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

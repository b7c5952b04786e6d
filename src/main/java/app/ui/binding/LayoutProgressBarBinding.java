/*
 * Wraps the progress layout in a typed binding: inflate builds the views and hands the root to
 * bind. bind finds the loader among the root's children and pairs it with the root FrameLayout. A
 * layout without the loader fails with a NullPointerException that names the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tuyenmonkey.mkloader.MKLoader;

import ru.tornetra.nschool.R;

/**
 * Binds R.layout.layout_progress_bar: a FrameLayout that holds the loader under the id progressBar.
 */
public final class LayoutProgressBarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MKLoader progressBar;

  public LayoutProgressBarBinding(@NonNull FrameLayout rootView, @NonNull MKLoader progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the layout's own root comes back rather
    // than the parent; it is attached by hand only when attachToParent is set.
    View root = inflater.inflate(R.layout.layout_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressBarBinding bind(@NonNull View rootView) {
    int id = R.id.progressBar;
    MKLoader progressBar = ViewBindings.findChildViewById(rootView, id);
    if (progressBar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root of any type other than FrameLayout fails this cast.
    return new LayoutProgressBarBinding((FrameLayout) rootView, progressBar);
  }
}

/*
 * Wraps a layout whose root is a single MKLoader animation view. bind checks the root for null and
 * casts it, and both fields then refer to that one loader.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tuyenmonkey.mkloader.MKLoader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.tornetra.nschool.R;

public final class ProgressBarBinding implements ViewBinding {
  @NonNull
  public final MKLoader rootView;

  /**
   * The same MKLoader as rootView, so either field can drive the loader.
   */
  @NonNull
  public final MKLoader loader;

  public ProgressBarBinding(@NonNull MKLoader rootView, @NonNull MKLoader loader) {
    this.rootView = rootView;
    this.loader = loader;
  }

  @Override
  @NonNull
  public MKLoader getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the MKLoader root is returned directly. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBarBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time. An explicit check makes null fail at
    // once with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an MKLoader throws ClassCastException here.
    MKLoader loader = (MKLoader) rootView;
    return new ProgressBarBinding((MKLoader) rootView, loader);
  }
}

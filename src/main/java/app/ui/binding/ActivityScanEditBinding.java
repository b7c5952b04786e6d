/*
 * Gives typed access to the views of the scan-edit layout. inflate builds the tree from
 * R.layout.activity_scan_edit and hands it to bind. bind looks up each required child by id, wraps
 * the included toolbar in its own binding, and stores everything in the final fields of one
 * holder. Callers either inflate a fresh tree or bind an existing one, and both paths end in bind.
 * If any required view is missing from the tree, bind stops with a NullPointerException naming
 * that view's resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornetra.client.utils.customControls.PhotoEditorView;
import com.tuyenmonkey.mkloader.MKLoader;

import ru.tornetra.nschool.R;

public final class ActivityScanEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds a nested binding, not a view; its own views are reached through it, and its root is the
   * child found under R.id.customToolbar.
   */
  @NonNull
  public final ToolbarBinding customToolbar;

  @NonNull
  public final MKLoader progressBar;

  @NonNull
  public final ConstraintLayout scanEditBottomLayout;

  @NonNull
  public final AppCompatImageButton scanEditConfig;

  @NonNull
  public final Button scanEditOk;

  @NonNull
  public final PhotoEditorView scanEditPhoto;

  @NonNull
  public final AppCompatImageButton scanEditRotationClockwise;

  @NonNull
  public final AppCompatImageButton scanEditRotationCounterClockwise;

  @NonNull
  public final ConstraintLayout scanEditRotationLayout;

  /**
   * Stores the views as given without checking them; bind is the path that ensures each one was
   * found under the same root.
   */
  public ActivityScanEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding customToolbar, @NonNull MKLoader progressBar,
      @NonNull ConstraintLayout scanEditBottomLayout,
      @NonNull AppCompatImageButton scanEditConfig, @NonNull Button scanEditOk,
      @NonNull PhotoEditorView scanEditPhoto,
      @NonNull AppCompatImageButton scanEditRotationClockwise,
      @NonNull AppCompatImageButton scanEditRotationCounterClockwise,
      @NonNull ConstraintLayout scanEditRotationLayout) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.progressBar = progressBar;
    this.scanEditBottomLayout = scanEditBottomLayout;
    this.scanEditConfig = scanEditConfig;
    this.scanEditOk = scanEditOk;
    this.scanEditPhoto = scanEditPhoto;
    this.scanEditRotationClockwise = scanEditRotationClockwise;
    this.scanEditRotationCounterClockwise = scanEditRotationCounterClockwise;
    this.scanEditRotationLayout = scanEditRotationLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater create layout params suited to parent,
    // while the adding is done in the next step.
    View root = inflater.inflate(R.layout.activity_scan_edit, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanEditBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so when a lookup fails and control breaks out of the labeled
    // block, id still names the view that was missing.
    int id;
    missingId: {
      id = R.id.customToolbar;
      View customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }
      // The nested toolbar binding is built as soon as its root is found, before the later lookups
      // run.
      ToolbarBinding binding_customToolbar = ToolbarBinding.bind(customToolbar);

      id = R.id.progressBar;
      MKLoader progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scanEditBottomLayout;
      ConstraintLayout scanEditBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanEditBottomLayout == null) {
        break missingId;
      }

      id = R.id.scanEditConfig;
      AppCompatImageButton scanEditConfig = ViewBindings.findChildViewById(rootView, id);
      if (scanEditConfig == null) {
        break missingId;
      }

      id = R.id.scanEditOk;
      Button scanEditOk = ViewBindings.findChildViewById(rootView, id);
      if (scanEditOk == null) {
        break missingId;
      }

      id = R.id.scanEditPhoto;
      PhotoEditorView scanEditPhoto = ViewBindings.findChildViewById(rootView, id);
      if (scanEditPhoto == null) {
        break missingId;
      }

      id = R.id.scanEditRotationClockwise;
      AppCompatImageButton scanEditRotationClockwise = ViewBindings.findChildViewById(rootView, id);
      if (scanEditRotationClockwise == null) {
        break missingId;
      }

      id = R.id.scanEditRotationCounterClockwise;
      AppCompatImageButton scanEditRotationCounterClockwise = ViewBindings.findChildViewById(rootView, id);
      if (scanEditRotationCounterClockwise == null) {
        break missingId;
      }

      id = R.id.scanEditRotationLayout;
      ConstraintLayout scanEditRotationLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanEditRotationLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a root of another type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityScanEditBinding((ConstraintLayout) rootView, binding_customToolbar,
          progressBar, scanEditBottomLayout, scanEditConfig, scanEditOk, scanEditPhoto,
          scanEditRotationClockwise, scanEditRotationCounterClockwise, scanEditRotationLayout);
    }
    // Reached only by a break. If the toolbar and progress bar are found but scanEditBottomLayout
    // is not, id still holds R.id.scanEditBottomLayout and the message ends with that resource's
    // name. Only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

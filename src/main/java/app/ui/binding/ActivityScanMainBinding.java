/*
 * Binds the views of R.layout.activity_scan_main into one holder of final fields. inflate builds
 * the tree and passes its root to bind. bind finds each required child by id in a fixed order and
 * returns the holder, or throws a NullPointerException naming the first id it cannot find. Two
 * entries are nested bindings rather than views: the included toolbar and the no-info block, each
 * built by handing the found child to that binding's own bind. A tree built some other way can be
 * wrapped by calling bind directly.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tuyenmonkey.mkloader.MKLoader;

import ru.tornetra.nschool.R;

public final class ActivityScanMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ToolbarBinding customToolbar;

  /**
   * Nested binding whose root is the child with id noInfoLayout; its image and text are reached
   * through its fields.
   */
  @NonNull
  public final LayoutNoInfoBinding noInfoLayout;

  @NonNull
  public final MKLoader progressBar;

  @NonNull
  public final ConstraintLayout scanMainActionsLayout;

  @NonNull
  public final RecyclerView scanMainPages;

  @NonNull
  public final AppCompatImageButton scanMainStartScan;

  @NonNull
  public final Button scanMainStopScan;

  /**
   * Accepts already-resolved views and performs no lookup or null check of its own.
   */
  public ActivityScanMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentView, @NonNull ToolbarBinding customToolbar,
      @NonNull LayoutNoInfoBinding noInfoLayout, @NonNull MKLoader progressBar,
      @NonNull ConstraintLayout scanMainActionsLayout, @NonNull RecyclerView scanMainPages,
      @NonNull AppCompatImageButton scanMainStartScan, @NonNull Button scanMainStopScan) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.customToolbar = customToolbar;
    this.noInfoLayout = noInfoLayout;
    this.progressBar = progressBar;
    this.scanMainActionsLayout = scanMainActionsLayout;
    this.scanMainPages = scanMainPages;
    this.scanMainStartScan = scanMainStartScan;
    this.scanMainStopScan = scanMainStopScan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps one path for both cases,
    // while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_scan_main, parent, false);
    // A true flag with a null parent fails at addView, so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first; a break leaves the block with id set to the absent view, and
    // the code after the block turns it into the exception.
    missingId: {
      id = R.id.contentView;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      View customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_customToolbar = ToolbarBinding.bind(customToolbar);

      id = R.id.noInfoLayout;
      View noInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInfoLayout == null) {
        break missingId;
      }
      // This nested binding is created between lookups, in the same order the fields are declared.
      LayoutNoInfoBinding binding_noInfoLayout = LayoutNoInfoBinding.bind(noInfoLayout);

      id = R.id.progressBar;
      MKLoader progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scanMainActionsLayout;
      ConstraintLayout scanMainActionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanMainActionsLayout == null) {
        break missingId;
      }

      id = R.id.scanMainPages;
      RecyclerView scanMainPages = ViewBindings.findChildViewById(rootView, id);
      if (scanMainPages == null) {
        break missingId;
      }

      id = R.id.scanMainStartScan;
      AppCompatImageButton scanMainStartScan = ViewBindings.findChildViewById(rootView, id);
      if (scanMainStartScan == null) {
        break missingId;
      }

      id = R.id.scanMainStopScan;
      Button scanMainStopScan = ViewBindings.findChildViewById(rootView, id);
      if (scanMainStopScan == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast assumes the layout's top element is
      // a ConstraintLayout.
      return new ActivityScanMainBinding((ConstraintLayout) rootView, contentView,
          binding_customToolbar, binding_noInfoLayout, progressBar, scanMainActionsLayout,
          scanMainPages, scanMainStartScan, scanMainStopScan);
    }
    // getResourceName gives the full package:type/entry name, so a missing scanMainPages, for
    // example, is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

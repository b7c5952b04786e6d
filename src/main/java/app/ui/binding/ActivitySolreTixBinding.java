/*
 * Builds a binding for a ConstraintLayout-rooted screen holding a WebView plus nested progress-bar
 * and toolbar bindings. The inflate overloads inflate the layout and hand its root to bind. bind
 * resolves the three children in a fixed order and returns a binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tornetra.nschool.R;

public final class ActivitySolreTixBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Wraps the progress-bar sub-layout, so its inner views are reached through this nested binding
   * rather than directly.
   */
  @NonNull
  public final ProgressBarBinding progressBarLayout;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final WebView webView;

  public ActivitySolreTixBinding(@NonNull ConstraintLayout root,
      @NonNull ProgressBarBinding progressBarLayout, @NonNull ToolbarBinding toolbarLayout,
      @NonNull WebView webView) {
    this.root = root;
    this.progressBarLayout = progressBarLayout;
    this.toolbarLayout = toolbarLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySolreTixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySolreTixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned View as the layout root. When
    // attachToParent is true, parent is then required to be non-null for addView.
    View root = inflater.inflate(R.layout.activity_gos_authorization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySolreTixBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.progressBarLayout;
      View progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found. If ProgressBarBinding.bind
      // itself throws, that happens before the toolbar and web view are looked up.
      ProgressBarBinding binding_progressBarLayout = ProgressBarBinding.bind(progressBarLayout);

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      // The WebView is looked up under R.id.web_view, which differs from the field name webView.
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when rootView is some other type, even though all
      // children were found.
      return new ActivitySolreTixBinding((ConstraintLayout) rootView,
          binding_progressBarLayout, binding_toolbarLayout, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

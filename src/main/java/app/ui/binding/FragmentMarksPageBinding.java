/*
 * Binds the fragment_marks_page layout. It finds six required child views by ID, wraps the
 * included empty-state view in its own LayoutNoInfoBinding, and exposes them as final fields
 * beside the FrameLayout root. The inflate overloads create the layout and then call bind, so
 * every path goes through the same lookup. A layout missing any listed ID fails at bind time with
 * the resource name in the message, instead of leaving a null field.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tornetra.nschool.R;

public final class FragmentMarksPageBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final android.widget.FrameLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.Button buttonRefresh;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout layoutError;

  @androidx.annotation.NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout layoutRefresh;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerLessonsMarks;

  @androidx.annotation.NonNull
  public final LayoutNoInfoBinding textEmptyBinding;

  @androidx.annotation.NonNull
  public final android.widget.TextView textError;

  public FragmentMarksPageBinding(@androidx.annotation.NonNull android.widget.FrameLayout rootView,
      @androidx.annotation.NonNull android.widget.Button buttonRefresh,
      @androidx.annotation.NonNull android.widget.LinearLayout layoutError,
      @androidx.annotation.NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout layoutRefresh,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerLessonsMarks,
      @androidx.annotation.NonNull LayoutNoInfoBinding textEmptyBinding,
      @androidx.annotation.NonNull android.widget.TextView textError) {
    this.rootView = rootView;
    this.buttonRefresh = buttonRefresh;
    this.layoutError = layoutError;
    this.layoutRefresh = layoutRefresh;
    this.recyclerLessonsMarks = recyclerLessonsMarks;
    this.textEmptyBinding = textEmptyBinding;
    this.textError = textError;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FragmentMarksPageBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentMarksPageBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand. parent is only required when attachToParent
    // is true.
    android.view.View root = inflater.inflate(R.layout.fragment_marks_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentMarksPageBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    int id;
    // Each step stores the ID before its lookup. When a lookup returns null and breaks out of this
    // labeled block, id still holds the ID that failed. The lookups run in a fixed order and stop
    // at the first missing view; for example, if both layoutRefresh and textError are absent, only
    // layoutRefresh is reported.
    missingId: {
      id = R.id.buttonRefresh;
      android.widget.Button buttonRefresh = ViewBindings.findChildViewById(rootView, id);
      if (buttonRefresh == null) {
        break missingId;
      }

      id = R.id.layoutError;
      android.widget.LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.layoutRefresh;
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.recyclerLessonsMarks;
      androidx.recyclerview.widget.RecyclerView recyclerLessonsMarks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLessonsMarks == null) {
        break missingId;
      }

      id = R.id.textEmpty;
      View textEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textEmpty == null) {
        break missingId;
      }
      // textEmpty is an included layout, so it is handed to LayoutNoInfoBinding.bind and kept as a
      // nested binding rather than a plain view.
      LayoutNoInfoBinding textEmptyBinding = LayoutNoInfoBinding.bind(textEmpty);

      id = R.id.textError;
      android.widget.TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      // This is reached only when all six lookups succeeded. The root is cast to FrameLayout, so
      // any other root type throws ClassCastException.
      return new FragmentMarksPageBinding((android.widget.FrameLayout) rootView, buttonRefresh,
          layoutError, layoutRefresh, recyclerLessonsMarks, textEmptyBinding, textError);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

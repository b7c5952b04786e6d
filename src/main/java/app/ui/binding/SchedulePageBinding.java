/*
 * Binds the fragment_schedule_page layout, whose root is a SwipeRefreshLayout, into final fields.
 * The fields cover the refresh button, the error block and text, the schedule RecyclerView, and
 * the included textEmpty layout. inflate builds the tree, and bind resolves each child by id in
 * order, wrapping the include in a LayoutNoInfoBinding. bind throws naming the first id not found.
 * rootView and swipeRefresh end up as the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tornetra.nschool.R;

public final class SchedulePageBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final Button buttonRefresh;

  @NonNull
  public final LinearLayout layoutError;

  /**
   * Same object as rootView; bind fills both from the root view it receives.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recyclerSchedule;

  /**
   * Held as a nested LayoutNoInfoBinding built over the included view, not as a plain view.
   */
  @NonNull
  public final LayoutNoInfoBinding textEmpty;

  @NonNull
  public final TextView textError;

  public SchedulePageBinding(@NonNull SwipeRefreshLayout rootView, @NonNull Button buttonRefresh,
      @NonNull LinearLayout layoutError, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull RecyclerView recyclerSchedule, @NonNull LayoutNoInfoBinding textEmpty,
      @NonNull TextView textError) {
    this.rootView = rootView;
    this.buttonRefresh = buttonRefresh;
    this.layoutError = layoutError;
    this.swipeRefresh = swipeRefresh;
    this.recyclerSchedule = recyclerSchedule;
    this.textEmpty = textEmpty;
    this.textError = textError;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchedulePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchedulePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_schedule_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchedulePageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.buttonRefresh;
      Button buttonRefresh = ViewBindings.findChildViewById(rootView, id);
      if (buttonRefresh == null) {
        break missingId;
      }

      id = R.id.layoutError;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      // Taken by casting the root because findChildViewById searches only below the root and would
      // not find it. A root that is not a SwipeRefreshLayout throws a ClassCastException here.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.recyclerSchedule;
      RecyclerView recyclerSchedule = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSchedule == null) {
        break missingId;
      }

      id = R.id.textEmpty;
      View textEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textEmpty == null) {
        break missingId;
      }
      // Presence is checked before the nested bind so that a missing include is reported under
      // R.id.textEmpty.
      LayoutNoInfoBinding binding_textEmpty = LayoutNoInfoBinding.bind(textEmpty);

      id = R.id.textError;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      return new SchedulePageBinding((SwipeRefreshLayout) rootView, buttonRefresh, layoutError,
          swipeRefresh, recyclerSchedule, binding_textEmpty, textError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

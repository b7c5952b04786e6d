/*
 * Collects the views of the activity_receiver screen. These are a search field with a close image
 * and an underline view, a RecyclerView with an MKLoader progress view, a retry row with its
 * button, a toolbar include and two includes of the no-info layout. bind checks ten ids in order
 * and wraps the three include roots into nested holders by calling their own bind, so one call
 * yields a tree of holders. The first missing id ends the search with a NullPointerException
 * naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tuyenmonkey.mkloader.MKLoader;

import ru.tornetra.nschool.R;

public final class ReceiverBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText edSearch;

  /**
   * emptyListMessage and textEmpty are both bound through LayoutNoInfoBinding but are distinct
   * includes.
   */
  @NonNull
  public final LayoutNoInfoBinding emptyListMessage;

  @NonNull
  public final ImageView imgClose;

  /**
   * layoutRetry and tryToRefresh are separate required views; bind finds the button by its own id
   * rather than through the row.
   */
  @NonNull
  public final LinearLayout layoutRetry;

  @NonNull
  public final MKLoader progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutNoInfoBinding textEmpty;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final Button tryToRefresh;

  /**
   * Typed as a plain View, so a view of any class with this id passes.
   */
  @NonNull
  public final View underSearch;

  public ReceiverBinding(@NonNull LinearLayout rootView, @NonNull EditText edSearch,
      @NonNull LayoutNoInfoBinding emptyListMessage, @NonNull ImageView imgClose,
      @NonNull LinearLayout layoutRetry, @NonNull MKLoader progressBar,
      @NonNull RecyclerView recyclerView, @NonNull LayoutNoInfoBinding textEmpty,
      @NonNull ToolbarBinding toolbarLayout, @NonNull Button tryToRefresh,
      @NonNull View underSearch) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.emptyListMessage = emptyListMessage;
    this.imgClose = imgClose;
    this.layoutRetry = layoutRetry;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.textEmpty = textEmpty;
    this.toolbarLayout = toolbarLayout;
    this.tryToRefresh = tryToRefresh;
    this.underSearch = underSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout parameters here. Attachment, if wanted, happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiverBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leads to the exception below.
    int id;
    missingId: {
      id = R.id.edSearch;
      EditText edSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.emptyListMessage;
      // A null result here is reported under this include's own id, before
      // LayoutNoInfoBinding.bind is ever reached.
      View emptyListMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyListMessage == null) {
        break missingId;
      }
      LayoutNoInfoBinding binding_emptyListMessage = LayoutNoInfoBinding.bind(emptyListMessage);

      id = R.id.imgClose;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layoutRetry;
      LinearLayout layoutRetry = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutRetry == null) {
        break missingId;
      }

      id = R.id.progressBar;
      MKLoader progressBar = (MKLoader) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textEmpty;
      View textEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textEmpty == null) {
        break missingId;
      }
      // The second include is bound the same way, and any error it raises comes from
      // LayoutNoInfoBinding.
      LayoutNoInfoBinding binding_textEmpty = LayoutNoInfoBinding.bind(textEmpty);

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The nested holders are built before tryToRefresh and underSearch are checked. If either is
      // missing, the holders already made are dropped along with the exception.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.tryToRefresh;
      Button tryToRefresh = (Button) ViewBindings.findChildViewById(rootView, id);
      if (tryToRefresh == null) {
        break missingId;
      }

      id = R.id.underSearch;
      View underSearch = ViewBindings.findChildViewById(rootView, id);
      if (underSearch == null) {
        break missingId;
      }

      // All ten views exist. The root is cast to LinearLayout, and the three nested holders are
      // passed in place of their include views.
      return new ReceiverBinding((LinearLayout) rootView, edSearch, binding_emptyListMessage,
          imgClose, layoutRetry, progressBar, recyclerView, binding_textEmpty,
          binding_toolbarLayout, tryToRefresh, underSearch);
    }
    // Because id is reassigned before every lookup, it names the failing view. For example, when
    // imgClose is absent, id is R.id.imgClose and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

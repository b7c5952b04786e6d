/*
 * Binds the fragment_updates layout. Its LinearLayout root holds two buttons, two LinearLayout
 * panels, two TextViews, a SwipeRefreshLayout, a RecyclerView and two included layouts. bind
 * resolves these ten ids in order and wraps the spinner-container and empty-state includes in
 * their own bindings. It throws on the first id it cannot find.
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

public final class UpdatesFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button buttonPay;

  @NonNull
  public final Button buttonRefresh;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final LinearLayout layoutPayError;

  @NonNull
  public final SwipeRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView recyclerUpdates;

  /**
   * Binding of the include found at R.id.spinnerContainer, created with
   * StudentSpinnerContainerBinding.bind.
   */
  @NonNull
  public final StudentSpinnerContainerBinding spinnerContainer;

  /**
   * Despite the text-like id, this is a LayoutNoInfoBinding for an included layout, not a
   * TextView.
   */
  @NonNull
  public final LayoutNoInfoBinding textEmpty;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView textPayError;

  public UpdatesFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button buttonPay,
      @NonNull Button buttonRefresh, @NonNull LinearLayout layoutError,
      @NonNull LinearLayout layoutPayError, @NonNull SwipeRefreshLayout layoutRefresh,
      @NonNull RecyclerView recyclerUpdates, @NonNull StudentSpinnerContainerBinding spinnerContainer,
      @NonNull LayoutNoInfoBinding textEmpty, @NonNull TextView textError,
      @NonNull TextView textPayError) {
    this.rootView = rootView;
    this.buttonPay = buttonPay;
    this.buttonRefresh = buttonRefresh;
    this.layoutError = layoutError;
    this.layoutPayError = layoutPayError;
    this.layoutRefresh = layoutRefresh;
    this.recyclerUpdates = recyclerUpdates;
    this.spinnerContainer = spinnerContainer;
    this.textEmpty = textEmpty;
    this.textError = textError;
    this.textPayError = textPayError;
  }

  /**
   * Returns a LinearLayout, matching the type bind casts the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdatesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never attaches during inflation; parent, if given, just shapes layout params. attachToParent
   * true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static UpdatesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_updates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdatesFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // Each id is set before its lookup. Example: if only textPayError is missing, nine lookups and
    // both include bindings succeed, id becomes R.id.textPayError, and the break leads to the
    // throw below.
    missingId: {
      id = R.id.buttonPay;
      Button buttonPay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPay == null) {
        break missingId;
      }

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

      id = R.id.layoutPayError;
      LinearLayout layoutPayError = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayError == null) {
        break missingId;
      }

      id = R.id.layoutRefresh;
      SwipeRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.recyclerUpdates;
      RecyclerView recyclerUpdates = ViewBindings.findChildViewById(rootView, id);
      if (recyclerUpdates == null) {
        break missingId;
      }

      id = R.id.spinnerContainer;
      View spinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (spinnerContainer == null) {
        break missingId;
      }
      // The include is bound right after it is found, so an exception from
      // StudentSpinnerContainerBinding.bind appears before textEmpty and the rest are checked.
      StudentSpinnerContainerBinding binding_spinnerContainer = StudentSpinnerContainerBinding.bind(spinnerContainer);

      id = R.id.textEmpty;
      View textEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textEmpty == null) {
        break missingId;
      }
      LayoutNoInfoBinding binding_textEmpty = LayoutNoInfoBinding.bind(textEmpty);

      id = R.id.textError;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.textPayError;
      TextView textPayError = ViewBindings.findChildViewById(rootView, id);
      if (textPayError == null) {
        break missingId;
      }

      // The root must be a LinearLayout here; a layout with another top element fails this cast
      // with ClassCastException.
      return new UpdatesFragmentBinding((LinearLayout) rootView, buttonPay, buttonRefresh,
          layoutError, layoutPayError, layoutRefresh, recyclerUpdates, binding_spinnerContainer,
          binding_textEmpty, textError, textPayError);
    }
    // Reached only through a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

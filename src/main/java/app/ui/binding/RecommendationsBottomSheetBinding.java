/*
 * Gives typed access to the views of the recommendations bottom sheet: back and close icons, a
 * title, a title layout and a list. inflate creates the layout and calls bind, which finds five
 * children by ID. bind casts the root once as rootCompat and again for root, then returns a new
 * holder, so root and rootCompat refer to the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tornetra.nschool.R;

/**
 * Привязка представлений макета {@code bottom_sheet_recommendations}.
 */
public final class RecommendationsBottomSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final AppCompatImageView back;

  /**
   * Same LinearLayoutCompat as root, assigned from the root view in bind.
   */
  @NonNull
  public final LinearLayoutCompat rootCompat;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  public RecommendationsBottomSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView back, @NonNull LinearLayoutCompat rootCompat,
      @NonNull AppCompatImageView close, @NonNull RecyclerView list,
      @NonNull AppCompatTextView title, @NonNull ConstraintLayout titleLayout) {
    this.root = rootView;
    this.back = back;
    this.rootCompat = rootCompat;
    this.close = close;
    this.list = list;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static RecommendationsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendationsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is a separate addView and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_recommendations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendationsBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still set to that child's ID.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // This cast comes after the back lookup, so an absent back is reported before a root of the
      // wrong type throws ClassCastException.
      LinearLayoutCompat rootCompat = (LinearLayoutCompat) rootView;

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All lookups start from the root, so a child's depth in the tree does not change how it is
      // found.
      id = R.id.titleLayout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new RecommendationsBottomSheetBinding((LinearLayoutCompat) rootView, back, rootCompat,
          close, list, title, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the absent child by its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the averages layout and holds typed references to its six text views. inflate
 * creates the view tree and hands it to bind. bind looks up each view by id and fails with the
 * name of the first one it cannot find, so the binding is only built when all six are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tornetra.nschool.R;

/**
 * Binds R.layout.averages_list_layout: up to three average rows, each a title and a value.
 */
public final class AveragesListLayoutBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts the passed view to LinearLayout, so another
   * root type throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView averageTitle1;

  @NonNull
  public final TextView averageTitle2;

  @NonNull
  public final TextView averageTitle3;

  @NonNull
  public final TextView averageValue1;

  @NonNull
  public final TextView averageValue2;

  @NonNull
  public final TextView averageValue3;

  public AveragesListLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView averageTitle1,
      @NonNull TextView averageTitle2, @NonNull TextView averageTitle3,
      @NonNull TextView averageValue1, @NonNull TextView averageValue2,
      @NonNull TextView averageValue3) {
    this.rootView = rootView;
    this.averageTitle1 = averageTitle1;
    this.averageTitle2 = averageTitle2;
    this.averageTitle3 = averageTitle3;
    this.averageValue1 = averageValue1;
    this.averageValue2 = averageValue2;
    this.averageValue3 = averageValue3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AveragesListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AveragesListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params, and the view
    // is added by hand afterwards; passing true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.averages_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AveragesListLayoutBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the missing
    // view. Lookups run in field order, so if several are missing only the first is reported,
    // averageTitle1 before averageTitle2 and so on.
    int id;
    missingId: {
      id = R.id.averageTitle1;
      TextView averageTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (averageTitle1 == null) {
        break missingId;
      }

      id = R.id.averageTitle2;
      TextView averageTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (averageTitle2 == null) {
        break missingId;
      }

      id = R.id.averageTitle3;
      TextView averageTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (averageTitle3 == null) {
        break missingId;
      }

      id = R.id.averageValue1;
      TextView averageValue1 = ViewBindings.findChildViewById(rootView, id);
      if (averageValue1 == null) {
        break missingId;
      }

      id = R.id.averageValue2;
      TextView averageValue2 = ViewBindings.findChildViewById(rootView, id);
      if (averageValue2 == null) {
        break missingId;
      }

      id = R.id.averageValue3;
      TextView averageValue3 = ViewBindings.findChildViewById(rootView, id);
      if (averageValue3 == null) {
        break missingId;
      }

      return new AveragesListLayoutBinding((LinearLayout) rootView, averageTitle1, averageTitle2,
          averageTitle3, averageValue1, averageValue2, averageValue3);
    }
    // getResourceName gives the full package:type/name form of the id, used only for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

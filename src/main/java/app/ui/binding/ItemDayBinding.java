/*
 * Holds the single day-name text view of one schedule day row; inflate creates the row and bind
 * looks up the view, failing with its resource name when it is absent.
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
 * Binds R.layout.item_day: the title row of one day in the schedule list.
 */
public final class ItemDayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dayName;

  public ItemDayBinding(@NonNull LinearLayout rootView, @NonNull TextView dayName) {
    this.rootView = rootView;
    this.dayName = dayName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayBinding bind(@NonNull View rootView) {
    // With only one view to find, no labeled block is needed: the id is already known when the
    // lookup fails.
    int id = R.id.dayName;
    TextView dayName = ViewBindings.findChildViewById(rootView, id);
    if (dayName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast unchecked; a root of another type throws ClassCastException.
    return new ItemDayBinding((LinearLayout) rootView, dayName);
  }
}

/*
 * Gives typed access to the title, region and domain text views of one school list item. inflate
 * builds the layout and calls bind, which finds the three text views by ID below a LinearLayout
 * root. bind returns a new holder, or throws naming the first view that is absent.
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
 * Привязка представлений макета {@code item_school}.
 */
public final class SchoolItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView schoolDomain;

  @NonNull
  public final TextView schoolRegion;

  @NonNull
  public final TextView schoolTitle;

  public SchoolItemBinding(@NonNull LinearLayout rootView, @NonNull TextView schoolDomain,
      @NonNull TextView schoolRegion, @NonNull TextView schoolTitle) {
    this.root = rootView;
    this.schoolDomain = schoolDomain;
    this.schoolRegion = schoolRegion;
    this.schoolTitle = schoolTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SchoolItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params; when attachToParent is true the
    // root is added here, and parent must be non-null.
    View root = inflater.inflate(R.layout.item_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is domain, region, title; id is updated before each lookup, so the break
    // reports the failing one.
    missingId: {
      id = R.id.schoolDomain;
      TextView schoolDomain = ViewBindings.findChildViewById(rootView, id);
      if (schoolDomain == null) {
        break missingId;
      }

      id = R.id.schoolRegion;
      TextView schoolRegion = ViewBindings.findChildViewById(rootView, id);
      if (schoolRegion == null) {
        break missingId;
      }

      id = R.id.schoolTitle;
      TextView schoolTitle = ViewBindings.findChildViewById(rootView, id);
      if (schoolTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new SchoolItemBinding((LinearLayout) rootView, schoolDomain, schoolRegion,
          schoolTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carries the resource name of the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

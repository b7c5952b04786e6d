/*
 * Binds a ConstraintLayout-rooted item with a divider view and three labels: title, description
 * and points. The inflate overloads create the root and call bind. bind searches for the four
 * children in a fixed order and returns a binding only if every one is found. It throws a
 * NullPointerException naming the first missing id otherwise.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tornetra.nschool.R;

public final class ItemEvaluationRulesLevelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Plain View typed for presence only; any view type under R.id.delimiter satisfies it.
   */
  @NonNull
  public final View delimiter;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView title;

  public ItemEvaluationRulesLevelBinding(@NonNull ConstraintLayout root,
      @NonNull View delimiter, @NonNull TextView description, @NonNull TextView points,
      @NonNull TextView title) {
    this.root = root;
    this.delimiter = delimiter;
    this.description = description;
    this.points = points;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemEvaluationRulesLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluationRulesLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root. A true attachToParent with a null
    // parent would fail at addView.
    View root = inflater.inflate(R.layout.item_evaluation_rules_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluationRulesLevelBinding bind(@NonNull View rootView) {
    int id;
    // The label lets every failed lookup share one error path. id, assigned just before each
    // search, is what that path reports.
    missingId: {
      id = R.id.delimiter;
      View delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Looked up third, so a missing points view is reported only if delimiter and description
      // were found.
      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout.
      return new ItemEvaluationRulesLevelBinding((ConstraintLayout) rootView, delimiter,
          description, points, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

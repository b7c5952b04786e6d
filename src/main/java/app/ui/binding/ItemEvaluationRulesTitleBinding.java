/*
 * Binds a ConstraintLayout-rooted item holding a title and a description label. Both inflate
 * overloads end in bind. bind finds the two labels by id and returns a binding, or throws a
 * NullPointerException naming whichever id was absent first.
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

public final class ItemEvaluationRulesTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  public ItemEvaluationRulesTitleBinding(@NonNull ConstraintLayout root,
      @NonNull TextView description, @NonNull TextView title) {
    this.root = root;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemEvaluationRulesTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluationRulesTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot returns this layout's root. Attaching to parent is done below
    // and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_evaluation_rules_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluationRulesTitleBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the return, leaving id at the value of the search that failed.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Reached only when the description was found, so a missing title is reported only if the
      // description is present.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemEvaluationRulesTitleBinding((ConstraintLayout) rootView, description, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

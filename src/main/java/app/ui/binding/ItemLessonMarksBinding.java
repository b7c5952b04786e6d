/*
 * Collects the views of R.layout.item_lesson_marks into final fields. inflate builds the tree, and
 * bind finds each required child by id. The averagesListLayout child is turned into a nested
 * AveragesListLayoutBinding before the remaining lookups. The holder also keeps a Barrier, a
 * ConstraintLayout helper that positions other views, and a plain shadow View; both are required,
 * so their absence fails binding like any other. The first id not found ends bind with a
 * NullPointerException carrying its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tornetra.nschool.R;

public final class ItemLessonMarksBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding rather than a view; its root is the child found under R.id.averagesListLayout.
   */
  @NonNull
  public final AveragesListLayoutBinding averagesListLayout;

  @NonNull
  public final RecyclerView recyclerMarks;

  @NonNull
  public final ConstraintLayout textAverageLayout;

  @NonNull
  public final TextView textLessonName;

  @NonNull
  public final Barrier titleBarrier;

  @NonNull
  public final View viewShadow;

  /**
   * Stores the views as given; only bind guarantees they were all found under one root.
   */
  public ItemLessonMarksBinding(@NonNull ConstraintLayout rootView,
      @NonNull AveragesListLayoutBinding averagesListLayout,
      @NonNull RecyclerView recyclerMarks, @NonNull ConstraintLayout textAverageLayout,
      @NonNull TextView textLessonName, @NonNull Barrier titleBarrier, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.averagesListLayout = averagesListLayout;
    this.recyclerMarks = recyclerMarks;
    this.textAverageLayout = textAverageLayout;
    this.textLessonName = textLessonName;
    this.titleBarrier = titleBarrier;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonMarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonMarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the new root unattached, so bind always receives the
    // inflated layout's own root.
    View root = inflater.inflate(R.layout.item_lesson_marks, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonMarksBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so a break carries the failing id out of the block to the
    // exception code.
    missingId: {
      id = R.id.averagesListLayout;
      View averagesListLayout = ViewBindings.findChildViewById(rootView, id);
      if (averagesListLayout == null) {
        break missingId;
      }
      // The nested binding is created here, before recyclerMarks is looked up, so the lookups stay
      // in field order.
      AveragesListLayoutBinding binding_averagesListLayout = AveragesListLayoutBinding.bind(averagesListLayout);

      id = R.id.recyclerMarks;
      RecyclerView recyclerMarks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMarks == null) {
        break missingId;
      }

      id = R.id.textAverageLayout;
      ConstraintLayout textAverageLayout = ViewBindings.findChildViewById(rootView, id);
      if (textAverageLayout == null) {
        break missingId;
      }

      id = R.id.textLessonName;
      TextView textLessonName = ViewBindings.findChildViewById(rootView, id);
      if (textLessonName == null) {
        break missingId;
      }

      id = R.id.titleBarrier;
      Barrier titleBarrier = ViewBindings.findChildViewById(rootView, id);
      if (titleBarrier == null) {
        break missingId;
      }

      id = R.id.viewShadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // Reached only when all six lookups pass; the root must also be a ConstraintLayout for the
      // cast.
      return new ItemLessonMarksBinding((ConstraintLayout) rootView, binding_averagesListLayout,
          recyclerMarks, textAverageLayout, textLessonName, titleBarrier, viewShadow);
    }
    // If textLessonName is absent, id was last set to R.id.textLessonName before the break, so
    // that name is reported, and titleBarrier and viewShadow are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

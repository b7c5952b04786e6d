/*
 * Binds the item_diary_marks layout, a FrameLayout root holding one required RecyclerView found by
 * ID. The inflate overloads inflate the layout and pass the result to bind, which either returns
 * the binding or throws, naming the missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import ru.tornetra.nschool.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDiaryMarksBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final android.widget.FrameLayout rootView;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerMarks;

  public ItemDiaryMarksBinding(@androidx.annotation.NonNull android.widget.FrameLayout rootView,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerMarks) {
    this.rootView = rootView;
    this.recyclerMarks = recyclerMarks;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemDiaryMarksBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemDiaryMarksBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout params. The view is added by hand when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_diary_marks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemDiaryMarksBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the failure message below can name it.
      id = R.id.recyclerMarks;
      RecyclerView recyclerMarks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMarks == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new ItemDiaryMarksBinding((FrameLayout) rootView, recyclerMarks);
    }
    // Reached only through the break above, when recyclerMarks was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

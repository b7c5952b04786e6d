/*
 * Gives typed access to the views of one lesson-info list item. Both inflate overloads build the
 * view tree from the layout resource and pass it to bind. bind looks up the separator and three
 * text views by ID and stores them, with the root, in final fields. bind also works on a tree
 * inflated elsewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tornetra.nschool.R;

/**
 * Привязка представлений макета {@code item_diary_lesson_info}.
 */
public final class DiaryLessonInfoItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final TextView textTime;

  public DiaryLessonInfoItemBinding(@NonNull FrameLayout rootView, @NonNull View separator,
      @NonNull TextView textName, @NonNull TextView textNum, @NonNull TextView textTime) {
    this.root = rootView;
    this.separator = separator;
    this.textName = textName;
    this.textNum = textNum;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DiaryLessonInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryLessonInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root, while attaching it stays
    // a manual step below; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_diary_lesson_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryLessonInfoItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so breaking out of this block leaves it holding the ID of the
    // first view that was not found.
    missingId: {
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textNum;
      TextView textNum = ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a FrameLayout.
      return new DiaryLessonInfoItemBinding((FrameLayout) rootView, separator, textName, textNum,
          textTime);
    }
    // Turns the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the homework bottom sheet. inflate creates the layout and
 * passes the root to bind. bind takes the root itself as the container field, then finds six
 * children by ID in order, and builds a new holder once all are present. root and container always
 * refer to the same ConstraintLayout object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tornetra.nschool.R;

/**
 * Привязка представлений макета {@code bottom_sheet_homework}.
 */
public final class HomeworkBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Same object as root; bind assigns both from the one root view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View buttonSeparator;

  @NonNull
  public final TextView copyButton;

  @NonNull
  public final TextView homeworkText;

  @NonNull
  public final TextView itemCoursesTitle;

  @NonNull
  public final RecyclerView recyclerFilesAndResources;

  @NonNull
  public final View separator;

  public HomeworkBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View buttonSeparator,
      @NonNull TextView copyButton, @NonNull TextView homeworkText,
      @NonNull TextView itemCoursesTitle, @NonNull RecyclerView recyclerFilesAndResources,
      @NonNull View separator) {
    this.root = rootView;
    this.container = container;
    this.buttonSeparator = buttonSeparator;
    this.copyButton = copyButton;
    this.homeworkText = homeworkText;
    this.itemCoursesTitle = itemCoursesTitle;
    this.recyclerFilesAndResources = recyclerFilesAndResources;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeworkBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeworkBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params; attaching is a separate addView,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_homework, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can also be called directly with a tree inflated elsewhere, as long as that tree has
    // the same IDs.
    return bind(root);
  }

  @NonNull
  public static HomeworkBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container cast runs before any lookup, so a root of another type throws
      // ClassCastException even if every child is present.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // From here id tracks the current lookup; the first null breaks out with id naming that
      // child.
      id = R.id.button_separator;
      View buttonSeparator = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeparator == null) {
        break missingId;
      }

      id = R.id.copy_button;
      TextView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.homework_text;
      TextView homeworkText = ViewBindings.findChildViewById(rootView, id);
      if (homeworkText == null) {
        break missingId;
      }

      id = R.id.itemCoursesTitle;
      TextView itemCoursesTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCoursesTitle == null) {
        break missingId;
      }

      id = R.id.recyclerFilesAndResources;
      RecyclerView recyclerFilesAndResources = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFilesAndResources == null) {
        break missingId;
      }

      // This separator is looked up by its own ID, distinct from button_separator, and both are
      // required.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new HomeworkBottomSheetBinding((ConstraintLayout) rootView, container, buttonSeparator,
          copyButton, homeworkText, itemCoursesTitle, recyclerFilesAndResources, separator);
    }
    // Reached only on a break; the exception names the absent view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

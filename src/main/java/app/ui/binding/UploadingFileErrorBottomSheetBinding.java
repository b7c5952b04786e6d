/*
 * Gives typed access to the views of the upload-error bottom sheet: two text views and a separator
 * under a ConstraintLayout root. inflate builds the layout and calls bind, which takes the root as
 * container and finds the three children by ID. root and container are the same ConstraintLayout.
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

/**
 * Привязка представлений макета {@code bottom_sheet_uploading_file_error}.
 */
public final class UploadingFileErrorBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Same object as root; bind assigns both from the root view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View buttonSeparator;

  @NonNull
  public final TextView removeUploadedFile;

  @NonNull
  public final TextView retryUploading;

  public UploadingFileErrorBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View buttonSeparator,
      @NonNull TextView removeUploadedFile, @NonNull TextView retryUploading) {
    this.root = rootView;
    this.container = container;
    this.buttonSeparator = buttonSeparator;
    this.removeUploadedFile = removeUploadedFile;
    this.retryUploading = retryUploading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static UploadingFileErrorBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadingFileErrorBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; the optional addView needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_uploading_file_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadingFileErrorBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs first, so a root that is not a ConstraintLayout throws ClassCastException
      // before any ID is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // id is set before each lookup, so a break leaves it naming the first absent child.
      id = R.id.button_separator;
      View buttonSeparator = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeparator == null) {
        break missingId;
      }

      id = R.id.remove_uploaded_file;
      TextView removeUploadedFile = ViewBindings.findChildViewById(rootView, id);
      if (removeUploadedFile == null) {
        break missingId;
      }

      id = R.id.retry_uploading;
      TextView retryUploading = ViewBindings.findChildViewById(rootView, id);
      if (retryUploading == null) {
        break missingId;
      }

      // Reached only when all three children exist; the root is cast again for the root field.
      return new UploadingFileErrorBottomSheetBinding((ConstraintLayout) rootView, container,
          buttonSeparator, removeUploadedFile, retryUploading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message ends with the resource name of the missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

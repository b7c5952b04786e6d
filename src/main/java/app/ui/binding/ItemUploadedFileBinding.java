/*
 * Holds typed references to the six child views of the item_uploaded_file layout under a
 * ConstraintLayout root, including a progress bar and three image views. inflate builds the tree
 * and passes its root to bind. bind checks each id in declaration order and either builds the
 * binding with every field set or throws naming the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tornetra.nschool.R;

public final class ItemUploadedFileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final ImageView imageFile;

  @NonNull
  public final ImageView removeUploadedFile;

  @NonNull
  public final ImageView retryUploadFile;

  /**
   * Held as a ProgressBar; bind sets no progress value on it.
   */
  @NonNull
  public final ProgressBar uploadProgress;

  public ItemUploadedFileBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fileName,
      @NonNull TextView fileSize, @NonNull ImageView imageFile,
      @NonNull ImageView removeUploadedFile, @NonNull ImageView retryUploadFile,
      @NonNull ProgressBar uploadProgress) {
    this.rootView = rootView;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.imageFile = imageFile;
    this.removeUploadedFile = removeUploadedFile;
    this.retryUploadFile = retryUploadFile;
    this.uploadProgress = uploadProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadedFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadedFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the root returned here is what bind receives; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_uploaded_file, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadedFileBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // A break jumps past the return to the error lines, with id still holding the id that failed.
    missingId: {
      id = R.id.fileName;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.fileSize;
      TextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      // Uses the same id name imageFile as ItemFileBinding; the lookup is scoped to rootView, so
      // each binding finds the view in its own tree.
      id = R.id.imageFile;
      ImageView imageFile = ViewBindings.findChildViewById(rootView, id);
      if (imageFile == null) {
        break missingId;
      }

      id = R.id.removeUploadedFile;
      ImageView removeUploadedFile = ViewBindings.findChildViewById(rootView, id);
      if (removeUploadedFile == null) {
        break missingId;
      }

      id = R.id.retryUploadFile;
      ImageView retryUploadFile = ViewBindings.findChildViewById(rootView, id);
      if (retryUploadFile == null) {
        break missingId;
      }

      id = R.id.uploadProgress;
      ProgressBar uploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgress == null) {
        break missingId;
      }

      // The root is cast only after all six lookups pass, so a root of the wrong type fails here
      // with a ClassCastException.
      return new ItemUploadedFileBinding((ConstraintLayout) rootView, fileName, fileSize, imageFile,
          removeUploadedFile, retryUploadFile, uploadProgress);
    }
    // The error carries the resource name rather than the raw id; for example, it names
    // uploadProgress when that is the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

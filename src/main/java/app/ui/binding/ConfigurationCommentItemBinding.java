/*
 * Gives typed access to the configuration_comment_item layout, where bind treats the root view
 * itself as the comment TextView, so rootView and commentText hold the same object. Both inflate
 * overloads end in bind, which also accepts a view inflated elsewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.tornetra.nschool.R;

import androidx.viewbinding.ViewBinding;

public final class ConfigurationCommentItemBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final android.widget.TextView rootView;

  @androidx.annotation.NonNull
  public final android.widget.TextView commentText;

  public ConfigurationCommentItemBinding(@androidx.annotation.NonNull android.widget.TextView rootView,
      @androidx.annotation.NonNull android.widget.TextView commentText) {
    this.rootView = rootView;
    this.commentText = commentText;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.TextView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ConfigurationCommentItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ConfigurationCommentItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToParent false only supplies layout params. The view is added by
    // hand below, so parent must be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.configuration_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ConfigurationCommentItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // The NonNull annotation is not enforced at runtime, so a null root is rejected here with a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView commentText = (TextView) rootView;

    return new ConfigurationCommentItemBinding((TextView) rootView, commentText);
  }
}

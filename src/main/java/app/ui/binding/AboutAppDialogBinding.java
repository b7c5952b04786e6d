/*
 * Holds typed references to the ten named child views of the about-app dialog layout, whose root
 * is a ScrollView, so callers can use fields instead of repeated id lookups. Both inflate
 * overloads build the tree from R.layout.dialog_about_app and end in bind. bind resolves each
 * child id in a fixed order and passes the results to the constructor. Every field is final and
 * set once, so an instance describes exactly one inflated tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tornetra.nschool.R;

public final class AboutAppDialogBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView emailLink;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final TextView phoneLink;

  @NonNull
  public final TextView supportDescription;

  @NonNull
  public final TextView supportLink;

  @NonNull
  public final TextView textCopyright;

  /**
   * This field is typed AppCompatTextView, not TextView. If the layout puts a plain TextView under
   * textInfo, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView textInfo;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textVersion;

  @NonNull
  public final TextView workHours;

  public AboutAppDialogBinding(@NonNull ScrollView rootView, @NonNull TextView emailLink,
      @NonNull ImageView imageLogo, @NonNull TextView phoneLink,
      @NonNull TextView supportDescription, @NonNull TextView supportLink,
      @NonNull TextView textCopyright, @NonNull AppCompatTextView textInfo,
      @NonNull TextView textTitle, @NonNull TextView textVersion, @NonNull TextView workHours) {
    this.rootView = rootView;
    this.emailLink = emailLink;
    this.imageLogo = imageLogo;
    this.phoneLink = phoneLink;
    this.supportDescription = supportDescription;
    this.supportLink = supportLink;
    this.textCopyright = textCopyright;
    this.textInfo = textInfo;
    this.textTitle = textTitle;
    this.textVersion = textVersion;
    this.workHours = workHours;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The parent is still passed so the inflater can build the root's
    // layout params from it. Attaching is done by the explicit addView, so bind always receives
    // the layout's own root. With attachToParent true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_about_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutAppDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break out of this block leaves id holding the
    // first id that was not found. For example, if textVersion were absent, the eight earlier
    // checks would pass and the exception below would name textVersion.
    missingId: {
      id = R.id.emailLink;
      TextView emailLink = ViewBindings.findChildViewById(rootView, id);
      if (emailLink == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.phoneLink;
      TextView phoneLink = ViewBindings.findChildViewById(rootView, id);
      if (phoneLink == null) {
        break missingId;
      }

      id = R.id.supportDescription;
      TextView supportDescription = ViewBindings.findChildViewById(rootView, id);
      if (supportDescription == null) {
        break missingId;
      }

      id = R.id.supportLink;
      TextView supportLink = ViewBindings.findChildViewById(rootView, id);
      if (supportLink == null) {
        break missingId;
      }

      id = R.id.textCopyright;
      TextView textCopyright = ViewBindings.findChildViewById(rootView, id);
      if (textCopyright == null) {
        break missingId;
      }

      id = R.id.textInfo;
      AppCompatTextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textVersion;
      TextView textVersion = ViewBindings.findChildViewById(rootView, id);
      if (textVersion == null) {
        break missingId;
      }

      id = R.id.workHours;
      TextView workHours = ViewBindings.findChildViewById(rootView, id);
      if (workHours == null) {
        break missingId;
      }

      return new AboutAppDialogBinding((ScrollView) rootView, emailLink, imageLogo, phoneLink,
          supportDescription, supportLink, textCopyright, textInfo, textTitle, textVersion,
          workHours);
    }
    // getResourceName returns the name in package:type/entry form, so the message ends in
    // something like ":id/textVersion".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

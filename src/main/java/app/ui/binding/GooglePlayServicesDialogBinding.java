package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tornetra.nschool.R;

public final class GooglePlayServicesDialogBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final TextView textCopyright;

  /**
   * Here textInfo is a plain TextView, so any TextView subclass under that id is accepted.
   */
  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textVersion;

  public GooglePlayServicesDialogBinding(@NonNull ScrollView rootView,
      @NonNull ImageView imageLogo, @NonNull TextView textCopyright, @NonNull TextView textInfo,
      @NonNull TextView textTitle, @NonNull TextView textVersion) {
    this.rootView = rootView;
    this.imageLogo = imageLogo;
    this.textCopyright = textCopyright;
    this.textInfo = textInfo;
    this.textTitle = textTitle;
    this.textVersion = textVersion;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GooglePlayServicesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GooglePlayServicesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params during inflation. Attaching happens only through the
    // explicit addView call, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_google_play_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GooglePlayServicesDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of checks decides which id is reported. For example, if both textTitle and
    // textVersion are absent, the search stops at textTitle, and textVersion is never looked up.
    missingId: {
      id = R.id.imageLogo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.textCopyright;
      TextView textCopyright = ViewBindings.findChildViewById(rootView, id);
      if (textCopyright == null) {
        break missingId;
      }

      id = R.id.textInfo;
      TextView textInfo = ViewBindings.findChildViewById(rootView, id);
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

      // The cast requires the layout root to be a ScrollView. Any other root type throws
      // ClassCastException after all five children were found.
      return new GooglePlayServicesDialogBinding((ScrollView) rootView, imageLogo, textCopyright,
          textInfo, textTitle, textVersion);
    }
    // getResourceName turns the stored numeric id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

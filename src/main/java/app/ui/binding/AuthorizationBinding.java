/*
 * Binds the activity_authorization layout, whose root is a NestedScrollView, into one object with
 * a final field for each required view. inflate builds the view tree and hands its root to bind.
 * bind looks up each child by id in a fixed order and turns the included progress bar view into a
 * LayoutProgressBarBinding. It fails on the first absent view with an exception naming that view's
 * resource id. The root is exposed twice, as rootView and as scrollView, and both refer to the
 * same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tornetra.nschool.R;

public final class AuthorizationBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView tornetraLogo;

  @NonNull
  public final ImageView imageLogin;

  @NonNull
  public final ImageView imagePassword;

  @NonNull
  public final ImageView imageSchool;

  @NonNull
  public final CardView inputContainer;

  @NonNull
  public final Button login;

  @NonNull
  public final EditText loginField;

  @NonNull
  public final LinearLayout loginViaGosuslugi;

  /**
   * A ConstraintLayout Group is a helper view whose visibility is applied to every view it
   * references, so this one field can show or hide several views together.
   */
  @NonNull
  public final Group loginViaVendorGroup;

  @NonNull
  public final EditText passwordField;

  @NonNull
  public final AppCompatImageView passwordVisibility;

  /**
   * A nested binding rather than a plain view. bind builds it from the view found under
   * R.id.progressBarLayout, after checking that view exists.
   */
  @NonNull
  public final LayoutProgressBarBinding progressBarLayout;

  /**
   * Same object as rootView; bind fills both from the one root view it receives.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout schoolContainer;

  @NonNull
  public final AppCompatEditText schoolField;

  @NonNull
  public final ImageView searchSchool;

  @NonNull
  public final LinearLayout vendorAuthContainer;

  /**
   * Stores every argument as given without null checks; only bind makes sure each one was found in
   * the layout.
   */
  public AuthorizationBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView tornetraLogo, @NonNull ImageView imageLogin,
      @NonNull ImageView imagePassword, @NonNull ImageView imageSchool,
      @NonNull CardView inputContainer, @NonNull Button login, @NonNull EditText loginField,
      @NonNull LinearLayout loginViaGosuslugi, @NonNull Group loginViaVendorGroup,
      @NonNull EditText passwordField, @NonNull AppCompatImageView passwordVisibility,
      @NonNull LayoutProgressBarBinding progressBarLayout, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout schoolContainer, @NonNull AppCompatEditText schoolField,
      @NonNull ImageView searchSchool, @NonNull LinearLayout vendorAuthContainer) {
    this.rootView = rootView;
    this.tornetraLogo = tornetraLogo;
    this.imageLogin = imageLogin;
    this.imagePassword = imagePassword;
    this.imageSchool = imageSchool;
    this.inputContainer = inputContainer;
    this.login = login;
    this.loginField = loginField;
    this.loginViaGosuslugi = loginViaGosuslugi;
    this.loginViaVendorGroup = loginViaVendorGroup;
    this.passwordField = passwordField;
    this.passwordVisibility = passwordVisibility;
    this.progressBarLayout = progressBarLayout;
    this.scrollView = scrollView;
    this.schoolContainer = schoolContainer;
    this.schoolField = schoolField;
    this.searchSchool = searchSchool;
    this.vendorAuthContainer = vendorAuthContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_authorization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorizationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tornetraLogo;
      AppCompatImageView tornetraLogo = ViewBindings.findChildViewById(rootView, id);
      if (tornetraLogo == null) {
        break missingId;
      }

      id = R.id.image_login;
      ImageView imageLogin = ViewBindings.findChildViewById(rootView, id);
      if (imageLogin == null) {
        break missingId;
      }

      id = R.id.image_password;
      ImageView imagePassword = ViewBindings.findChildViewById(rootView, id);
      if (imagePassword == null) {
        break missingId;
      }

      id = R.id.image_school;
      ImageView imageSchool = ViewBindings.findChildViewById(rootView, id);
      if (imageSchool == null) {
        break missingId;
      }

      id = R.id.inputContainer;
      CardView inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.loginField;
      EditText loginField = ViewBindings.findChildViewById(rootView, id);
      if (loginField == null) {
        break missingId;
      }

      id = R.id.loginViaGosuslugi;
      LinearLayout loginViaGosuslugi = ViewBindings.findChildViewById(rootView, id);
      if (loginViaGosuslugi == null) {
        break missingId;
      }

      id = R.id.loginViaVendorGroup;
      Group loginViaVendorGroup = ViewBindings.findChildViewById(rootView, id);
      if (loginViaVendorGroup == null) {
        break missingId;
      }

      id = R.id.passwordField;
      EditText passwordField = ViewBindings.findChildViewById(rootView, id);
      if (passwordField == null) {
        break missingId;
      }

      id = R.id.passwordVisibility;
      AppCompatImageView passwordVisibility = ViewBindings.findChildViewById(rootView, id);
      if (passwordVisibility == null) {
        break missingId;
      }

      id = R.id.progressBarLayout;
      View progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }
      // Presence is checked before the nested bind so that a missing include is reported under
      // R.id.progressBarLayout.
      LayoutProgressBarBinding binding_progressBarLayout = LayoutProgressBarBinding.bind(progressBarLayout);

      // The scroll view is taken by casting the root, not by id, because findChildViewById
      // searches only the root's descendants and would not return the root itself. If the root is
      // not a NestedScrollView, a ClassCastException is thrown here before the remaining lookups
      // run.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.schoolContainer;
      ConstraintLayout schoolContainer = ViewBindings.findChildViewById(rootView, id);
      if (schoolContainer == null) {
        break missingId;
      }

      id = R.id.schoolField;
      AppCompatEditText schoolField = ViewBindings.findChildViewById(rootView, id);
      if (schoolField == null) {
        break missingId;
      }

      id = R.id.searchSchool;
      ImageView searchSchool = ViewBindings.findChildViewById(rootView, id);
      if (searchSchool == null) {
        break missingId;
      }

      id = R.id.vendorAuthContainer;
      LinearLayout vendorAuthContainer = ViewBindings.findChildViewById(rootView, id);
      if (vendorAuthContainer == null) {
        break missingId;
      }

      // This cast yields the same object as scrollView, so rootView and scrollView are always
      // identical.
      return new AuthorizationBinding((NestedScrollView) rootView, tornetraLogo, imageLogin,
          imagePassword, imageSchool, inputContainer, login, loginField, loginViaGosuslugi,
          loginViaVendorGroup, passwordField, passwordVisibility, binding_progressBarLayout,
          scrollView, schoolContainer, schoolField, searchSchool, vendorAuthContainer);
    }
    // The name is the full package:type/entry form, so a missing login button is reported as
    // "Missing required view with ID: " followed by the app package and ":id/login".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

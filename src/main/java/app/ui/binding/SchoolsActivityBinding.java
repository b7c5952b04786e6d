/*
 * Binds the schools screen: a search field with its icons, a loader, a results list, empty-state
 * texts and an embedded toolbar, all under a LinearLayout root. inflate builds
 * R.layout.activity_schools and hands the root to bind. bind finds the ten children in order; for
 * the toolbar it passes the found sub-view to ToolbarBinding.bind and stores the nested binding.
 * Every field is final, so one binding covers one inflated screen, including its toolbar binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tuyenmonkey.mkloader.MKLoader;

import ru.tornetra.nschool.R;

public final class SchoolsActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imageClear;

  @NonNull
  public final ImageView imageSearch;

  /**
   * The field is named loader, but bind finds it under the id progressBar.
   */
  @NonNull
  public final MKLoader loader;

  @NonNull
  public final RecyclerView recyclerSchools;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textNotFound;

  @NonNull
  public final TextView textSearchDesc;

  /**
   * This is a binding object, not a view. It comes from ToolbarBinding.bind applied to the view
   * found under toolbarLayout.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  public SchoolsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull EditText editSearch,
      @NonNull ImageView imageClear, @NonNull ImageView imageSearch, @NonNull MKLoader loader,
      @NonNull RecyclerView recyclerSchools, @NonNull View separator,
      @NonNull TextView textNotFound, @NonNull TextView textSearchDesc,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.editSearch = editSearch;
    this.imageClear = imageClear;
    this.imageSearch = imageSearch;
    this.loader = loader;
    this.recyclerSchools = recyclerSchools;
    this.separator = separator;
    this.textNotFound = textNotFound;
    this.textSearchDesc = textSearchDesc;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because the root is added by addView
    // after inflation.
    View root = inflater.inflate(R.layout.activity_schools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolsActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.editSearch;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.imageClear;
      ImageView imageClear = ViewBindings.findChildViewById(rootView, id);
      if (imageClear == null) {
        break missingId;
      }

      id = R.id.imageSearch;
      ImageView imageSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageSearch == null) {
        break missingId;
      }

      // The field and id names differ here. A missing view in this slot is reported as
      // progressBar, not as loader.
      id = R.id.progressBar;
      MKLoader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.recyclerSchools;
      RecyclerView recyclerSchools = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSchools == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.textNotFound;
      TextView textNotFound = ViewBindings.findChildViewById(rootView, id);
      if (textNotFound == null) {
        break missingId;
      }

      id = R.id.textSearchDesc;
      TextView textSearchDesc = ViewBindings.findChildViewById(rootView, id);
      if (textSearchDesc == null) {
        break missingId;
      }

      // The toolbar container is looked up as a plain View, so only its presence is checked here.
      // Any failure inside ToolbarBinding.bind comes from that call, not from this block's
      // missing-id path.
      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBinding toolbar = ToolbarBinding.bind(toolbarLayout);

      // The root cast requires a LinearLayout. It runs only after all ten lookups and the toolbar
      // binding have succeeded.
      return new SchoolsActivityBinding((LinearLayout) rootView, constraintLayout, editSearch,
          imageClear, imageSearch, loader, recyclerSchools, separator, textNotFound, textSearchDesc,
          toolbar);
    }
    // For example, if textNotFound is absent, the seven earlier checks pass, the search stops, and
    // the message names textNotFound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

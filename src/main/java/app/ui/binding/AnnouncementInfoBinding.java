/*
 * Gives typed access to the views of the activity_announcement_info layout, so callers do not look
 * them up themselves. Either inflate overload inflates that layout and passes its root to bind.
 * bind finds each required child by id, wraps the included toolbar view in a ToolbarBinding, and
 * builds the instance from the results. A missing child aborts the whole bind with an exception
 * that names its id. All fields are final and set once in the constructor, so a binding always
 * refers to a single view tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tuyenmonkey.mkloader.MKLoader;

import ru.tornetra.nschool.R;

public final class AnnouncementInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MKLoader progressBar;

  @NonNull
  public final RecyclerView recyclerFiles;

  @NonNull
  public final View separator;

  @NonNull
  public final View separatorActions;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final FrameLayout webContentLayout;

  @NonNull
  public final TextView webMessageNoView;

  /**
   * The constructor stores its arguments as given and checks none of them; bind is the path that
   * makes sure each one was actually found.
   */
  public AnnouncementInfoBinding(@NonNull LinearLayout rootView, @NonNull MKLoader progressBar,
      @NonNull RecyclerView recyclerFiles, @NonNull View separator,
      @NonNull View separatorActions, @NonNull TextView textDate, @NonNull TextView textName,
      @NonNull TextView textTitle, @NonNull ToolbarBinding toolbarLayout,
      @NonNull FrameLayout webContentLayout, @NonNull TextView webMessageNoView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerFiles = recyclerFiles;
    this.separator = separator;
    this.separatorActions = separatorActions;
    this.textDate = textDate;
    this.textName = textName;
    this.textTitle = textTitle;
    this.toolbarLayout = toolbarLayout;
    this.webContentLayout = webContentLayout;
    this.webMessageNoView = webMessageNoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnouncementInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can build layout parameters that fit that
   * container. Attaching stays off there and is done by the addView call below, so attachToParent
   * true needs a non-null parent.
   */
  @NonNull
  public static AnnouncementInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_announcement_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and id is set before each one. If several views are absent, the
   * message names the first in that order: with both textDate and textTitle missing, id holds
   * R.id.textDate at the break.
   */
  @NonNull
  public static AnnouncementInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.progressBar;
      MKLoader progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerFiles;
      RecyclerView recyclerFiles = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFiles == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separatorActions;
      View separatorActions = ViewBindings.findChildViewById(rootView, id);
      if (separatorActions == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The include's root is checked first so that its absence is reported under
      // R.id.toolbarLayout; only then is the nested binding built over it.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.webContentLayout;
      FrameLayout webContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (webContentLayout == null) {
        break missingId;
      }

      id = R.id.webMessageNoView;
      TextView webMessageNoView = ViewBindings.findChildViewById(rootView, id);
      if (webMessageNoView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException, not the missing-view message.
      return new AnnouncementInfoBinding((LinearLayout) rootView, progressBar, recyclerFiles,
          separator, separatorActions, textDate, textName, textTitle, binding_toolbarLayout,
          webContentLayout, webMessageNoView);
    }
    // getResourceName returns the full package:type/entry name, so a missing textDate is reported
    // as "Missing required view with ID: " followed by the app package and ":id/textDate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

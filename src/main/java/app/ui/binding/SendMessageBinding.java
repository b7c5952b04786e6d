/*
 * Gives typed access to the message-composing screen: a CoordinatorLayout root, twenty child views
 * found by id, and one included toolbar wrapped in its own ToolbarBinding. inflate builds
 * R.layout.activity_send_message and passes the root to bind. bind checks the children one after
 * another in a fixed order. The first absent child ends the search and raises a
 * NullPointerException naming its id. Only when all twenty are found does bind pass them, with the
 * root, to the constructor in one positional call.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.tornetra.nschool.R;

public final class SendMessageBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FlexboxLayout chipsContainer;

  @NonNull
  public final ConstraintLayout containerTo;

  /**
   * One of two EditText fields. edTheme has the same type, so the two can be swapped in the
   * constructor call without a compile error.
   */
  @NonNull
  public final EditText edTextMessage;

  @NonNull
  public final EditText edTheme;

  @NonNull
  public final FloatingActionButton fabUploadFile;

  @NonNull
  public final FrameLayout flexContainer;

  @NonNull
  public final ImageView imageReceivers;

  @NonNull
  public final ImageView imageReply;

  @NonNull
  public final LinearLayout layoutInput;

  @NonNull
  public final ConstraintLayout layoutReply;

  @NonNull
  public final NestedScrollView mesageContentContainer;

  @NonNull
  public final TextView textReply;

  @NonNull
  public final TextView textReplyDate;

  @NonNull
  public final TextView textReplyName;

  /**
   * Holds a binding object rather than a View. The toolbar's views are reached through this nested
   * binding.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final TextView tvTheme;

  @NonNull
  public final TextView tvTo;

  /**
   * Both underline fields are plain Views, usable only through View methods unless cast.
   */
  @NonNull
  public final View underlineTheme;

  @NonNull
  public final View underlineTo;

  @NonNull
  public final RecyclerView uploadedFilesRecycler;

  /**
   * Many parameters share a type, such as several TextViews, two EditTexts, ImageViews and plain
   * Views. Changing their order here or in bind still compiles but wires fields to the wrong
   * views, so both places must stay in the same order.
   */
  public SendMessageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FlexboxLayout chipsContainer, @NonNull ConstraintLayout containerTo,
      @NonNull EditText edTextMessage, @NonNull EditText edTheme,
      @NonNull FloatingActionButton fabUploadFile, @NonNull FrameLayout flexContainer,
      @NonNull ImageView imageReceivers, @NonNull ImageView imageReply,
      @NonNull LinearLayout layoutInput, @NonNull ConstraintLayout layoutReply,
      @NonNull NestedScrollView mesageContentContainer, @NonNull TextView textReply,
      @NonNull TextView textReplyDate, @NonNull TextView textReplyName,
      @NonNull ToolbarBinding toolbarLayout, @NonNull TextView tvTheme, @NonNull TextView tvTo,
      @NonNull View underlineTheme, @NonNull View underlineTo,
      @NonNull RecyclerView uploadedFilesRecycler) {
    this.rootView = rootView;
    this.chipsContainer = chipsContainer;
    this.containerTo = containerTo;
    this.edTextMessage = edTextMessage;
    this.edTheme = edTheme;
    this.fabUploadFile = fabUploadFile;
    this.flexContainer = flexContainer;
    this.imageReceivers = imageReceivers;
    this.imageReply = imageReply;
    this.layoutInput = layoutInput;
    this.layoutReply = layoutReply;
    this.mesageContentContainer = mesageContentContainer;
    this.textReply = textReply;
    this.textReplyDate = textReplyDate;
    this.textReplyName = textReplyName;
    this.toolbarLayout = toolbarLayout;
    this.tvTheme = tvTheme;
    this.tvTo = tvTo;
    this.underlineTheme = underlineTheme;
    this.underlineTo = underlineTo;
    this.uploadedFilesRecycler = uploadedFilesRecycler;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the CoordinatorLayout root is returned rather than the parent. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_send_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so breaking out of the labelled block leaves id
    // naming the view that was not found. Lookups run in a fixed order. If both containerTo and
    // tvTo are absent, the message names containerTo, the one searched first.
    missingId: {
      id = R.id.chipsContainer;
      FlexboxLayout chipsContainer = ViewBindings.findChildViewById(rootView, R.id.chipsContainer);
      if (chipsContainer == null) {
        break missingId;
      }

      id = R.id.containerTo;
      ConstraintLayout containerTo = ViewBindings.findChildViewById(rootView, R.id.containerTo);
      if (containerTo == null) {
        break missingId;
      }

      id = R.id.edTextMessage;
      EditText edTextMessage = ViewBindings.findChildViewById(rootView, R.id.edTextMessage);
      if (edTextMessage == null) {
        break missingId;
      }

      id = R.id.edTheme;
      EditText edTheme = ViewBindings.findChildViewById(rootView, R.id.edTheme);
      if (edTheme == null) {
        break missingId;
      }

      id = R.id.fabUploadFile;
      // findChildViewById returns the view already typed as FloatingActionButton. A view with this
      // id but of another type would fail with ClassCastException, not through the missing-id
      // path.
      FloatingActionButton fabUploadFile = ViewBindings.findChildViewById(rootView, R.id.fabUploadFile);
      if (fabUploadFile == null) {
        break missingId;
      }

      id = R.id.flexContainer;
      FrameLayout flexContainer = ViewBindings.findChildViewById(rootView, R.id.flexContainer);
      if (flexContainer == null) {
        break missingId;
      }

      id = R.id.imageReceivers;
      ImageView imageReceivers = ViewBindings.findChildViewById(rootView, R.id.imageReceivers);
      if (imageReceivers == null) {
        break missingId;
      }

      id = R.id.imageReply;
      ImageView imageReply = ViewBindings.findChildViewById(rootView, R.id.imageReply);
      if (imageReply == null) {
        break missingId;
      }

      id = R.id.layoutInput;
      LinearLayout layoutInput = ViewBindings.findChildViewById(rootView, R.id.layoutInput);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.layoutReply;
      ConstraintLayout layoutReply = ViewBindings.findChildViewById(rootView, R.id.layoutReply);
      if (layoutReply == null) {
        break missingId;
      }

      id = R.id.mesageContentContainer;
      NestedScrollView mesageContentContainer = ViewBindings.findChildViewById(rootView, R.id.mesageContentContainer);
      if (mesageContentContainer == null) {
        break missingId;
      }

      id = R.id.textReply;
      TextView textReply = ViewBindings.findChildViewById(rootView, R.id.textReply);
      if (textReply == null) {
        break missingId;
      }

      id = R.id.textReplyDate;
      TextView textReplyDate = ViewBindings.findChildViewById(rootView, R.id.textReplyDate);
      if (textReplyDate == null) {
        break missingId;
      }

      id = R.id.textReplyName;
      TextView textReplyName = ViewBindings.findChildViewById(rootView, R.id.textReplyName);
      if (textReplyName == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Found as a plain View because only its presence is checked here, before it is wrapped
      // below.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, R.id.toolbarLayout);
      if (toolbarLayout == null) {
        break missingId;
      }
      // ToolbarBinding.bind does its own work on the included view. Anything it throws leaves this
      // method directly and does not go through the missing-id message at the end.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      id = R.id.tvTheme;
      TextView tvTheme = ViewBindings.findChildViewById(rootView, R.id.tvTheme);
      if (tvTheme == null) {
        break missingId;
      }

      id = R.id.tvTo;
      TextView tvTo = ViewBindings.findChildViewById(rootView, R.id.tvTo);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.underlineTheme;
      View underlineTheme = ViewBindings.findChildViewById(rootView, R.id.underlineTheme);
      if (underlineTheme == null) {
        break missingId;
      }

      id = R.id.underlineTo;
      View underlineTo = ViewBindings.findChildViewById(rootView, R.id.underlineTo);
      if (underlineTo == null) {
        break missingId;
      }

      // The last required lookup. Reaching past it means all twenty children were found.
      id = R.id.uploadedFilesRecycler;
      RecyclerView uploadedFilesRecycler = ViewBindings.findChildViewById(rootView, R.id.uploadedFilesRecycler);
      if (uploadedFilesRecycler == null) {
        break missingId;
      }

      // The root is cast only now, after all lookups, so a wrong root type appears as
      // ClassCastException only when every child exists. Arguments must follow the constructor's
      // parameter order exactly.
      return new SendMessageBinding((CoordinatorLayout) rootView, chipsContainer, containerTo,
          edTextMessage, edTheme, fabUploadFile, flexContainer, imageReceivers, imageReply,
          layoutInput, layoutReply, mesageContentContainer, textReply, textReplyDate,
          textReplyName, binding_toolbarLayout, tvTheme, tvTo, underlineTheme, underlineTo,
          uploadedFilesRecycler);
    }
    // getResourceName maps the last recorded id to its full name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

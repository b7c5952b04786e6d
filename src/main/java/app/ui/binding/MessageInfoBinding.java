/*
 * Exposes the views of the activity_message_info screen through one holder. It covers the
 * LinearLayout root, text views for title, name, date and message, a RecyclerView of files, an
 * MKLoader progress view, two separators, three action rows and a nested toolbar holder. inflate
 * creates the tree and calls bind, which looks up twelve ids in turn. The toolbar include is found
 * as a plain view and then handed to ToolbarBinding.bind, which builds the nested holder from that
 * subtree. Any missing id stops the search and raises a NullPointerException with that id's name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tuyenmonkey.mkloader.MKLoader;

import ru.tornetra.nschool.R;

public final class MessageInfoBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;

   /**
    * The three LinearLayouts are bound independently, each under its own id, so all three must
    * exist for bind to succeed.
    */
   @NonNull
   public final LinearLayout layoutActions;

   @NonNull
   public final LinearLayout layoutReply;

   @NonNull
   public final LinearLayout layoutReplyAll;

   /**
    * Typed as MKLoader, so the view with id progressBar must be of that class for the cast in bind
    * to succeed.
    */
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
   public final TextView textMessage;

   @NonNull
   public final TextView textName;

   @NonNull
   public final TextView textTitle;

   /**
    * Not a view but a nested holder whose fields reach into the included toolbar subtree; it is
    * created only after the include's root view was found.
    */
   @NonNull
   public final ToolbarBinding toolbarLayout;

   public MessageInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutActions,
       @NonNull LinearLayout layoutReply, @NonNull LinearLayout layoutReplyAll,
       @NonNull MKLoader progressBar, @NonNull RecyclerView recyclerFiles,
       @NonNull View separator, @NonNull View separatorActions, @NonNull TextView textDate,
       @NonNull TextView textMessage, @NonNull TextView textName, @NonNull TextView textTitle,
       @NonNull ToolbarBinding toolbarLayout) {
      this.rootView = rootView;
      this.layoutActions = layoutActions;
      this.layoutReply = layoutReply;
      this.layoutReplyAll = layoutReplyAll;
      this.progressBar = progressBar;
      this.recyclerFiles = recyclerFiles;
      this.separator = separator;
      this.separatorActions = separatorActions;
      this.textDate = textDate;
      this.textMessage = textMessage;
      this.textName = textName;
      this.textTitle = textTitle;
      this.toolbarLayout = toolbarLayout;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static MessageInfoBinding inflate(@NonNull LayoutInflater inflater) {
      // Shortcut for inflating without a parent; the result is not attached anywhere, and the
      // caller must place getRoot() itself.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static MessageInfoBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.activity_message_info, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static MessageInfoBinding bind(@NonNull View rootView) {
      // Looks up each required child; the first missing one leads to the exception below.
      int id;
      missingId: {
        // This is the first check; if layoutActions is absent, nothing else is searched and the
        // message names layoutActions.
        id = R.id.layoutActions;
        LinearLayout layoutActions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutActions == null) {
          break missingId;
        }

        id = R.id.layoutReply;
        LinearLayout layoutReply = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutReply == null) {
          break missingId;
        }

        id = R.id.layoutReplyAll;
        LinearLayout layoutReplyAll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutReplyAll == null) {
          break missingId;
        }

        id = R.id.progressBar;
        MKLoader progressBar = (MKLoader) ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
          break missingId;
        }

        id = R.id.recyclerFiles;
        RecyclerView recyclerFiles = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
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
        TextView textDate = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textDate == null) {
          break missingId;
        }

        id = R.id.textMessage;
        TextView textMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textMessage == null) {
          break missingId;
        }

        id = R.id.textName;
        TextView textName = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textName == null) {
          break missingId;
        }

        id = R.id.textTitle;
        TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textTitle == null) {
          break missingId;
        }

        id = R.id.toolbarLayout;
        // Only the include's root is checked here. Any failure for views inside it arises in
        // ToolbarBinding.bind, not in the message at the end of this method.
        View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
        if (toolbarLayout == null) {
          break missingId;
        }
        ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

        // All twelve lookups succeeded; the root cast requires a LinearLayout, the type getRoot
        // promises.
        return new MessageInfoBinding((LinearLayout) rootView, layoutActions, layoutReply,
            layoutReplyAll, progressBar, recyclerFiles, separator, separatorActions, textDate,
            textMessage, textName, textTitle, binding_toolbarLayout);
      }
      // At this point id is the one whose lookup returned null, since each step assigns id before
      // searching.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}

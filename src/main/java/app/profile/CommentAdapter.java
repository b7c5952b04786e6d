/*
 * A RecyclerView adapter delegate that claims list entries of type CommentItem and shows each
 * one's text in an inflated comment-item layout. The delegate host asks isForViewType, which calls
 * isForItem, whether an item belongs here. It then calls onCreateViewHolder to inflate the row and
 * onBindViewHolder to fill it. onBindViewHolder casts its arguments and forwards through bindItem
 * to the holder's bind.
 */
package app.profile;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import imageselector.ListItem;
import imageselector.ListItem.CommentItem;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import app.ui.binding.ConfigurationCommentItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CommentAdapter extends AbsListItemAdapterDelegate {

    /**
     * The holder keeps the inflated binding so that bind can reach commentText directly.
     */
    public final class CommentViewHolder extends RecyclerView.ViewHolder {
        public final ConfigurationCommentItemBinding binding;

        public CommentViewHolder(ConfigurationCommentItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(CommentItem commentItem) {
            Intrinsics.checkNotNullParameter(commentItem, "comment");
            // The text is replaced on every bind, so a recycled holder shows only the current
            // comment's text.
            binding.commentText.setText(commentItem.getText());
        }
    }

    @Override
    public boolean isForViewType(Object obj, List list, int position) {
        return isForItem((ListItem) obj, list, position);
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder viewHolder, List list) {
        // These casts rely on isForItem having accepted only CommentItem for this delegate's view
        // type.
        bindItem((CommentItem) item, (CommentViewHolder) viewHolder, list);
    }

    public boolean isForItem(ListItem listItem, List items, int position) {
        Intrinsics.checkNotNullParameter(listItem, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // Any other ListItem subtype returns false, which leaves it for other delegates.
        return listItem instanceof CommentItem;
    }

    public void bindItem(CommentItem commentItem, CommentViewHolder viewHolder, List list) {
        Intrinsics.checkNotNullParameter(commentItem, "item");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // payloads must be non-null but is not otherwise used, so every update rebinds the whole
        // item.
        Intrinsics.checkNotNullParameter(list, "payloads");
        viewHolder.bind(commentItem);
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The parent is passed so the layout's root gets proper layout params, while
        // attachToParent is false because RecyclerView attaches the view itself.
        ConfigurationCommentItemBinding inflate = ConfigurationCommentItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f….context), parent, false)");
        return new CommentViewHolder(inflate);
    }
}

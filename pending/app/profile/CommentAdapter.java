package app.profile;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import imageselector.ListItem;
import imageselector.ListItem.CommentItem;

import le.b_2;

import app.ui.binding.ConfigurationCommentItemBinding;

import vf.k_2;

public final class CommentAdapter extends b_2 {

    /**
     * Holds one inflated comment row; bind only replaces its text, so a recycled holder shows no
     * leftover text.
     */
    public final class CommentViewHolder extends RecyclerView.ViewHolder {
        public final ConfigurationCommentItemBinding binding;

        public CommentViewHolder(ConfigurationCommentItemBinding binding) {
            super(binding.getRoot());
            k_2.f(binding, "binding");
            this.binding = binding;
        }

        public final void bind(CommentItem commentItem) {
            k_2.f(commentItem, "comment");
            binding.commentText.setText(commentItem.getText());
        }
    }

    /**
     * Casts before matching, so a non-ListItem in the list throws ClassCastException instead of
     * being skipped.
     */
    @Override
    public boolean i(Object obj, List list, int position) {
        return isForItem((ListItem) obj, list, position);
    }

    /**
     * Only reached for items isForItem accepted, which makes the CommentItem cast hold.
     */
    @Override
    public void k(Object item, RecyclerView.ViewHolder viewHolder, List list) {
        bindItem((CommentItem) item, (CommentViewHolder) viewHolder, list);
    }

    /**
     * Claims only CommentItem entries; position and the list are checked for null but otherwise
     * unused.
     */
    public boolean isForItem(ListItem listItem, List items, int position) {
        k_2.f(listItem, "item");
        k_2.f(items, "items");
        return listItem instanceof CommentItem;
    }

    public void bindItem(CommentItem commentItem, CommentViewHolder viewHolder, List list) {
        k_2.f(commentItem, "item");
        k_2.f(viewHolder, "viewHolder");
        k_2.f(list, "payloads");
        viewHolder.bind(commentItem);
    }

    @Override
    public CommentViewHolder c(ViewGroup viewGroup) {
        k_2.f(viewGroup, "parent");
        ConfigurationCommentItemBinding inflate = ConfigurationCommentItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        k_2.e(inflate, "inflate(LayoutInflater.f….context), parent, false)");
        return new CommentViewHolder(inflate);
    }
}

package app.profile;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.c0_2;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import imageselector.ImageSelectorAdapter.ItemClickListener;
import imageselector.ListItem;
import imageselector.ListItem.PlainItem;

import le.b_2;

import app.ui.binding.RadioItemBinding;

import vf.k_2;

public final class PlaceholderAdapter extends b_2 {
    public final ItemClickListener listener;

    public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        public final RadioItemBinding binding;

        public PlaceholderViewHolder(RadioItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(PlainItem data) {
            k_2.f(data, "data");
            // isForItem never matches, so binding this item type always fails.
            TextView text = binding.text;
            throw null;
        }

    }

    public PlaceholderAdapter(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean i(Object obj, List list, int position) {
        return isForItem((ListItem) obj, list, position);
    }

    /**
     * The item is passed to c0_2.a and not to bindItem, which receives null instead.
     */
    @Override
    public void k(Object item, RecyclerView.ViewHolder viewHolder, List list) {
        c0_2.a(item);
        bindItem(null, (PlaceholderViewHolder) viewHolder, list);
    }

    /**
     * Always returns false, so this adapter claims no item and the others decide which rows
     * appear.
     */
    public boolean isForItem(ListItem item, List list, int position) {
        k_2.f(item, "item");
        k_2.f(list, "items");
        return false;
    }

    public void bindItem(PlainItem otiItem, PlaceholderViewHolder viewHolder, List list) {
        k_2.f(otiItem, "item");
        k_2.f(viewHolder, "viewHolder");
        k_2.f(list, "payloads");
        viewHolder.bind(otiItem);
    }

    @Override
    public PlaceholderViewHolder c(ViewGroup viewGroup) {
        // Inflates a RadioItemBinding row without attaching it; the parent is used only for
        // context and layout params.
        k_2.f(viewGroup, "parent");
        RadioItemBinding inflate = RadioItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        k_2.e(inflate, "inflate(LayoutInflater.f….context), parent, false)");
        return new PlaceholderViewHolder(inflate);
    }
}

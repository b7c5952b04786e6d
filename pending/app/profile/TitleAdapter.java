package app.profile;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import imageselector.ListItem;
import imageselector.ListItem.TitleItem;

import le.b_2;

import app.ui.binding.ConfigurationTitleItemBinding;

import vf.k_2;

public final class TitleAdapter extends b_2 {
    /**
     * Holds one title row; bind replaces only the text.
     */
    public final class TitleViewHolder extends RecyclerView.ViewHolder {
        public final ConfigurationTitleItemBinding binding;

        public TitleViewHolder(ConfigurationTitleItemBinding binding) {
            super(binding.getRoot());
            k_2.f(binding, "binding");
            this.binding = binding;
        }

        public final void bind(TitleItem titleItem) {
            k_2.f(titleItem, "title");
            binding.text.setText(titleItem.getText());
        }
    }

    /**
     * Casts before matching, so a non-ListItem throws ClassCastException instead of being skipped.
     */
    @Override
    public boolean i(Object listItem, List list, int position) {
        return isForItem((ListItem) listItem, list, position);
    }

    @Override
    public void k(Object item, RecyclerView.ViewHolder viewHolder, List list) {
        bindItem((TitleItem) item, (TitleViewHolder) viewHolder, list);
    }

    /**
     * Claims only TitleItem entries; the list and position are checked for null but otherwise
     * unused.
     */
    public boolean isForItem(ListItem item, List list, int position) {
        k_2.f(item, "item");
        k_2.f(list, "items");
        return item instanceof TitleItem;
    }

    public void bindItem(TitleItem titleItem, TitleViewHolder viewHolder, List list) {
        k_2.f(titleItem, "item");
        k_2.f(viewHolder, "viewHolder");
        k_2.f(list, "payloads");
        viewHolder.bind(titleItem);
    }

    @Override
    public TitleViewHolder c(ViewGroup viewGroup) {
        // The row is inflated with attachToParent false because the RecyclerView adds it itself.
        k_2.f(viewGroup, "parent");
        ConfigurationTitleItemBinding inflate = ConfigurationTitleItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        k_2.e(inflate, "inflate(LayoutInflater.f….context), parent, false)");
        return new TitleViewHolder(inflate);
    }
}

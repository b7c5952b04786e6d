/*
 * RecyclerView adapter delegate that claims TitleItem entries in a mixed ListItem list and shows
 * each one's title in a day-style row. The base class calls isForViewType to pick this delegate,
 * onCreateViewHolder to inflate an ItemDayBinding, and onBindViewHolder, which forwards to
 * bindItem and on to the holder's bindTitle.
 */
package titles;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.binding.ItemDayBinding;

import app.adapter.ListItem;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

public final class TitleAdapter extends AbsListItemAdapterDelegate {

    public final class TitleViewHolder extends RecyclerView.ViewHolder {
        public final ItemDayBinding binding;

        public TitleViewHolder(ItemDayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bindTitle(TitleItem title) {
            this.binding.dayName.setText(title.getTitle());
        }
    }

    // Untyped entry points of the base delegate, forwarding to the typed methods below.
    @Override
    public boolean isForViewType(Object item, List items, int position) {
        // The cast runs before the instanceof test, so every item in the list must be a ListItem.
        return isForViewType((ListItem) item, items, position);
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder viewHolder, List payloads) {
        // These casts hold only because isForViewType accepted this item.
        bindItem((TitleItem) item, (TitleViewHolder) viewHolder, payloads);
    }

    public boolean isForViewType(ListItem item, List items, int position) {
        return item instanceof TitleItem;
    }

    @Override
    public TitleViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToParent is false because the RecyclerView attaches the row view itself.
        ItemDayBinding itemDayBindingInflate = ItemDayBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TitleViewHolder(itemDayBindingInflate);
    }

    /**
     * Payloads are ignored, so a partial rebind rewrites the full title.
     */
    public void bindItem(TitleItem item, TitleViewHolder viewHolder, List<? extends Object> payloads) {
        viewHolder.bindTitle(item);
    }
}

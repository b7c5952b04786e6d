/*
 * An adapter delegate whose isForItem rejects every item, so the delegate host never selects it
 * for any position. It still provides a holder inflated from the radio-item layout. It also has
 * the usual bind chain, in which onBindViewHolder calls bindItem and bindItem calls the holder's
 * bind.
 */
package app.profile;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import imageselector.ImageSelectorAdapter.ItemClickListener;
import imageselector.ListItem;
import imageselector.ListItem.AbstractListItem;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import app.ui.binding.RadioItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PlaceholderAdapter extends AbsListItemAdapterDelegate {
    public final ItemClickListener listener;

    public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        /**
         * The binding exposes the radio layout's text view, which bind reads.
         */
        public final RadioItemBinding binding;

        public PlaceholderViewHolder(RadioItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(AbstractListItem data) {
            Intrinsics.checkNotNullParameter(data, "data");
            // isForItem never matches, so binding this item type always fails.
            TextView text = binding.text;
            throw null;
        }

    }

    public PlaceholderAdapter(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(Object obj, List list, int position) {
        // Whatever the item, this returns false through isForItem.
        return isForItem((ListItem) obj, list, position);
    }

    /**
     * A non-null item throws ClassCastException (R8's throw-if-not-null cast check) and is not
     * passed to bindItem, which receives null instead.
     */
    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder viewHolder, List list) {
        if (item != null) throw new ClassCastException();
        bindItem(null, (PlaceholderViewHolder) viewHolder, list);
    }

    public boolean isForItem(ListItem item, List list, int position) {
        // The null checks still run first, so a null item or list throws before the constant
        // answer.
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(list, "items");
        // The result is false for every item type and position.
        return false;
    }

    public void bindItem(AbstractListItem otiItem, PlaceholderViewHolder viewHolder, List list) {
        Intrinsics.checkNotNullParameter(otiItem, "item");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        viewHolder.bind(otiItem);
    }

    @Override
    public PlaceholderViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The radio-item layout is inflated without attaching it, as RecyclerView attaches rows
        // itself.
        RadioItemBinding inflate = RadioItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f….context), parent, false)");
        return new PlaceholderViewHolder(inflate);
    }
}

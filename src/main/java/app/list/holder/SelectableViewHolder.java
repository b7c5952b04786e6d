/*
 * Binds one user row that shows a name, optional info text and a selection icon, and toggles
 * selection when the row is tapped. The tap handler works out the opposite of the item's selected
 * flag, reports it to the click listener, then stores it on the item and redraws the icon. The
 * item object therefore holds the selection state across rebinds.
 */
package app.list.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemReceiverUserBinding;
import app.viewmodel.UserViewModel;

import ui.groups.GroupedItemsAdapter;

import ui.ViewUtils;

public final class SelectableViewHolder extends RecyclerView.ViewHolder{

    public final ItemReceiverUserBinding binding;

    public SelectableViewHolder(ItemReceiverUserBinding binding) {
        super(binding.container);
        this.binding = binding;
    }

    public void bind(final UserViewModel item, final GroupedItemsAdapter.ItemClickListener listener) {
        View itemView = this.itemView;

        binding.tvName.setText(item.getFullName());
        binding.tvInfo.setText(item.getInfo());
        ViewUtils.setVisible(binding.tvInfo, item.getInfo() != null && item.getInfo().length() > 0);
        ViewUtils.setSelectedIcon(binding.imgSelect, item.isSelected());

        itemView.setOnClickListener(view -> onCheckClick(item, listener, this, view));
    }

    private static void onCheckClick(
            UserViewModel item,
            GroupedItemsAdapter.ItemClickListener listener,
            SelectableViewHolder holder,
            View v
    ) {
        boolean newSelected = !item.isSelected();
        // The listener receives the new value before the item is updated, so inside the callback
        // item.isSelected() still returns the old state.
        listener.onItemClick(item.getId(), newSelected);
        item.setSelected(newSelected);
        ViewUtils.setSelectedIcon(holder.binding.imgSelect, item.isSelected());
    }
}

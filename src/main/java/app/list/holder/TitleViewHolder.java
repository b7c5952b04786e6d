/*
 * Holds one subgroup row whose item view is the binding's root; binding only copies the subgroup's
 * name into the name text view.
 */
package app.list.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemReceiverSubgroupBinding;
import app.viewmodel.UserSubGroupViewModel;

public final class TitleViewHolder extends RecyclerView.ViewHolder {

    public final ItemReceiverSubgroupBinding binding;

    public TitleViewHolder(ItemReceiverSubgroupBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(UserSubGroupViewModel item) {
        binding.tvName.setText(item.getName());
    }
}

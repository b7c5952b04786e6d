package app.list.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ReceiverGroupItemBinding;
import app.viewmodel.UserGroupViewModel;

/**
 * Holds one group row; the item view is the binding's rootLayout.
 */
public final class TextItemViewHolder extends RecyclerView.ViewHolder {

    public final ReceiverGroupItemBinding binding;

    public TextItemViewHolder(ReceiverGroupItemBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }

    public void bind(UserGroupViewModel item) {
        // Only the name is bound; nothing else in the row is reset when the holder is reused.
        binding.tvName.setText(item.getName());
    }
}

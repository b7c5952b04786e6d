/*
 * An AdapterDelegates delegate that shows each ListItem.ButtonItem as a single-text row from
 * VisitsButtonItemBinding and passes taps to the listener given at construction. The adapter calls
 * isForViewType to choose this delegate, onCreateViewHolder to inflate a row, and onBindViewHolder
 * to fill it. The untyped overrides cast their arguments and forward to matchesItem and bindItem,
 * which hands the item to the holder's bindData. The holder is an inner class, so every row
 * reaches the same listener through the enclosing delegate.
 */
package app.ui.grades;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import app.ui.binding.VisitsButtonItemBinding;

import ui.items.ItemAdapter;
import ui.items.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class ClickableTextDelegate extends AbsListItemAdapterDelegate {
    /**
     * Invoked with the tapped ButtonItem and null as the second argument.
     */
    public final ItemAdapter.OnItemClickListener clickListener;

    public ClickableTextDelegate(ItemAdapter.OnItemClickListener onItemClickListener) {
        Intrinsics.checkNotNullParameter(onItemClickListener, "clickListener");
        this.clickListener = onItemClickListener;
    }

    public final class TextViewHolder extends RecyclerView.ViewHolder {
        public final VisitsButtonItemBinding binding;

        public TextViewHolder(final VisitsButtonItemBinding binding) {
            // getRoot() runs before the null check below, so a null binding fails here with a
            // plain NullPointerException rather than the named-parameter message.
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bindData(final ListItem.ButtonItem data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.binding.text.setText(data.getText());
            // Each bind replaces the row's click listener, so a recycled row reports only the item
            // it was most recently bound to.
            this.binding.getRoot().setOnClickListener(view -> clickListener.onItemClick(data, null));
        }
    }

    public boolean matchesItem(ListItem item, List listOfListItem, int index) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(listOfListItem, "items");
        // Only the item's type decides the match; the list and the index are ignored.
        return item instanceof ListItem.ButtonItem;
    }

    public void bindItem(ListItem.ButtonItem item, TextViewHolder textViewHolder, List list) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(textViewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        textViewHolder.bindData(item);
    }

    @Override
    public TextViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        VisitsButtonItemBinding inflate =
                VisitsButtonItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f….context), parent, false)");
        return new TextViewHolder(inflate);
    }

    @Override
    public boolean isForViewType(Object t1, List t2, int t3) {
        // Casts to ListItem before matching, so an adapter item that is not a ListItem throws
        // ClassCastException instead of returning false.
        return matchesItem((ListItem) t1, t2, t3);
    }

    @Override
    public void onBindViewHolder(Object t1, RecyclerView.ViewHolder t2, List t3) {
        // These casts depend on the adapter pairing items accepted by isForViewType with holders
        // created by this delegate.
        bindItem((ListItem.ButtonItem) t1, (TextViewHolder) t2, t3);
    }


}

/*
 * An AdapterDelegates delegate wired like the others in this package: it takes a click listener,
 * inflates VisitsInfoItemBinding rows into a HeaderViewHolder, and routes the adapter's untyped
 * calls through matchesItem and bindItem. matchesItem answers false for every item, so the
 * adapter's isForViewType check never selects this delegate.
 */
package app.ui.grades;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import app.ui.binding.VisitsInfoItemBinding;

import ui.items.ItemAdapter;
import ui.items.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderDelegate extends AbsListItemAdapterDelegate {
    public final ItemAdapter.OnItemClickListener clickListener;

    /**
     * Rejects a null listener at construction time.
     */
    public HeaderDelegate(ItemAdapter.OnItemClickListener onItemClickListener) {
        Intrinsics.checkNotNullParameter(onItemClickListener, "clickListener");
        this.clickListener = onItemClickListener;
    }

    public final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final VisitsInfoItemBinding binding;

        public HeaderViewHolder(final VisitsInfoItemBinding visitsInfoItemBinding) {
            // getRoot() runs before the null check, so a null binding surfaces as a plain
            // NullPointerException.
            super(visitsInfoItemBinding.getRoot());
            Intrinsics.checkNotNullParameter(visitsInfoItemBinding, "binding");
            this.binding = visitsInfoItemBinding;
        }
        public final void bindData(final ListItem.ListItemBase data) {
            Intrinsics.checkNotNullParameter(data, "data");
            final TextView textView = this.binding.infoText;
            // Items of this type are never matched, so binding one always fails.
            throw null;
        }
    }

    public boolean matchesItem(ListItem item, List listOfListItem, int index) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(listOfListItem, "items");
        // Both arguments are still null-checked, but the result does not depend on them or on the
        // index.
        return false;
    }

    /**
     * Accepts any ListItem.ListItemBase and passes it unchanged to the holder's bindData.
     */
    public void bindItem(ListItem.ListItemBase item, HeaderViewHolder headerViewHolder, List list) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(headerViewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        headerViewHolder.bindData(item);
    }

    @Override
    public HeaderViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        VisitsInfoItemBinding inflate =
                VisitsInfoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f….context), parent, false)");
        // Inflates without attaching to the parent; RecyclerView attaches the row itself.
        return new HeaderViewHolder(inflate);
    }

    @Override
    public boolean isForViewType(Object t1, List t2, int t3) {
        // Casts before matching, so an adapter item that is not a ListItem throws
        // ClassCastException.
        return matchesItem((ListItem) t1, t2, t3);
    }

    @Override
    public void onBindViewHolder(Object t1, RecyclerView.ViewHolder t2, List t3) {
        // The item goes only to the null check below (a non-null item throws ClassCastException);
        // bindItem is then handed null, which fails its own null check before anything is bound.
        if (t1 != null) {
            throw new ClassCastException();
        }
        bindItem(null, (HeaderViewHolder) t2, t3);
    }

}

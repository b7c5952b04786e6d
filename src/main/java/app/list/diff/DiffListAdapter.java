/*
 * Shows menu items through a single MenuAdapter delegate and updates them with DiffUtil:
 * submitItems diffs the current list against the new one using ItemDiffCallback. In that callback,
 * equal ids decide identity and isSameItem decides whether the content changed.
 */
package app.list.diff;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import androidx.recyclerview.widget.DiffUtil;

import app.viewmodel.MenuItemBase;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import menu.MenuAdapter;

public final class DiffListAdapter extends ListDelegationAdapter {

    public void submitItems(List newItems) {
        List currentItems;
        // The diff must be computed before setItems replaces the old list. A null current list is
        // treated as empty, so the first submission shows up as pure insertions. The diff runs on
        // the calling thread.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ItemDiffCallback((currentItems = (List) items) == null ? CollectionsKt.emptyList() : currentItems, newItems));
        super.setItems(newItems);
        // Dispatching after setItems means the adapter already reports the new list when
        // RecyclerView reacts to the updates.
        diffResult.dispatchUpdatesTo(this);
    }

    public DiffListAdapter(MenuAdapter.MenuItemClickListener listener) {
        delegatesManager.addDelegate(new MenuAdapter(listener));
    }

    public static final class ItemDiffCallback extends DiffUtil.Callback {
        public final List oldItems;
        public final List newItems;

        @Override
        public int getOldListSize() {
            return oldItems.size();
        }

        @Override
        public int getNewListSize() {
            return newItems.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return Intrinsics.areEqual(((MenuItemBase) oldItems.get(oldItemPosition)).getId(), ((MenuItemBase) newItems.get(newItemPosition)).getId());
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return ((MenuItemBase) oldItems.get(oldItemPosition)).isSameItem((MenuItemBase) newItems.get(newItemPosition));
        }

        public ItemDiffCallback(List old, List newList) {
            super();
            this.oldItems = old;
            this.newItems = newList;
        }
    }
}

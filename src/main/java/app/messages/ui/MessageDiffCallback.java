/*
 * Compares two message lists for RecyclerView's DiffUtil. The caller sets the old and new lists,
 * then DiffUtil reads the sizes and runs identity and content checks at each position.
 */
package app.messages.ui;

import androidx.recyclerview.widget.DiffUtil;

import app.viewmodel.MessageViewModel;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class MessageDiffCallback extends DiffUtil.Callback {

    /**
     * Both lists start empty, so both sizes read zero until the setters are called.
     */
    public List<MessageViewModel> oldItems = CollectionsKt.emptyList();
    public List<MessageViewModel> newItems = CollectionsKt.emptyList();

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Two items count as the same when their ids match, even if other fields differ.
        // areContentsTheSame then decides whether that row must be redrawn.
        return Intrinsics.areEqual(oldItems.get(oldItemPosition).getId(), newItems.get(newItemPosition).getId());
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    public final void setNewItems(List<MessageViewModel> list) {
        newItems = list;
    }

    public final void setOldItems(List<MessageViewModel> list) {
        oldItems = list;
    }


}

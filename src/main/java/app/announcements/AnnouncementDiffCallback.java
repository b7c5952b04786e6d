/*
 * Feeds DiffUtil two announcement lists that are set just before each diff. Rows match when their
 * ids are equal, and they count as unchanged only when the whole models are equal, so an edited
 * announcement with the same id is reported as a change, not as a removal plus an insertion.
 */
package app.announcements;

import androidx.recyclerview.widget.DiffUtil;

import app.viewmodel.AnnouncementViewModel;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AnnouncementDiffCallback extends DiffUtil.Callback {
    /**
     * Both lists start empty, so both sizes are 0 until the adapter sets them.
     */
    public List oldList = CollectionsKt.emptyList();
    public List newList = CollectionsKt.emptyList();

    public final void setOldList(List list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.oldList = list;
    }

    public final void setNewList(List list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.newList = list;
    }

    @Override
    public int getOldListSize() {
        return this.oldList.size();
    }

    @Override
    public int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(((AnnouncementViewModel) this.oldList.get(oldItemPosition)).getId(), ((AnnouncementViewModel) this.newList.get(newItemPosition)).getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(this.oldList.get(oldItemPosition), this.newList.get(newItemPosition));
    }
}

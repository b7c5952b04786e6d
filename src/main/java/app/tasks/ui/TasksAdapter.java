/*
 * RecyclerView adapter for task history entries that picks a view delegate for each item and
 * animates list changes with DiffUtil. The constructor registers five delegates, four of which
 * share one click listener. updateItems diffs the current items against a new list, swaps in the
 * new list, then dispatches the computed changes. TaskDiffCallback supplies the identity and
 * content comparisons for that diff, and OnTaskClickListener is the callback the delegates
 * receive.
 */
package app.tasks.ui;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import app.course.HistoryEntry;

import app.taskcomments.TaskAttachedFileDelegate;
import app.taskcomments.TaskCommentDelegate;
import app.taskcomments.TaskEvaluationCriteriaDelegate;
import app.taskcomments.TaskHistoryDelegate;
import app.taskcomments.TaskTextDelegate;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class TasksAdapter extends ListDelegationAdapter {

    /**
     * Items are matched by getIdentityKey() and compared by equals. Both lists must hold
     * only HistoryEntry objects, or the casts fail.
     */
    public static final class TaskDiffCallback extends DiffUtil.Callback {
        public final List newItems;
        public final List oldItems;

        /**
         * Both lists are stored as given, not copied, so the diff reads whatever they contain at
         * the time calculateDiff runs.
         */
        public TaskDiffCallback(List oldList, List newList) {
            Intrinsics.checkNotNullParameter(oldList, "old");
            Intrinsics.checkNotNullParameter(newList, "new");
            this.oldItems = oldList;
            this.newItems = newList;
        }

        @Override // androidx.recyclerview.widget.DiffUtil.Callback
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Content equality uses the items' equals. When it is false for a matched pair,
            // DiffUtil reports a change at that position.
            return Intrinsics.areEqual(this.oldItems.get(oldItemPosition), this.newItems.get(newItemPosition));
        }

        @Override // androidx.recyclerview.widget.DiffUtil.Callback
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Only the identity keys are compared here, so an edited entry with the same key
            // counts as the same item. It is updated in place instead of being removed and
            // inserted again.
            return Intrinsics.areEqual(((HistoryEntry) this.oldItems.get(oldItemPosition)).getIdentityKey(), ((HistoryEntry) this.newItems.get(newItemPosition)).getIdentityKey());
        }

        @Override // androidx.recyclerview.widget.DiffUtil.Callback
        public int getNewListSize() {
            return this.newItems.size();
        }

        @Override // androidx.recyclerview.widget.DiffUtil.Callback
        public int getOldListSize() {
            return this.oldItems.size();
        }
    }

    public TasksAdapter(OnTaskClickListener onTaskClickListener) {
        Intrinsics.checkNotNullParameter(onTaskClickListener, "clickListener");
        // All delegates share the one listener except TaskEvaluationCriteriaDelegate, which is
        // created without one.
        delegatesManager.addDelegate(new TaskAttachedFileDelegate(onTaskClickListener)).addDelegate(new TaskCommentDelegate(onTaskClickListener)).addDelegate(new TaskHistoryDelegate(onTaskClickListener)).addDelegate(new TaskTextDelegate(onTaskClickListener)).addDelegate(new TaskEvaluationCriteriaDelegate());
    }

    public void updateItems(List newItems) {
        DiffUtil.DiffResult diffResult;
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        // items is null before the first update. An empty list takes its place, so the first call
        // reports every new entry as an insertion; for example, three new items give three
        // inserts.
        List oldItems = (List) items;
        if (oldItems == null) {
            oldItems = CollectionsKt.emptyList();
        }
        // calculateDiff runs on the calling thread, so a long list blocks that thread until the
        // diff is finished.
        diffResult = DiffUtil.calculateDiff(new TaskDiffCallback(oldItems, newItems));
        Intrinsics.checkNotNullExpressionValue(diffResult, "calculateDiff(callback)");
        // The new list must be in place before dispatching, because the notify calls make the
        // RecyclerView read positions from the current items.
        super.setItems(newItems);
        diffResult.dispatchUpdatesTo(this);
    }

    public interface OnTaskClickListener {

        public static abstract class DefaultImpls {
            /**
             * Bridge for calling onItemClick with default arguments. A non-null marker signals a
             * super call, which is rejected with UnsupportedOperationException.
             */
            public static void onItemClick$default(OnTaskClickListener onTaskClickListener, HistoryEntry historyEntry, Object payload, int mask, Object marker) {
                if (marker != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onTaskListItemClick");
                }
                // The payload argument defaults to null when bit 2 of the mask is set.
                if ((mask & 2) != 0) {
                    payload = null;
                }
                onTaskClickListener.onItemClick(historyEntry, payload);
            }
        }

        /**
         * payload may be null, and calls that go through the default-argument bridge receive null
         * for it.
         */
        void onItemClick(HistoryEntry historyEntry, Object payload);
    }
}

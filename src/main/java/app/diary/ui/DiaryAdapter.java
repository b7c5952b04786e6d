/*
 * RecyclerView adapter for diary rows. It routes each DiaryViewType item to one of eight view
 * delegates and animates list changes by diffing the old and new lists. The constructor hands its
 * click listeners and tooltip helpers only to the delegates that use them. updateItems diffs
 * against the current items, swaps in the new list, then dispatches the change events.
 */
package app.diary.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.tornetra.client.model.diary.DiaryViewType;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import app.comment.CommentPopup;
import app.diary.delegates.HolidayDelegate;
import app.diary.delegates.HomeworkDelegate;
import app.diary.delegates.InfoDelegate;
import app.diary.delegates.MarksDelegate;
import app.diary.delegates.OnlineLessonDelegate;
import app.diary.delegates.TitleDelegate;
import app.diary.delegates.TopicDelegate;
import app.diary.delegates.VacationStubDelegate;
import app.files.adapter.FileListAdapter;
import app.ui2.ViewPositionChecker;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("unchecked")
public final class DiaryAdapter extends ListDelegationAdapter<List<DiaryViewType>> {

    public DiaryAdapter(
            FileListAdapter.FileClickListener fileClickListener,
            HomeworkDelegate.HomeworkClickListener homeworkClickListener,
            OnlineLessonDelegate.OnlineLessonClickListener onlineLessonClickListener,
            CommentPopup tooltipDelegate,
            ViewPositionChecker tooltipGravityDelegate) {
        // Of the eight delegates, only the homework, marks and online-lesson ones receive
        // constructor arguments; the rest need no callbacks.
        delegatesManager.addDelegate(new TitleDelegate())
                .addDelegate(new VacationStubDelegate())
                .addDelegate(new HolidayDelegate())
                .addDelegate(new InfoDelegate())
                .addDelegate(new TopicDelegate())
                .addDelegate(new HomeworkDelegate(fileClickListener, homeworkClickListener))
                .addDelegate(new MarksDelegate(tooltipDelegate, tooltipGravityDelegate))
                .addDelegate(new OnlineLessonDelegate(onlineLessonClickListener));
    }

    public void updateItems(List<DiaryViewType> newItems) {
        // A null current list counts as empty. On the first call, with three new items, the diff
        // therefore reports three insertions.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiaryDiffCallback(items == null ? CollectionsKt.emptyList() : (List<DiaryViewType>) items, newItems));
        // The diff is computed before setItems replaces the list and dispatched after it. This way
        // the notified positions refer to the list the adapter now holds.
        super.setItems(newItems);
        diffResult.dispatchUpdatesTo(this);
    }

    /**
     * Compares two diary lists for DiffUtil. Identity comes from item keys and content from
     * isSameItem.
     */
    public static final class DiaryDiffCallback extends DiffUtil.Callback {

        public final List<DiaryViewType> oldItems;
        public final List<DiaryViewType> newItems;

        public DiaryDiffCallback(List<DiaryViewType> oldItems, List<DiaryViewType> newItems) {
            this.oldItems = oldItems;
            this.newItems = newItems;
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            final DiaryViewType oldItem = oldItems.get(oldItemPosition);
            final DiaryViewType newItem = newItems.get(newItemPosition);
            // DiffUtil calls this only for pairs whose keys matched. A false result makes that row
            // count as changed and rebind.
            return oldItem.isSameItem(newItem);
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Intrinsics.areEqual is null-safe, so two items whose keys are both null count as the
            // same item.
            return Intrinsics.areEqual(oldItems.get(oldItemPosition).key(), newItems.get(newItemPosition).key());
        }

        @Override
        public int getNewListSize() {
            return newItems.size();
        }

        @Override
        public int getOldListSize() {
            return oldItems.size();
        }
    }
}

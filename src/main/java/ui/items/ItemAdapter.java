package ui.items;

import androidx.recyclerview.widget.DiffUtil;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import java.util.List;

import app.ui.grades.ClickableTextDelegate;
import app.ui.grades.HeaderDelegate;
import app.ui.grades.ImageDelegate;
import app.ui.grades.SummaryDelegate;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter of the visits rows: header, button, dated and text-with-icon rows, each drawn by its own
 * delegate. Clicks on button and text-with-icon rows go to the listener; list changes are animated
 * from a computed diff.
 */
public final class ItemAdapter extends ListDelegationAdapter<List<ListItem>> {

    public ItemAdapter(OnItemClickListener clickListener) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        // View types follow each delegate's place in this chain, so reordering changes them;
        // SummaryDelegate gets no listener.
        this.delegatesManager.addDelegate(new HeaderDelegate(clickListener))
                .addDelegate(new ClickableTextDelegate(clickListener))
                .addDelegate(new SummaryDelegate())
                .addDelegate(new ImageDelegate(clickListener));
    }

    /**
     * Replaces the shown rows, dispatching only the changed positions.
     */
    public final void submitItems(List<ListItem> newItems) {
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        List<ListItem> oldItems = this.items;
        // On the first call the diff runs against an empty list, so every row is an insert.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new ItemDiffCallback(oldItems == null ? CollectionsKt.<ListItem>emptyList() : oldItems, newItems));
        Intrinsics.checkNotNullExpressionValue(result, "calculateDiff(callback)");
        // Rows are swapped before dispatching so the adapter already reports the new list when
        // notified; passing the shown list object itself leaves the diff with no changes.
        setItems(newItems);
        result.dispatchUpdatesTo(this);
    }

    public interface OnItemClickListener {
        /**
         * The second argument is extra data of the click; the rows pass null.
         */
        void onItemClick(ListItem item, Object data);
    }

    /**
     * Rows are the same when their raw ids match, and unchanged when they are equal.
     */
    public static final class ItemDiffCallback extends DiffUtil.Callback {
        public final List<ListItem> oldItems;
        public final List<ListItem> newItems;

        public ItemDiffCallback(List<ListItem> oldItems, List<ListItem> newItems) {
            Intrinsics.checkNotNullParameter(oldItems, "oldItems");
            Intrinsics.checkNotNullParameter(newItems, "newItems");
            this.oldItems = oldItems;
            this.newItems = newItems;
        }

        @Override
        public int getOldListSize() {
            return this.oldItems.size();
        }

        @Override
        public int getNewListSize() {
            return this.newItems.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            ListItem oldItem = this.oldItems.get(oldItemPosition);
            ListItem newItem = this.newItems.get(newItemPosition);
            // The class is compared too, so rows of different types sharing a raw id are different
            // rows.
            return oldItem.getClass() == newItem.getClass() && Intrinsics.areEqual(oldItem.getRawId(), newItem.getRawId());
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Uses full equals, so a changed text or flag redraws the row in place.
            return Intrinsics.areEqual(this.oldItems.get(oldItemPosition), this.newItems.get(newItemPosition));
        }
    }
}

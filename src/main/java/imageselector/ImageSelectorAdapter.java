/*
 * Shows a list of ListItem rows through adapter delegates and updates it by diffing. The
 * constructor registers one delegate per row kind, three of which receive the click listener.
 * updateItems computes a DiffUtil result between the current and new lists, swaps the list in, and
 * then dispatches the changes. ItemDiffCallback treats rows as the same item when their stable ids
 * match, and as unchanged when they are equal.
 */
package imageselector;

import androidx.recyclerview.widget.DiffUtil;
import app.profile.CommentAdapter;
import app.profile.FlexAdapter;
import app.profile.InfoAdapter;
import app.profile.PlaceholderAdapter;
import app.profile.TitleAdapter;
import java.util.List;
import kotlin.collections.CollectionsKt;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ImageSelectorAdapter extends ListDelegationAdapter {

    /**
     * With ListDelegationAdapter, each added delegate gets its own view type, and a row goes to
     * the first delegate whose type check accepts it. Two delegates whose checks overlap therefore
     * depend on this order.
     */
    public ImageSelectorAdapter(ItemClickListener listener) {
        delegatesManager
                .addDelegate(new TitleAdapter())
                .addDelegate(new CommentAdapter())
                .addDelegate(new PlaceholderAdapter(listener))
                .addDelegate(new FlexAdapter(listener))
                .addDelegate(new InfoAdapter(listener));
    }

    public interface ItemClickListener {
        void onItemClick(ListItem item, Object payload);
    }

    /**
     * The old list is read before setItems replaces it, so the diff runs from old to new. If no
     * list was set yet, an empty list stands in, and the first call reports every new row as an
     * insertion.
     */
    public void updateItems(List newItems) {
        //  calculate changes
        List oldItems = (List) items;
        if (oldItems == null) {
            oldItems = CollectionsKt.emptyList();
        }
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ItemDiffCallback(oldItems, newItems));

        //  update items
        super.setItems(newItems);

        //  emit changes
        diffResult.dispatchUpdatesTo(this);
    }

    public static final class ItemDiffCallback extends DiffUtil.Callback {

        public final List<ListItem> oldItems;
        public final List<ListItem> newItems;

        public ItemDiffCallback(List<ListItem> oldItems, List<ListItem> newItems) {
            super();
            this.oldItems = oldItems;
            this.newItems = newItems;
        }

        @Override
        public int getOldListSize() {
            return oldItems.size();
        }

        @Override
        public int getNewListSize() {
            return newItems.size();
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Content counts as unchanged only when the items are equal, so a changed field
            // causes a rebind.
            return Intrinsics.areEqual(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
        }

        /**
         * Identity is the stable id, not equals. A selection change alters an
         * ImageSelectorChildItem's id, so DiffUtil sees a removal plus an insertion rather than a
         * change.
         */
        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            String oldId = oldItems.get(oldItemPosition).getStableId();
            String newId = newItems.get(newItemPosition).getStableId();
            return Intrinsics.areEqual(oldId, newId);
        }
    }
}

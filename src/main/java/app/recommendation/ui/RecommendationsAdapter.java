/*
 * Shows RecommendationItem rows through six registered delegates and updates them by diffing the
 * old list against the new one. setItems builds an ItemDiffCallback over both lists, computes the
 * diff, swaps the list in the base adapter, then dispatches the resulting notifications. The
 * callback treats equal keys as the same row and uses isSameItem for the content check. Click and
 * position callbacks reach the delegates through the two listener interfaces declared at the end.
 */
package app.recommendation.ui;

import androidx.recyclerview.widget.DiffUtil;

import app.ui.delegates.BitmapDelegate;
import app.ui.delegates.ClickableTextDelegate;
import app.ui.delegates.ColoredListDelegate;
import app.ui.delegates.ImageTextDelegate;
import app.ui.delegates.NestedListDelegate;
import app.ui.delegates.PhotoDelegate;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

public final class RecommendationsAdapter extends ListDelegationAdapter {

    public RecommendationsAdapter(ItemClickListener itemClickListener,
                                  PositionListener positionListener) {
        // The adapter-delegates library gives each delegate a view type in the order added and
        // uses the first one that accepts a row, so reordering this chain can change which
        // delegate renders an item.
        delegatesManager.addDelegate(new ImageTextDelegate(itemClickListener))
                .addDelegate(new BitmapDelegate())
                .addDelegate(new ColoredListDelegate(positionListener))
                .addDelegate(new PhotoDelegate())
                .addDelegate(new ClickableTextDelegate(itemClickListener))
                .addDelegate(new NestedListDelegate(positionListener, itemClickListener));
    }

    /**
     * Each set bit of the mask passes null for the matching listener (1: clicks, 2: positions).
     */
    public RecommendationsAdapter(ItemClickListener itemClickListener, PositionListener positionListener,
                                  int mask, DefaultConstructorMarker marker) {
        // Mask 3 turns both listeners into null. Mask 2 turns only the position listener into
        // null.
        this((mask & 1) != 0 ? null : itemClickListener, (mask & 2) != 0 ? null : positionListener);
    }

    public void setItems(List<? extends RecommendationItem> newItems) {
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        // The diff is computed against the list held before the swap, so it must run before
        // super.setItems replaces it; when nothing is held yet, CollectionsKt.emptyList() stands in as the old list.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ItemDiffCallback(!(items == null) ? (List) items :
                CollectionsKt.emptyList(), newItems));
        Intrinsics.checkNotNullExpressionValue(diffResult, "calculateDiff(callback)");
        super.setItems(newItems);
        // The dispatch runs after the swap, so the adapter already holds the new list when
        // RecyclerView reacts to the notifications and rebinds rows.
        diffResult.dispatchUpdatesTo(this);
    }

    public static final class ItemDiffCallback extends DiffUtil.Callback {

        public final List<RecommendationItem> oldItems;
        public final List<RecommendationItem> newItems;

        public ItemDiffCallback(List<? extends RecommendationItem> old,
                                List<? extends RecommendationItem> newData) {
            Intrinsics.checkNotNullParameter(old, "old");
            Intrinsics.checkNotNullParameter(newData, "new");
            // Unchecked casts. The lists are only read here, so viewing them as
            // List<RecommendationItem> adds nothing of another type.
            oldItems = (List<RecommendationItem>) old;
            newItems = (List<RecommendationItem>) newData;
        }

        @Override
        public int getNewListSize() {
            return newItems.size();
        }

        @Override
        public int getOldListSize() {
            return oldItems.size();
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            RecommendationItem o = oldItems.get(oldItemPosition);

            RecommendationItem n = newItems.get(newItemPosition);
            // DiffUtil calls this only for pairs that areItemsTheSame matched. It returns
            // isSameItem, which compares the kind and the identifier (text for chapter headers),
            // not the remaining fields.
            return o.isSameItem(n);
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            RecommendationItem o = oldItems.get(oldItemPosition);

            RecommendationItem n = newItems.get(newItemPosition);

            // Keys already join class name and identifier, so this matches rows of the same kind
            // and id. areEqual also accepts null keys.
            return Intrinsics.areEqual(o.getKey(), n.getKey());
        }
    }

    public interface PositionListener {
        void onPositionSelected(int position);
    }

    public interface ItemClickListener {
        void onItemClick(RecommendationItem item, Object data);

        abstract class DefaultImpls {
            // Passes null as the second argument when bit 2 of the mask is set
            public static void onItemClick$default(ItemClickListener listener, RecommendationItem item, Object data, int mask, Object marker) {
                // Only a null marker is accepted. A non-null marker makes this method throw
                // instead of calling the listener.
                if (marker != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onItemClick");
                }
                listener.onItemClick(item, (mask & 2) != 0 ? null : data);
            }
        }
    }
}

/*
 * Shows a cards item as a vertical list nested inside the outer one. The delegate holds a position
 * listener and a click listener. Each holder's constructor gives both to its own inner
 * RecommendationsAdapter, so events from nested rows reach the same listeners the outer list uses.
 * bind sets that adapter and fills it with a copy of the item's info.
 */
package app.ui.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.recommendation.ui.RecommendationItem;
import app.recommendation.ui.RecommendationsAdapter;
import app.ui.binding.ItemRecommendationsListBinding;

import kotlin.collections.CollectionsKt;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import kotlin.jvm.internal.Intrinsics;

public final class NestedListDelegate extends AbsListItemAdapterDelegate<RecommendationItem.CardsItem, RecommendationItem, NestedListDelegate.NestedListViewHolder> {
    /**
     * Neither listener is checked for null here; both pass straight into every inner adapter.
     */
    public final RecommendationsAdapter.PositionListener tagListener;
    public final RecommendationsAdapter.ItemClickListener listener;

    public NestedListDelegate(RecommendationsAdapter.PositionListener tagListener, RecommendationsAdapter.ItemClickListener listener) {
        this.tagListener = tagListener;
        this.listener = listener;
    }

    public static final RecommendationsAdapter.ItemClickListener getListener(NestedListDelegate delegate) {
        return delegate.listener;
    }

    /**
     * Static accessor for the position listener, the counterpart of getListener.
     */
    public static final RecommendationsAdapter.PositionListener getTagListener(NestedListDelegate delegate) {
        return delegate.tagListener;
    }

    @Override
    public boolean isForViewType(RecommendationItem item, List items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // Any CardsItem is claimed, whatever its position.
        return item instanceof RecommendationItem.CardsItem;
    }

    @Override
    public void onBindViewHolder(RecommendationItem.CardsItem item, NestedListViewHolder viewHolder, List payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        viewHolder.bind(item);
    }

    @Override
    public NestedListViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Uses the same list layout as ColoredListDelegate; only the holder's setup differs.
        ItemRecommendationsListBinding binding = ItemRecommendationsListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …      false\n            )");
        return new NestedListViewHolder(binding);
    }

    public final class NestedListViewHolder extends RecyclerView.ViewHolder {
        public final RecommendationsAdapter adapter;
        public final ItemRecommendationsListBinding binding;

        public NestedListViewHolder(ItemRecommendationsListBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            // Reads the enclosing delegate's fields, which is why the holder is an inner class;
            // each holder's adapter keeps the listeners it had when it was created.
            adapter = new RecommendationsAdapter(listener, tagListener);
            RecyclerView recyclerView = binding.list;
            // No orientation is given, so the list is vertical, and unlike the carousel it gets no
            // snap helper and no decoration.
            recyclerView.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
        }

        public final void bind(RecommendationItem.CardsItem data) {
            Intrinsics.checkNotNullParameter(data, "data");
            // The holder's single adapter is set again on every bind.
            binding.list.setAdapter(this.adapter);
            // toMutableList copies the info, so the adapter's list is separate from the item's
            // own.
            adapter.setItems(CollectionsKt.toMutableList(data.getInfo()));
        }
    }
}

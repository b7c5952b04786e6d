/*
 * Shows a list item as a horizontal carousel nested in the outer list that moves one page at a
 * time. Each holder builds its own inner RecommendationsAdapter, layout manager, snap helper and
 * decoration once, in its constructor. bind then only swaps in the item's data and may scroll to
 * the item's selected index. The delegate's position listener reaches only the decoration, not the
 * inner adapter.
 */
package app.ui.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.recommendation.ui.RecommendationItem;
import app.recommendation.ui.RecommendationsAdapter;
import app.ui.binding.ItemRecommendationsListBinding;

import ru.tornetra.nschool.R;

import ui.divider.SpacingDecoration;

import kotlin.collections.CollectionsKt;

import androidx.core.content.ContextCompat;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import kotlin.jvm.internal.Intrinsics;

public final class ColoredListDelegate extends AbsListItemAdapterDelegate<RecommendationItem.ListItem, RecommendationItem, ColoredListDelegate.ColoredListViewHolder> {
    /**
     * Passed unchanged to SpacingDecoration in every holder; nothing here checks it for null.
     */
    public final RecommendationsAdapter.PositionListener listener;

    public ColoredListDelegate(RecommendationsAdapter.PositionListener listener) {
        this.listener = listener;
    }

    public static final RecommendationsAdapter.PositionListener getListener(ColoredListDelegate delegate) {
        return delegate.listener;
    }

    @Override
    public boolean isForViewType(RecommendationItem item, List items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        return item instanceof RecommendationItem.ListItem;
    }

    @Override
    public void onBindViewHolder(RecommendationItem.ListItem item, ColoredListViewHolder viewHolder, List payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        viewHolder.bind(item);
    }

    @Override
    public ColoredListViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemRecommendationsListBinding binding = ItemRecommendationsListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …      false\n            )");
        return new ColoredListViewHolder(binding);
    }

    public final class ColoredListViewHolder extends RecyclerView.ViewHolder {
        public final RecommendationsAdapter adapter;

        public final ItemRecommendationsListBinding binding;

        public ColoredListViewHolder(ItemRecommendationsListBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            // The inner adapter is built with both listener arguments left at their defaults,
            // unlike NestedListDelegate, which passes its own listeners in.
            this.adapter = new RecommendationsAdapter(null, null, 3, null);
            RecyclerView recyclerView = binding.list;
            // Orientation 0 is horizontal, and false keeps the order unreversed, which gives a
            // sideways strip.
            recyclerView.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), 0, false));
            // With false, the inner list's own size may change when its content changes.
            recyclerView.setHasFixedSize(false);
            // A new snap helper for each holder, because one is attached to each RecyclerView; it
            // settles every fling on a single item.
            new PagerSnapHelper().attachToRecyclerView(recyclerView);
            // Added once per holder, so a row bound again keeps a single decoration.
            int colorPrimary = ContextCompat.getColor(binding.getRoot().getContext(), R.color.primaryAppColor);
            int colorSecondary = ContextCompat.getColor(binding.getRoot().getContext(), R.color.secondaryText);
            recyclerView.addItemDecoration(new SpacingDecoration(colorPrimary, colorSecondary, getListener(ColoredListDelegate.this)));
        }

        public final void bind(RecommendationItem.ListItem data) {
            Intrinsics.checkNotNullParameter(data, "data");
            // The same adapter instance is set again on every bind, and the holder keeps that one
            // adapter for its lifetime.
            binding.list.setAdapter(this.adapter);
            // toMutableList makes a new list, so the adapter never holds the item's own info
            // collection.
            adapter.setItems(CollectionsKt.toMutableList(data.getInfo()));
            // A negative selection such as -1 skips scrolling, and the strip keeps whatever offset
            // it had; 0 or above jumps there without animation.
            if (data.getSelectedItem() >= 0) {
                this.binding.list.scrollToPosition(data.getSelectedItem());
            }
        }
    }
}

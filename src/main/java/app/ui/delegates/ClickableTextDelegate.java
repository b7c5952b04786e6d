/*
 * Renders card items as a title and a description and reports taps on them. The delegate keeps one
 * optional click listener. Each bind fills both texts and sets a new click handler on the row's
 * root that captures the bound card. A tap passes that card to the listener, or does nothing if
 * the listener is null.
 */
package app.ui.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.recommendation.ui.RecommendationItem;
import app.recommendation.ui.RecommendationsAdapter;
import app.ui.binding.ItemRecommendationCardBinding;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import kotlin.jvm.internal.Intrinsics;

public final class ClickableTextDelegate extends AbsListItemAdapterDelegate<RecommendationItem.CardItem, RecommendationItem, ClickableTextDelegate.ClickableTextViewHolder> {
    /**
     * No null check happens here; the check comes only when a tap occurs, so a delegate built with
     * null still renders rows.
     */
    public final RecommendationsAdapter.ItemClickListener listener;

    public ClickableTextDelegate(RecommendationsAdapter.ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Static accessor that the holder's click handler uses to reach the delegate's listener.
     */
    public static final RecommendationsAdapter.ItemClickListener getListener(ClickableTextDelegate delegate) {
        return delegate.listener;
    }

    @Override
    public boolean isForViewType(RecommendationItem item, List items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // Any CardItem is claimed regardless of its position in the list.
        return item instanceof RecommendationItem.CardItem;
    }

    @Override
    public void onBindViewHolder(RecommendationItem.CardItem item, ClickableTextViewHolder viewHolder, List payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        viewHolder.bind(item);
    }

    @Override
    public ClickableTextViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemRecommendationCardBinding binding = ItemRecommendationCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f….context), parent, false)");
        return new ClickableTextViewHolder(binding);
    }

    public final class ClickableTextViewHolder extends RecyclerView.ViewHolder {
        public final ItemRecommendationCardBinding binding;

        public ClickableTextViewHolder(ItemRecommendationCardBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(RecommendationItem.CardItem data) {
            Intrinsics.checkNotNullParameter(data, "data");
            // The handler is replaced on every bind because the lambda captures this data, which
            // keeps a recycled row from reporting a card it showed earlier.
            binding.getRoot().setOnClickListener(v -> this.onItemClick(ClickableTextDelegate.this, data, v));
            binding.title.setText(data.getTitle());
            binding.description.setText(data.getText());
        }

        /**
         * Static, so the delegate and the card arrive as explicit arguments; the clicked view
         * itself is not read.
         */
        public static final void onItemClick(ClickableTextDelegate this$0, RecommendationItem.CardItem $data, View view) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter($data, "$data");
            RecommendationsAdapter.ItemClickListener listener = getListener(this$0);
            if (listener != null) {
                // Sends only the card; the listener's second argument is left at its default
                // value.
                RecommendationsAdapter.ItemClickListener.DefaultImpls.onItemClick$default(listener, $data, null, 2, null);
            }
        }
    }
}

/*
 * Turns RatingItem entries of a list into rows that show a rating and its description.
 * isForViewType casts each item and passes it to isSummaryItem. onCreateViewHolder inflates the
 * row, and onBindViewHolder casts the item and holder for bindSummaryItem. bindSummaryItem fills
 * the row through SummaryViewHolder.bindSummary. These rows set no click listener.
 */
package app.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

import app.icons.ApplicationItem;
import app.ui.binding.ItemAboutUserRatingBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SummaryDelegate extends AbsListItemAdapterDelegate {
    /**
     * Casts every item to ApplicationItem, so a list holding any other type fails with
     * ClassCastException.
     */
    @Override
    public boolean isForViewType(Object item, List items, int position) {
        return this.isSummaryItem((ApplicationItem)item, items, position);
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder,
                                 List payloads) {
        // The casts rely on this item having passed isSummaryItem and on the holder coming from
        // onCreateViewHolder below.
        this.bindSummaryItem((ApplicationItem.RatingItem)item, (SummaryViewHolder)holder, payloads);
    }

    public boolean isSummaryItem(ApplicationItem item, List items,
                                    int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        return item instanceof ApplicationItem.RatingItem;
    }

    public void bindSummaryItem(ApplicationItem.RatingItem item,
                                   SummaryViewHolder holder, List payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "viewHolder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        holder.bindSummary(item);
    }

    @Override
    public SummaryViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Sizes the row against parent without attaching it; RecyclerView attaches the row when it
        // shows it.
        ItemAboutUserRatingBinding binding = ItemAboutUserRatingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new SummaryViewHolder(binding);
    }

    public final class SummaryViewHolder extends RecyclerView.ViewHolder {
        public final ItemAboutUserRatingBinding binding;

        public SummaryViewHolder(ItemAboutUserRatingBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Both texts are set on every bind, so a recycled row never keeps the values of an earlier
         * item.
         */
        public final void bindSummary(ApplicationItem.RatingItem info) {
            Intrinsics.checkNotNullParameter(info, "info");
            this.binding.rating.setText(info.getRating());
            this.binding.ratingDescription.setText(info.getDescription());
        }
    }
}

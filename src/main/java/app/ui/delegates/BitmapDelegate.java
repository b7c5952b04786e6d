/*
 * Shows image items in a list assembled from adapter delegates. isForViewType claims any
 * ImageItem, onCreateViewHolder inflates the image layout into a BitmapViewHolder, and
 * onBindViewHolder hands the item to that holder, which puts the item's bitmap on the image view.
 * Payloads are never read, so every bind redraws the row in full.
 */
package app.ui.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.recommendation.ui.RecommendationItem;
import app.ui.binding.ItemRecommendationsImageBinding;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapDelegate extends AbsListItemAdapterDelegate<RecommendationItem.ImageItem, RecommendationItem, BitmapDelegate.BitmapViewHolder> {
    @Override
    public boolean isForViewType(RecommendationItem item, List items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // Only the item's type decides; the list and position play no part beyond the null check.
        return item instanceof RecommendationItem.ImageItem;
    }

    @Override
    public void onBindViewHolder(RecommendationItem.ImageItem item, BitmapViewHolder viewHolder, List payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        viewHolder.bind(item);
    }

    @Override
    public BitmapViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing false for attach lets the layout take the parent's layout params while the
        // RecyclerView adds the view itself.
        ItemRecommendationsImageBinding binding = ItemRecommendationsImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f….context), parent, false)");
        return new BitmapViewHolder(binding);
    }

    public final class BitmapViewHolder extends RecyclerView.ViewHolder {
        public final ItemRecommendationsImageBinding binding;

        public BitmapViewHolder(ItemRecommendationsImageBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(RecommendationItem.ImageItem data) {
            Intrinsics.checkNotNullParameter(data, "data");
            // Runs on every bind, so a recycled holder replaces the previous row's image with
            // whatever this item's getBitmap returns.
            binding.image.setImageBitmap(data.getBitmap());
        }
    }
}

/*
 * Renders chapter items as a title, an icon chosen by the item's icon type and a description, and
 * sends taps on a row to an optional click listener. onCreateViewHolder inflates the chapter
 * layout and onBindViewHolder passes the item to the holder. The holder's bind sets the texts, the
 * icon and a click handler that captures that item. Payloads are never read, so each bind rewrites
 * the whole row.
 */
package app.ui.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.recommendation.ui.RecommendationItem;
import app.recommendation.ui.RecommendationsAdapter;
import app.ui.binding.ItemRecommendationsChapterBinding;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import kotlin.jvm.internal.Intrinsics;

public final class ImageTextDelegate extends AbsListItemAdapterDelegate<RecommendationItem.ChapterItem, RecommendationItem, ImageTextDelegate.ImageTextViewHolder> {
    /**
     * Read only when a tap happens; if it is null, the rows still render and taps are ignored.
     */
    public final RecommendationsAdapter.ItemClickListener listener;

    public ImageTextDelegate(RecommendationsAdapter.ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Static accessor the holder's click handler uses, because that handler receives the delegate
     * as an argument.
     */
    public static final RecommendationsAdapter.ItemClickListener getListener(ImageTextDelegate delegate) {
        return delegate.listener;
    }

    @Override
    public boolean isForViewType(RecommendationItem item, List items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // Only the item's type decides; position and the other items do not.
        return item instanceof RecommendationItem.ChapterItem;
    }

    @Override
    public void onBindViewHolder(RecommendationItem.ChapterItem item, ImageTextViewHolder viewHolder, List payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        viewHolder.bind(item);
    }

    @Override
    public ImageTextViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemRecommendationsChapterBinding binding = ItemRecommendationsChapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f….context), parent, false)");
        return new ImageTextViewHolder(binding);
    }

    public final class ImageTextViewHolder extends RecyclerView.ViewHolder {
        public final ItemRecommendationsChapterBinding binding;

        public ImageTextViewHolder(ItemRecommendationsChapterBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(RecommendationItem.ChapterItem data) {
            Intrinsics.checkNotNullParameter(data, "data");
            // Reset on every bind because the lambda captures this data, so a recycled row reports
            // the chapter it now shows.
            binding.getRoot().setOnClickListener(v -> this.onItemClick(ImageTextDelegate.this, data, v));
            // The item's text goes into the title view, while getDescription fills the description
            // view below.
            binding.title.setText(data.getText());
            // getResId on the icon type supplies the drawable resource id, so the icon follows the
            // type rather than any bitmap.
            binding.icon.setImageResource(data.getIconType().getResId());
            binding.description.setText(data.getDescription());
        }

        /**
         * Static, so the delegate and the chapter arrive as explicit arguments; the clicked view
         * is not used.
         */
        public static final void onItemClick(ImageTextDelegate this$0, RecommendationItem.ChapterItem $data, View view) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter($data, "$data");
            RecommendationsAdapter.ItemClickListener listener = ImageTextDelegate.getListener(this$0);
            if (listener != null) {
                // Sends only the chapter; the listener's second argument is left at its default.
                RecommendationsAdapter.ItemClickListener.DefaultImpls.onItemClick$default(listener, $data, null, 2, null);
            }
        }
    }
}

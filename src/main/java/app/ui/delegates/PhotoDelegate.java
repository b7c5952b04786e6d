/*
 * Shows a data item as a tall page with a title, text and an image, sizing the row from the screen
 * height. The delegate claims DataItem entries and inflates the recommendation layout. Each bind
 * sets the row height to the screen height minus a fixed gap and then fills the views. A missing
 * bitmap falls back to a bundled drawable.
 */
package app.ui.delegates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.recommendation.ui.RecommendationItem;
import app.ui.ScreenUtils;
import app.ui.binding.ItemRecommendationBinding;

import ru.tornetra.nschool.R;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import kotlin.jvm.internal.Intrinsics;

import utils.DimensionUtils;

public final class PhotoDelegate extends AbsListItemAdapterDelegate<RecommendationItem.DataItem, RecommendationItem, PhotoDelegate.PhotoViewHolder> {
    @Override
    public boolean isForViewType(RecommendationItem item, List items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // Only the item's type decides; position is ignored.
        return item instanceof RecommendationItem.DataItem;
    }

    @Override
    public void onBindViewHolder(RecommendationItem.DataItem item, PhotoViewHolder viewHolder, List payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        viewHolder.bind(item);
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemRecommendationBinding binding = ItemRecommendationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f….context), parent, false)");
        return new PhotoViewHolder(binding);
    }

    public final class PhotoViewHolder extends RecyclerView.ViewHolder {
        public final ItemRecommendationBinding binding;

        public PhotoViewHolder(ItemRecommendationBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(RecommendationItem.DataItem data) {
            Intrinsics.checkNotNullParameter(data, "data");
            // The existing params object is changed in place and then set back, so the view lays
            // itself out again.
            ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams();
            Context context = this.binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
            // The height is recomputed on every bind, so a recycled row always matches the current
            // screen size.
            int screenHeight = ScreenUtils.getScreenSize(context).y;
            int gap = DimensionUtils.dpToPx(180);
            // For example, a screen y of 2000 and a gap of 495 gives a 1505-pixel row; a gap
            // larger than the screen height would make the value negative.
            params.height = screenHeight - gap;
            binding.getRoot().setLayoutParams(params);
            binding.title.setText(data.getTitle());
            binding.text.setText(data.getText());
            // Both branches set an image, so a recycled row never keeps the previous item's photo;
            // a null bitmap shows the placeholder drawable.
            if (data.getBitmap() == null) {
                binding.image.setImageResource(R.drawable.ic_cow);
            } else {
                binding.image.setImageBitmap(data.getBitmap());
            }
        }
    }
}

/*
 * An AdapterDelegates delegate that shows each ListItem.TextWithIconItem as a row from
 * VisitsTextWithIconItemBinding. The row has the main text, an optional end text, an optional icon
 * and a selected state on its switch view, and taps go to the listener given at construction. The
 * adapter's untyped isForViewType and onBindViewHolder calls are cast and forwarded to matchesItem
 * and bindItem, and bindItem hands the item to the holder's bindData. The holder is an inner class
 * that shares the delegate's listener.
 */
package app.ui.grades;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import app.ui.binding.VisitsTextWithIconItemBinding;

import ui.items.ItemAdapter;
import ui.items.ListItem;

import kotlin.jvm.internal.Intrinsics;

import ui.ViewUtils;

public final class ImageDelegate extends AbsListItemAdapterDelegate {
    /**
     * Invoked with the tapped TextWithIconItem and null as the second argument.
     */
    public final ItemAdapter.OnItemClickListener clickListener;

    public ImageDelegate(ItemAdapter.OnItemClickListener onItemClickListener) {
        Intrinsics.checkNotNullParameter(onItemClickListener, "clickListener");
        this.clickListener = onItemClickListener;
    }

    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final VisitsTextWithIconItemBinding binding;

        public ImageViewHolder(final VisitsTextWithIconItemBinding binding) {
            // getRoot() runs before the null check, so a null binding fails with a plain
            // NullPointerException.
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bindData(final ListItem.TextWithIconItem data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.binding.text.setText(data.getText());
            final TextView endText = this.binding.endText;
            Intrinsics.checkNotNullExpressionValue(endText, "binding.endText");
            // Hidden when the end text is empty: "" hides the view and "5" shows it. Visibility is
            // set on every bind, so a recycled row does not keep the previous item's state.
            ViewUtils.setVisible(endText, data.getEndText().length() > 0);
            this.binding.endText.setText(data.getEndText());
            final ImageView image = this.binding.image;
            Intrinsics.checkNotNullExpressionValue(image, "binding.image");
            // Shown only for a positive resource id, so 0 hides the image. The id is still passed
            // to setImageResource on the next line either way.
            ViewUtils.setVisible(image, data.getIcon() > 0);
            this.binding.image.setImageResource(data.getIcon());
            // The switch's selected state is rewritten on each bind to match the item, so reused
            // rows reflect the current item.
            this.binding.visitsItemSwitch.setSelected(data.isSelected());
            // Replaces the previous listener on each bind, so a tap reports the item this row
            // currently shows.
            this.binding.getRoot().setOnClickListener(view -> clickListener.onItemClick(data, null));
        }
    }

    public boolean matchesItem(ListItem item, List listOfListItem, int index) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(listOfListItem, "items");
        // Matches on type alone; the list and the index are ignored.
        return item instanceof ListItem.TextWithIconItem;
    }

    public void bindItem(ListItem.TextWithIconItem item, ImageViewHolder imageViewHolder, List list) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(imageViewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        imageViewHolder.bindData(item);
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        VisitsTextWithIconItemBinding inflate =
                VisitsTextWithIconItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f….context), parent, false)");
        return new ImageViewHolder(inflate);
    }

    @Override
    public boolean isForViewType(Object t1, List t2, int t3) {
        // Casts to ListItem first, so any other adapter object throws ClassCastException.
        return matchesItem((ListItem) t1, t2, t3);
    }

    @Override
    public void onBindViewHolder(Object t1, RecyclerView.ViewHolder t2, List t3) {
        // Relies on the adapter pairing accepted items with holders created by onCreateViewHolder.
        bindItem((ListItem.TextWithIconItem) t1, (ImageViewHolder) t2, t3);
    }

}

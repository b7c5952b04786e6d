/*
 * Shows an ImageSelectorChildItem as an icon-and-label tile whose background reflects whether it
 * is selected, and reports taps to an optional listener. On each bind the holder sets the icon
 * when one is given, then the text, then a background chosen from isSelected. It also sets a click
 * listener that captures the item from that bind. A tap goes through onIconClick to the listener
 * with a null second argument. This delegate never changes selection itself; the new state only
 * appears once a selected item is bound again.
 */
package app.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import imageselector.ImageSelectorAdapter.ItemClickListener;
import imageselector.ListItem;
import imageselector.ListItem.ImageSelectorChildItem;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import app.ui.binding.ConfigImageSelectorChildItemBinding;

import ru.tornetra.nschool.R;

import kotlin.jvm.internal.Intrinsics;

public final class InfoAdapter extends AbsListItemAdapterDelegate {

    /**
     * This listener may be null, and taps are then ignored.
     */
    public final ItemClickListener listener;

    public final class InfoViewHolder extends RecyclerView.ViewHolder {
        public final ConfigImageSelectorChildItemBinding binding;

        public InfoViewHolder(ConfigImageSelectorChildItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(ImageSelectorChildItem data) {
            Intrinsics.checkNotNullParameter(data, "data");
            Number iconRes = data.getIconRes();
            // When iconRes is null, the image view is not touched during this bind.
            if (iconRes != null) {
                int intValue = iconRes.intValue();
                binding.image.setImageResource(intValue);
            }
            binding.text.setText(data.getText());
            View view = binding.layout;
            // A selected item gets bg_profile_info_icon_selected and an unselected one gets
            // bg_profile_info_icon.
            int iconResId = !data.isSelected() ? R.drawable.bg_profile_info_icon : R.drawable.bg_profile_info_icon_selected;
            view.setBackgroundResource(iconResId);
            // Each bind replaces the listener and captures this bind's data, so a tap reports the
            // item currently shown by the holder.
            binding.layout.setOnClickListener(clickedView -> onIconClick(InfoAdapter.this, data, clickedView));
        }
    }

    public InfoAdapter(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The static handler behind the tile's click lambda; the clicked view is not used.
     */
    public static final void onIconClick(InfoAdapter infoAdapter, ImageSelectorChildItem imageSelectorChildItem, View view) {
        Intrinsics.checkNotNullParameter(infoAdapter, "this$0");
        Intrinsics.checkNotNullParameter(imageSelectorChildItem, "$data");
        ItemClickListener itemClickListener = infoAdapter.listener;
        if (itemClickListener != null) {
            // Unlike a click in FlexAdapter's nested list, the second argument here is always
            // null.
            itemClickListener.onItemClick(imageSelectorChildItem, null);
        }
    }

    @Override
    public boolean isForViewType(Object obj, List list, int position) {
        return isForItem((ListItem) obj, list, position);
    }

    @Override
    public void onBindViewHolder(Object listItem, RecyclerView.ViewHolder viewHolder, List list) {
        bindItem((ImageSelectorChildItem) listItem, (InfoViewHolder) viewHolder, list);
    }

    public boolean isForItem(ListItem listItem, List list, int position) {
        Intrinsics.checkNotNullParameter(listItem, "item");
        Intrinsics.checkNotNullParameter(list, "items");
        // Only child items match this delegate, and each is rendered as a tile.
        return listItem instanceof ImageSelectorChildItem;
    }

    public void bindItem(ImageSelectorChildItem imageSelectorChildItem, InfoViewHolder viewHolder, List list) {
        Intrinsics.checkNotNullParameter(imageSelectorChildItem, "item");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        // payloads is required non-null but ignored, so each update is a full rebind.
        viewHolder.bind(imageSelectorChildItem);
    }

    @Override
    public InfoViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToParent is false because RecyclerView adds the row itself.
        ConfigImageSelectorChildItemBinding inflate = ConfigImageSelectorChildItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               …      false\n            )");
        return new InfoViewHolder(inflate);
    }
}

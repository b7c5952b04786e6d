/*
 * An adapter delegate that claims TitleItem entries and shows each one's text in the configuration
 * title layout. The host routes items through isForViewType to isForItem and inflates rows in
 * onCreateViewHolder. It then fills them through onBindViewHolder, which casts and passes through
 * bindItem to the holder's bind.
 */
package app.profile;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import imageselector.ListItem;
import imageselector.ListItem.TitleItem;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import app.ui.binding.ConfigurationTitleItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class TitleAdapter extends AbsListItemAdapterDelegate {
    /**
     * The holder keeps the binding so that bind can set the title text without looking up views.
     */
    public final class TitleViewHolder extends RecyclerView.ViewHolder {
        public final ConfigurationTitleItemBinding binding;

        public TitleViewHolder(ConfigurationTitleItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(TitleItem titleItem) {
            Intrinsics.checkNotNullParameter(titleItem, "title");
            // The text is set on every bind, so a recycled holder never keeps an older title.
            binding.text.setText(titleItem.getText());
        }
    }

    @Override
    public boolean isForViewType(Object listItem, List list, int position) {
        return isForItem((ListItem) listItem, list, position);
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder viewHolder, List list) {
        // These casts rely on isForItem having accepted only TitleItem for this view type.
        bindItem((TitleItem) item, (TitleViewHolder) viewHolder, list);
    }

    public boolean isForItem(ListItem item, List list, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(list, "items");
        // Other ListItem subtypes return false and are left for the other delegates.
        return item instanceof TitleItem;
    }

    public void bindItem(TitleItem titleItem, TitleViewHolder viewHolder, List list) {
        Intrinsics.checkNotNullParameter(titleItem, "item");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        // payloads is checked for null but otherwise ignored, so each update rebinds the title
        // fully.
        viewHolder.bind(titleItem);
    }

    @Override
    public TitleViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The parent supplies layout params, and attachToParent is false because RecyclerView
        // attaches the row.
        ConfigurationTitleItemBinding inflate = ConfigurationTitleItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f….context), parent, false)");
        return new TitleViewHolder(inflate);
    }
}

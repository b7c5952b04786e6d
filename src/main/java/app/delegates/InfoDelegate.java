/*
 * Turns ApplicationIconItem entries of a list into icon rows and sends a click on a row to the
 * listener given to the constructor. The adapter first asks isForViewType, which casts the item
 * and passes it to isInfoItem. For a claimed item, onCreateViewHolder inflates the row, and
 * onBindViewHolder casts the item and holder for bindInfoItem. bindInfoItem then fills the row
 * through InfoViewHolder.bindInfo.
 */
package app.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

import ru.tornetra.nschool.R;

import app.icons.ApplicationItem;
import app.ui.adapter.DiffListAdapter;
import app.ui.binding.ItemAboutUserIconBinding;

import kotlin.jvm.internal.Intrinsics;

public final class InfoDelegate extends AbsListItemAdapterDelegate {
    /**
     * May be null; clicks on rows then do nothing.
     */
    public final DiffListAdapter.AboutUserAdapterListener presenter;

    public InfoDelegate(DiffListAdapter.AboutUserAdapterListener presenter) {
        this.presenter = presenter;
    }

    /**
     * Every item is cast to ApplicationItem, so a list holding any other type throws
     * ClassCastException here rather than being skipped.
     */
    @Override
    public boolean isForViewType(Object item, List items, int position) {
        return this.isInfoItem((ApplicationItem)item, items, position);
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder,
                                 List payloads) {
        // The casts hold because this delegate only binds items that isInfoItem accepted and
        // holders that onCreateViewHolder made.
        this.bindInfoItem((ApplicationItem.ApplicationIconItem) item, (InfoViewHolder)holder, payloads);
    }

    public boolean isInfoItem(ApplicationItem item, List items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        return item instanceof ApplicationItem.ApplicationIconItem;
    }

    public void bindInfoItem(ApplicationItem.ApplicationIconItem item,
                                InfoViewHolder holder, List payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "viewHolder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        holder.bindInfo(item);
    }

    @Override
    public InfoViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The row takes its layout parameters from parent but is not attached, because
        // RecyclerView adds rows itself.
        ItemAboutUserIconBinding binding = ItemAboutUserIconBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new InfoViewHolder(binding);
    }

    public final class InfoViewHolder extends RecyclerView.ViewHolder {
        public final ItemAboutUserIconBinding binding;

        public InfoViewHolder(ItemAboutUserIconBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bindInfo(ApplicationItem.ApplicationIconItem info) {
            Intrinsics.checkNotNullParameter(info, "info");
            View root = this.itemView;

            // The selected flag only picks between two backgrounds, so a change in selection needs
            // a rebind to show.
            binding.iconLayout.setBackgroundResource(
                info.isSelected() ? R.drawable.bg_profile_info_icon_selected : R.drawable.bg_profile_info_icon
            );
            binding.icon.setImageResource(info.getImageResId());
            binding.description.setText(info.getTitle());
            // The listener is replaced on each bind, so a recycled row always reports the item it
            // is showing now.
            root.setOnClickListener((view) -> {
                Intrinsics.checkNotNullParameter(info, "info");
                DiffListAdapter.AboutUserAdapterListener listener = InfoDelegate.this.presenter;
                if (listener != null) {
                    // Mask 2 makes the call use the listener's default for the second parameter of
                    // the click method.
                    DiffListAdapter.AboutUserAdapterListener.DefaultImpls.onAboutUserAdapterItemClick$default(listener, info, null, 2, null);
                }

            });
        }
    }
}

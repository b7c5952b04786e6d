/*
 * An AdapterDelegates delegate that shows each ListItem.DatedItem as a text-and-date row from
 * VisitsItemBinding. The item's isTop, isBottom and isOdd flags choose the row's background
 * drawable and its top margin, so consecutive rows look like one grouped block. The text color
 * follows isSelected. Unlike the other delegates here, it takes no click listener. The adapter's
 * untyped calls are cast and forwarded to matchesItem and bindItem, and bindItem calls the
 * holder's bindData.
 */
package app.ui.grades;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import app.ui.binding.VisitsItemBinding;

import ui.items.ListItem;

import kotlin.jvm.internal.Intrinsics;

import ru.tornetra.nschool.R;

import utils.DimensionUtils;

public final class SummaryDelegate extends AbsListItemAdapterDelegate {

    public final class SummaryViewHolder extends RecyclerView.ViewHolder {
        public final VisitsItemBinding binding;

        public SummaryViewHolder(final VisitsItemBinding binding) {
            // getRoot() runs before the null check, so a null binding fails with a plain
            // NullPointerException.
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bindData(final ListItem.DatedItem item) {
            Intrinsics.checkNotNullParameter(item, "data");
            this.binding.text.setText(item.getText());
            // The color is resolved through the row's own context: the primary app color when the
            // item is selected, the secondary text color otherwise.
            this.binding.text.setTextColor(
                    ContextCompat.getColor(this.binding.getRoot().getContext(),
                    item.isSelected() ? R.color.primaryAppColor : R.color.secondaryText));
            this.binding.date.setText(item.getDateText());
            final int background;
            // Background choice: top only gives the top shape; bottom only gives the bottom shape,
            // in its odd variant when isOdd; both flags give the single-row shape; neither gives
            // the middle shape, again with an odd variant. isOdd is consulted only for bottom and
            // middle rows.
            if (item.isTop() && !item.isBottom()) {
                background = R.drawable.bg_summary_item_top;
            } else if (item.isBottom() && !item.isTop()) {
                if (item.isOdd())
                    background = R.drawable.bg_summary_item_bottom_odd;
                else
                    background = R.drawable.bg_summary_item_bottom;
            } else {
                if (item.isTop() && item.isBottom()) {
                    background = R.drawable.bg_summary_item_only;
                } else {
                    if (item.isOdd())
                        background = R.drawable.bg_summary_item_middle_odd;
                    else
                        background = R.drawable.bg_summary_item_middle;
                }
            }
            final ViewGroup.LayoutParams layoutParams = this.binding.visitsItemContainer.getLayoutParams();
            ViewGroup.MarginLayoutParams marginParams;
            // Only RecyclerView.LayoutParams, a MarginLayoutParams subclass, is treated as margin
            // params; with any other params type the margin steps below do nothing.
            if (layoutParams instanceof RecyclerView.LayoutParams)
                marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
            else
                marginParams = null;
            // A top row gets 16dp above it and every other row gets 0. Writing 0 explicitly clears
            // a 16dp margin left from an earlier top item when the holder is recycled.
            if (item.isTop()) {
                if (marginParams != null)
                    marginParams.topMargin = DimensionUtils.dpToPx(16);
            } else {
                if (marginParams != null)
                    marginParams.topMargin = DimensionUtils.dpToPx(0);
            }
            // The params are reassigned so the changed margin triggers a new layout pass.
            if (marginParams != null)
                this.binding.visitsItemContainer.setLayoutParams(marginParams);
            // Applied on every bind, so a recycled row always shows the shape for its current
            // position flags.
            this.binding.visitsItemContainer.setBackgroundResource(background);
        }
    }

    public boolean matchesItem(ListItem item, List listOfListItem, int index) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(listOfListItem, "items");
        // Matches on type alone; the list and the index are ignored.
        return item instanceof ListItem.DatedItem;
    }

    public void bindItem(ListItem.DatedItem item, SummaryViewHolder summaryViewHolder, List list) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(summaryViewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        summaryViewHolder.bindData(item);
    }

    @Override
    public SummaryViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        VisitsItemBinding inflate =
                VisitsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f….context), parent, false)");
        // The row is inflated without being attached, since RecyclerView adds it itself.
        return new SummaryViewHolder(inflate);
    }

    @Override
    public boolean isForViewType(Object t1, List t2, int t3) {
        // Casts to ListItem first, so any other adapter object throws ClassCastException.
        return matchesItem((ListItem) t1, t2, t3);
    }

    @Override
    public void onBindViewHolder(Object t1, RecyclerView.ViewHolder t2, List t3) {
        // Relies on the adapter pairing DatedItems accepted by isForViewType with holders created
        // here.
        bindItem((ListItem.DatedItem) t1, (SummaryViewHolder) t2, t3);
    }

}

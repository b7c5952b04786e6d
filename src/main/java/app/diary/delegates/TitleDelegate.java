/*
 * Renders day-title rows of the diary list. For DayTitle items it inflates the day item layout and
 * writes the item's text into the day name view.
 */
package app.diary.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemDiaryDayBinding;

import com.tornetra.client.model.diary.DiaryViewType;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import org.jetbrains.annotations.NotNull;

public final class TitleDelegate extends AbsListItemAdapterDelegate<DiaryViewType.DayTitle, DiaryViewType, TitleDelegate.TitleViewHolder> {

    @Override
    public boolean isForViewType(@NotNull DiaryViewType item, @NotNull List<DiaryViewType> items,
                     int position) {
        // Only DayTitle items match; the adapter offers each item to its delegates and uses the
        // one that returns true.
        return item instanceof DiaryViewType.DayTitle;
    }

    @NotNull
    @Override
    public TitleViewHolder onCreateViewHolder(@NotNull ViewGroup parent) {
        var binding = ItemDiaryDayBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TitleViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull DiaryViewType.DayTitle item, @NotNull TitleViewHolder viewHolder,
                  @NotNull List<Object> payloads) {
        viewHolder.bind(item);
    }

    /**
     * Holds the binding for direct access to the day name view.
     */
    public final class TitleViewHolder extends RecyclerView.ViewHolder {

        public final ItemDiaryDayBinding binding;

        public TitleViewHolder(ItemDiaryDayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Overwrites the text on every bind, so a recycled holder shows only the title of the item
         * now at this position.
         */
        public void bind(@NotNull DiaryViewType.DayTitle title) {
            binding.textDayName.setText(title.getText());
        }
    }
}

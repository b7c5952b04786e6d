/*
 * Renders holiday rows of the diary list. The adapter-delegate library asks isForViewType which
 * delegate owns each DiaryViewType item. For HolidayName items, this one inflates the holiday stub
 * layout and passes the item's name to the view holder, which puts it in the single text view.
 * Payloads are ignored, so every bind is a full rebind.
 */
package app.diary.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemDiaryHolidayStubBinding;

import com.tornetra.client.model.diary.DiaryViewType;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import org.jetbrains.annotations.NotNull;

import ru.tornetra.nschool.R;

public final class HolidayDelegate extends AbsListItemAdapterDelegate<DiaryViewType.HolidayName, DiaryViewType, HolidayDelegate.HolidayViewHolder> {

    @Override
    public boolean isForViewType(@NotNull DiaryViewType item, @NotNull List<DiaryViewType> items,
                     int position) {
        // Only HolidayName items match, and every other item type is left for other delegates.
        return item instanceof DiaryViewType.HolidayName;
    }

    @NotNull
    @Override
    public HolidayViewHolder onCreateViewHolder(@NotNull ViewGroup parent) {
        var binding = ItemDiaryHolidayStubBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new HolidayViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull DiaryViewType.HolidayName item, @NotNull HolidayViewHolder viewHolder,
                  @NotNull List<Object> payloads) {
        viewHolder.setHolidayName(item.getHolidayName());
    }

    public final class HolidayViewHolder extends RecyclerView.ViewHolder {

        public final ItemDiaryHolidayStubBinding binding;

        public HolidayViewHolder(ItemDiaryHolidayStubBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void setHolidayName(@NotNull String holidayName) {
            var itemView = this.itemView;
            // An empty name falls back to the vacation string resource. For example, "" shows the
            // R.string.vacation text, while any non-empty name is shown unchanged.
            binding.text.setText(holidayName.length() == 0 ? itemView.getContext().getString(R.string.vacation) : holidayName);
        }
    }
}

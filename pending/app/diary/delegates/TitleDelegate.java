package app.diary.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemDiaryDayBinding;

import com.tornetra.client.model.diary.DiaryViewType;

import java.util.List;

import le.b_2;

import org.jetbrains.annotations.NotNull;

/**
 * Renders DiaryViewType.DayTitle entries, the day headers of the diary, as a single line of text.
 */
public final class TitleDelegate extends b_2<DiaryViewType.DayTitle, DiaryViewType, TitleDelegate.TitleViewHolder> {

    @Override
    public boolean i(@NotNull DiaryViewType item, @NotNull List<? extends DiaryViewType> items,
                     int position) {
        // True only for DayTitle items; the list and position are not consulted.
        return item instanceof DiaryViewType.DayTitle;
    }

    @NotNull
    @Override
    public TitleViewHolder c(@NotNull ViewGroup parent) {
        var binding = ItemDiaryDayBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TitleViewHolder(binding);
    }

    @Override
    public void k(@NotNull DiaryViewType.DayTitle item, @NotNull TitleViewHolder viewHolder,
                  @NotNull List<? extends Object> payloads) {
        // Payloads are ignored; each bind sets the full title text.
        viewHolder.bind(item);
    }

    public final class TitleViewHolder extends RecyclerView.ViewHolder {

        public final ItemDiaryDayBinding binding;

        public TitleViewHolder(ItemDiaryDayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(@NotNull DiaryViewType.DayTitle title) {
            // The text is shown exactly as the model supplies it, with no formatting applied here.
            binding.textDayName.setText(title.getText());
        }
    }
}

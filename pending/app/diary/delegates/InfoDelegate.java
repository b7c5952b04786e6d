package app.diary.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DiaryLessonInfoItemBinding;
import app.utils.ViewUtils;

import com.tornetra.client.model.diary.DiaryViewType;

import java.util.List;

import le.b_2;

import org.jetbrains.annotations.NotNull;

/**
 * Renders DiaryViewType.LessonInfo entries: number, name and time of a lesson.
 */
public final class InfoDelegate extends b_2<DiaryViewType.LessonInfo, DiaryViewType, InfoDelegate.InfoViewHolder> {

    @Override
    public boolean i(@NotNull DiaryViewType item, @NotNull List<? extends DiaryViewType> items,
                     int position) {
        // True only for LessonInfo items; the list and position are not consulted.
        return item instanceof DiaryViewType.LessonInfo;
    }

    @NotNull
    @Override
    public InfoViewHolder c(@NotNull ViewGroup parent) {
        var binding = DiaryLessonInfoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new InfoViewHolder(binding);
    }

    @Override
    public void k(@NotNull DiaryViewType.LessonInfo item, @NotNull InfoViewHolder viewHolder,
                  @NotNull List<? extends Object> payloads) {
        viewHolder.bind(item);
    }

    public final class InfoViewHolder extends RecyclerView.ViewHolder {

        public final DiaryLessonInfoItemBinding binding;

        public InfoViewHolder(DiaryLessonInfoItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(@NotNull DiaryViewType.LessonInfo info) {
            var view = binding.separator;
            // The separator is hidden only for the item marked first, so no line appears above the
            // first lesson; it is reset on every bind for recycled holders.
            ViewUtils.setVisible(view, !info.isFirst());
            binding.textNum.setText(info.getNum());
            binding.textName.setText(info.getName());
            binding.textTime.setText(info.getTime());
        }
    }
}

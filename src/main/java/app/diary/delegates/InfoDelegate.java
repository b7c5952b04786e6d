/*
 * Renders the lesson-info rows of the diary list. For LessonInfo items it inflates the lesson info
 * layout and copies the item's number, name and time into three text views. It shows the separator
 * view on every row that is not flagged as first.
 */
package app.diary.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DiaryLessonInfoItemBinding;
import ui.ViewUtils;

import com.tornetra.client.model.diary.DiaryViewType;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import org.jetbrains.annotations.NotNull;

public final class InfoDelegate extends AbsListItemAdapterDelegate<DiaryViewType.LessonInfo, DiaryViewType, InfoDelegate.InfoViewHolder> {

    @Override
    public boolean isForViewType(@NotNull DiaryViewType item, @NotNull List<DiaryViewType> items,
                     int position) {
        return item instanceof DiaryViewType.LessonInfo;
    }

    @NotNull
    @Override
    public InfoViewHolder onCreateViewHolder(@NotNull ViewGroup parent) {
        var binding = DiaryLessonInfoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new InfoViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull DiaryViewType.LessonInfo item, @NotNull InfoViewHolder viewHolder,
                  @NotNull List<Object> payloads) {
        viewHolder.bind(item);
    }

    /**
     * Holds the inflated binding so bind can reach the separator and text views without lookups.
     */
    public final class InfoViewHolder extends RecyclerView.ViewHolder {

        public final DiaryLessonInfoItemBinding binding;

        public InfoViewHolder(DiaryLessonInfoItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(@NotNull DiaryViewType.LessonInfo info) {
            var view = binding.separator;
            // Visibility is set in both directions on each bind: isFirst true hides the separator
            // and false shows it. This way a recycled holder never carries over the previous row's
            // separator state.
            ViewUtils.setVisible(view, !info.isFirst());
            binding.textNum.setText(info.getNum());
            binding.textName.setText(info.getName());
            binding.textTime.setText(info.getTime());
        }
    }
}

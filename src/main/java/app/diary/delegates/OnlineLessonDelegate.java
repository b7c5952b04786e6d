/*
 * Renders the online-lesson row of the diary list and reports taps on it. For OnlineLesson items
 * the view holder picks an icon, a tint colour and a caption from the lesson's status. It then
 * sets a row click listener that passes the item to the listener given to the constructor.
 */
package app.diary.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DiaryOnlineLessonItemBinding;

import com.tornetra.client.model.diary.DiaryViewType;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import org.jetbrains.annotations.NotNull;

import ru.tornetra.nschool.R;

public final class OnlineLessonDelegate extends AbsListItemAdapterDelegate<DiaryViewType.OnlineLesson, DiaryViewType, OnlineLessonDelegate.OnlineLessonViewHolder> {

    /**
     * Read by the inner view holder on each bind, so every click on an online-lesson row goes to
     * this one listener.
     */
    public final OnlineLessonClickListener onlineLessonClickListener;

    public OnlineLessonDelegate(@NotNull OnlineLessonClickListener onOnlineLessonClickListener) {
        this.onlineLessonClickListener = onOnlineLessonClickListener;
    }

    @Override
    public boolean isForViewType(@NotNull DiaryViewType item, @NotNull List<DiaryViewType> items,
                     int position) {
        return item instanceof DiaryViewType.OnlineLesson;
    }

    @NotNull
    @Override
    public OnlineLessonViewHolder onCreateViewHolder(@NotNull ViewGroup parent) {
        var binding = DiaryOnlineLessonItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new OnlineLessonViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull DiaryViewType.OnlineLesson item,
                  @NotNull OnlineLessonViewHolder viewHolder,
                  @NotNull List<Object> payloads) {
        viewHolder.bind(item);
    }

    public final class OnlineLessonViewHolder extends RecyclerView.ViewHolder {
        public final DiaryOnlineLessonItemBinding binding;

        public OnlineLessonViewHolder(DiaryOnlineLessonItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(@NotNull DiaryViewType.OnlineLesson onlineLesson) {
            var itemView = this.itemView;
            // Each branch sets all three of icon, tint and text, so a recycled holder keeps
            // nothing from the status it showed before. Started gets the on icon tinted with the
            // primary app colour and the started caption. Created gets the soon icon in dark gray
            // with the soon caption. Any other status looks like Created but with an empty
            // caption.
            switch (onlineLesson.getStatus()) {
                case Started:
                    binding.icon.setImageResource(R.drawable.ic_online_button_on);
                    binding.icon.setColorFilter(androidx.core.content.ContextCompat.getColor(itemView.getContext(), R.color.primaryAppColor));
                    binding.text.setText(itemView.getContext().getString(R.string.online_lesson_started));
                    break;
                case Created:
                    binding.icon.setImageResource(R.drawable.ic_online_soon);
                    binding.icon.setColorFilter(androidx.core.content.ContextCompat.getColor(itemView.getContext(), R.color.darkGray));
                    binding.text.setText(itemView.getContext().getString(R.string.online_lesson_soon));
                    break;
                default:
                    binding.icon.setImageResource(R.drawable.ic_online_soon);
                    binding.icon.setColorFilter(androidx.core.content.ContextCompat.getColor(itemView.getContext(), R.color.darkGray));
                    binding.text.setText("");
                    break;
            }
            // Set after the switch, so rows of every status, including the default one with no
            // caption, still report clicks with the item currently bound.
            itemView.setOnClickListener(v -> onlineLessonClickListener.onOnlineLessonClick(onlineLesson));
        }
    }

    public interface OnlineLessonClickListener {
        void onOnlineLessonClick(@NotNull DiaryViewType.OnlineLesson onlineLesson);
    }
}

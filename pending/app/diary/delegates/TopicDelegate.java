package app.diary.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DiaryTopicItemBinding;

import com.tornetra.client.model.diary.DiaryViewType;

import java.util.List;

import le.b_2;

import org.jetbrains.annotations.NotNull;

/**
 * Renders DiaryViewType.Topic entries as a single text line with the lesson topic.
 */
public final class TopicDelegate extends b_2<DiaryViewType.Topic, DiaryViewType, TopicDelegate.TopicViewHolder> {

    @Override
    public boolean i(@NotNull DiaryViewType item, @NotNull List<? extends DiaryViewType> items,
                     int position) {
        // True only for Topic items; the list and position are not consulted.
        return item instanceof DiaryViewType.Topic;
    }

    @NotNull
    @Override
    public TopicViewHolder c(@NotNull ViewGroup parent) {
        var binding = DiaryTopicItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TopicViewHolder(binding);
    }

    @Override
    public void k(@NotNull DiaryViewType.Topic item,
                  @NotNull TopicViewHolder viewHolder,
                  @NotNull List<? extends Object> payloads) {
        // Payloads are ignored; each bind sets the full topic text.
        viewHolder.bind(item);
    }

    public final class TopicViewHolder extends RecyclerView.ViewHolder {
        public final DiaryTopicItemBinding binding;

        public TopicViewHolder(DiaryTopicItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(@NotNull DiaryViewType.Topic topic) {
            // The text is shown exactly as the model supplies it, with no fallback for an empty
            // topic.
            binding.topicText.setText(topic.getText());
        }
    }
}

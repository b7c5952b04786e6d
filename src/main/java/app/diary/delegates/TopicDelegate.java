/*
 * Renders lesson-topic rows of the diary list. For Topic items it inflates the topic layout and
 * puts the item's text into its single text view. Payloads are ignored, so each bind is a full
 * rebind.
 */
package app.diary.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DiaryTopicItemBinding;

import com.tornetra.client.model.diary.DiaryViewType;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import org.jetbrains.annotations.NotNull;

public final class TopicDelegate extends AbsListItemAdapterDelegate<DiaryViewType.Topic, DiaryViewType, TopicDelegate.TopicViewHolder> {

    @Override
    public boolean isForViewType(@NotNull DiaryViewType item, @NotNull List<DiaryViewType> items,
                     int position) {
        // Only Topic items match; any other DiaryViewType is left to another delegate.
        return item instanceof DiaryViewType.Topic;
    }

    @NotNull
    @Override
    public TopicViewHolder onCreateViewHolder(@NotNull ViewGroup parent) {
        var binding = DiaryTopicItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TopicViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull DiaryViewType.Topic item,
                  @NotNull TopicViewHolder viewHolder,
                  @NotNull List<Object> payloads) {
        viewHolder.bind(item);
    }

    public final class TopicViewHolder extends RecyclerView.ViewHolder {
        public final DiaryTopicItemBinding binding;

        public TopicViewHolder(DiaryTopicItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Only the text changes between items, and it is set every time, so no state from a
         * recycled row survives.
         */
        public void bind(@NotNull DiaryViewType.Topic topic) {
            binding.topicText.setText(topic.getText());
        }
    }
}

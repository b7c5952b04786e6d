/*
 * Shows one evaluation-criterion row: a title, an optional description and a point indicator sized
 * to the maximum score. isForViewType accepts only EvaluationCriteriaItem entries through
 * matchesItem. onCreateViewHolder inflates the row, and onBindViewHolder hands the item through
 * bindItem to the holder's bind.
 */
package app.taskcomments;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.course.HistoryEntry;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import ui.ViewUtils;

import app.ui.binding.TaskEvaluationCriteriaItemBinding;

public final class TaskEvaluationCriteriaDelegate extends AbsListItemAdapterDelegate {

    public final class TaskEvaluationCriteriaViewHolder extends RecyclerView.ViewHolder {
        public final TaskEvaluationCriteriaItemBinding binding;

        public TaskEvaluationCriteriaViewHolder(TaskEvaluationCriteriaItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(HistoryEntry.EvaluationCriteriaItem data) {
            TaskEvaluationCriteriaItemBinding binding = this.binding;
            TextView title = binding.title;
            title.setText(data.getTitle());
            TextView taskEvaluationCriteriaDescription = binding.description;
            taskEvaluationCriteriaDescription.setText(data.getDescription());
            TextView taskEvaluationCriteriaDescription2 = binding.description;
            // The description is hidden when empty. getDescription() is dereferenced here, so it
            // must not be null.
            ViewUtils.setVisible(taskEvaluationCriteriaDescription2, data.getDescription().length() > 0);
            // The indicator count comes from maxPoints, and the selection is a zero-based index.
            // For example, 3 of 5 points gives five indicators with index 2 selected, and 0 points
            // passes -1.
            binding.indicator.setIndicatorsCount(data.getMaxPoints());
            binding.indicator.setSelected(data.getPoints() - 1);
        }
    }

    @Override
    public boolean isForViewType(Object item, List items, int position) {
        return matchesItem((HistoryEntry) item, items, position);
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder viewHolder, List payloads) {
        // The casts rely on isForViewType accepting only EvaluationCriteriaItem entries.
        bindItem((HistoryEntry.EvaluationCriteriaItem) item, (TaskEvaluationCriteriaViewHolder) viewHolder, payloads);
    }

    public boolean matchesItem(HistoryEntry item, List<? extends HistoryEntry> items, int i) {
        return item instanceof HistoryEntry.EvaluationCriteriaItem;
    }

    /**
     * The payloads are ignored, so every bind is a full rebind of the row.
     */
    public void bindItem(HistoryEntry.EvaluationCriteriaItem item, TaskEvaluationCriteriaViewHolder viewHolder, List<? extends Object> payloads) {
        viewHolder.bind(item);
    }

    @Override
    public TaskEvaluationCriteriaViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToParent is false because RecyclerView adds the row to the list itself.
        TaskEvaluationCriteriaItemBinding inflate = TaskEvaluationCriteriaItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TaskEvaluationCriteriaViewHolder(inflate);
    }
}

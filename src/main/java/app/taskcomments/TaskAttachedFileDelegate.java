/*
 * Renders one attached-file row in a delegate-based RecyclerView list and reports taps on it to
 * clickListener. The adapter calls isForViewType, which defers to matchesItem's type check. It
 * creates holders through onCreateViewHolder and binds through onBindViewHolder, bindItem and the
 * holder's bind in turn. bind picks the title from upload progress, file size or the bare name,
 * and shows the state icon only when one is set.
 */
package app.taskcomments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.course.HistoryEntry;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import ui.ViewUtils;

import app.tasks.ui.TasksAdapter;

import ru.tornetra.nschool.R;

import app.ui.binding.ItemTaskAttachedFileBinding;

/**
 * Adapter delegate for HistoryEntry.AttachedFile rows; isForViewType() selects the delegate and onBindViewHolder() binds,
 * with onCreateViewHolder() creating the holder.
 */
public final class TaskAttachedFileDelegate extends AbsListItemAdapterDelegate {
    public final TasksAdapter.OnTaskClickListener clickListener;

    public TaskAttachedFileDelegate(TasksAdapter.OnTaskClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean isForViewType(Object item, List items, int position) {
        return matchesItem((HistoryEntry) item, items, position);
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder viewHolder, List payloads) {
        // The casts rely on isForViewType accepting only AttachedFile items and on
        // onCreateViewHolder having built the holder.
        bindItem((HistoryEntry.AttachedFile) item, (TaskAttachedFileViewHolder) viewHolder, payloads);
    }

    public final class TaskAttachedFileViewHolder extends RecyclerView.ViewHolder {
        public final ItemTaskAttachedFileBinding binding;

        public TaskAttachedFileViewHolder(ItemTaskAttachedFileBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(final HistoryEntry.AttachedFile data) {
            ItemTaskAttachedFileBinding binding = this.binding;
            // The first matching case wins. Progress below 100 shows the name and a percent, e.g.
            // progress 40 passes the name and "40%". A null progress, or one of 100 or more, falls
            // through to the size check.
            if (data.getProgress() != null && data.getProgress().longValue() < 100) {
                TextView taskListItemTitle = binding.taskListItemTitle;
                taskListItemTitle.setText(binding.getRoot().getContext().getString(R.string.courses_task_attached_file_description, data.getText(), data.getProgress() + "%"));
            } else if (data.getSize() > 0) {
                TextView taskListItemTitle2 = binding.taskListItemTitle;
                Context context = binding.getRoot().getContext();
                int resId = R.string.courses_task_attached_file_description;
                Object[] formatArgs = new Object[2];
                formatArgs[0] = data.getText();
                formatArgs[1] = FileSizeFormatter.formatSize(data.getSize());
                taskListItemTitle2.setText(context.getString(resId, formatArgs));
            } else {
                // With no running progress and a size of zero or less, only the file name is
                // shown.
                TextView taskListItemTitle3 = binding.taskListItemTitle;
                taskListItemTitle3.setText(data.getText());
            }
            // A null icon skips setImageResource, and the next lines hide the view instead.
            if (data.getIcon() != null) {
                binding.taskListItemState.setImageResource(data.getIcon().intValue());
            }
            AppCompatImageView taskListItemState = binding.taskListItemState;
            ViewUtils.setVisible(taskListItemState, data.getIcon() != null);
            // The listener is replaced on every bind, so it captures this row's data rather than
            // the item the recycled holder showed before.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    TaskAttachedFileDelegate.TaskAttachedFileViewHolder.onItemClicked(TaskAttachedFileDelegate.this, data, view);
                }
            });
        }

        /**
         * Passing null with mask 2 leaves the listener's second parameter to its Kotlin default,
         * so only the file is reported.
         */
        public static final void onItemClicked(TaskAttachedFileDelegate this$0, HistoryEntry.AttachedFile data, View view) {
            TasksAdapter.OnTaskClickListener.DefaultImpls.onItemClick$default(this$0.clickListener, data, null, 2, null);
        }
    }

    /**
     * Only the item's type decides; the list and the position are ignored.
     */
    public boolean matchesItem(HistoryEntry item, List<? extends HistoryEntry> items, int i) {
        return item instanceof HistoryEntry.AttachedFile;
    }

    public void bindItem(HistoryEntry.AttachedFile item, TaskAttachedFileViewHolder viewHolder, List<? extends Object> payloads) {
        viewHolder.bind(item);
    }

    @Override
    public TaskAttachedFileViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToParent is false because RecyclerView attaches the row itself.
        ItemTaskAttachedFileBinding inflate = ItemTaskAttachedFileBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TaskAttachedFileViewHolder(inflate);
    }
}

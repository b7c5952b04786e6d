/*
 * Binds one comment in a task's history: a date, an author, HTML-rendered text and a row of
 * attachment chips. isForViewType takes only HistoryCommentItem entries through matchesItem.
 * onCreateViewHolder inflates the row, and onBindViewHolder passes the item through bindItem to
 * the holder's bind. A tap on a chip reaches clickListener with both the comment and the chosen
 * file.
 */
package app.taskcomments;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.course.HistoryEntry;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import ui.TaskChipsKt;

import app.tasks.ui.TasksAdapter;

import app.ui.binding.TaskHistoryCommentItemBinding;

public final class TaskTextDelegate extends AbsListItemAdapterDelegate {
    /**
     * Set once at construction and read on every chip tap.
     */
    public final TasksAdapter.OnTaskClickListener clickListener;

    public TaskTextDelegate(TasksAdapter.OnTaskClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean isForViewType(Object item, List items, int position) {
        return matchesItem((HistoryEntry) item, items, position);
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder viewHolder, List payloads) {
        // The casts rely on isForViewType accepting only HistoryCommentItem entries.
        bindItem((HistoryEntry.HistoryCommentItem) item, (TaskTextViewHolder) viewHolder, payloads);
    }

    public final class TaskTextViewHolder extends RecyclerView.ViewHolder {
        public final TaskHistoryCommentItemBinding binding;

        public TaskTextViewHolder(TaskHistoryCommentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(final HistoryEntry.HistoryCommentItem data) {
            TaskHistoryCommentItemBinding binding = this.binding;
            TextView taskHistoryCommentItemDate = binding.taskHistoryCommentItemDate;
            // The date and author are set as given; neither view is hidden when its value is
            // empty.
            taskHistoryCommentItemDate.setText(data.getDateText());
            TextView taskHistoryCommentItemAuthor = binding.taskHistoryCommentItemAuthor;
            taskHistoryCommentItemAuthor.setText(data.getAuthor());
            // API 24 and later use the flags overload of Html.fromHtml, and older releases the
            // deprecated form. Null text is replaced by "" first, so fromHtml always receives a
            // string.
            if (Build.VERSION.SDK_INT >= 24) {
                TextView taskHistoryCommentItemText = binding.taskHistoryCommentItemText;
                String text = data.getText();
                if (text == null) {
                    text = "";
                }
                taskHistoryCommentItemText.setText(Html.fromHtml(text, 63));
            } else {
                TextView taskHistoryCommentItemText2 = binding.taskHistoryCommentItemText;
                String text2 = data.getText();
                if (text2 == null) {
                    text2 = "";
                }
                //noinspection deprecation
                taskHistoryCommentItemText2.setText(Html.fromHtml(text2));
            }
            // Clearing first keeps chips from a comment this holder showed before from piling up.
            // An empty file list leaves the container empty, and its visibility is not changed
            // here.
            binding.taskHistoryAttachments.removeAllViews();
            // Each listener captures its own file, so the callback knows which attachment was
            // tapped.
            for (final HistoryEntry.AttachedFile fileViewModel : (List<HistoryEntry.AttachedFile>) data.getFiles()) {
                ViewGroup taskHistoryAttachments = binding.taskHistoryAttachments;
                Context context = binding.getRoot().getContext();
                taskHistoryAttachments.addView(TaskChipsKt.createTaskChip(fileViewModel, context, new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        TaskTextDelegate.TaskTextViewHolder.onItemClicked(TaskTextDelegate.this, data, fileViewModel, view);
                    }
                }));
            }
        }

        /**
         * Reports both the comment and the tapped file to the listener.
         */
        public static final void onItemClicked(TaskTextDelegate this$0, HistoryEntry.HistoryCommentItem data, HistoryEntry.AttachedFile fileViewModel, View it) {
            TasksAdapter.OnTaskClickListener onTaskClickListener = this$0.clickListener;
            onTaskClickListener.onItemClick(data, fileViewModel);
        }
    }

    public boolean matchesItem(HistoryEntry item, List<? extends HistoryEntry> items, int i) {
        return item instanceof HistoryEntry.HistoryCommentItem;
    }

    public void bindItem(HistoryEntry.HistoryCommentItem item, TaskTextViewHolder viewHolder, List<? extends Object> payloads) {
        viewHolder.bind(item);
    }

    @Override
    public TaskTextViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToParent is false because RecyclerView attaches the row itself.
        TaskHistoryCommentItemBinding inflate = TaskHistoryCommentItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TaskTextViewHolder(inflate);
    }
}

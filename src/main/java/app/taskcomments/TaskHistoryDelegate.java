/*
 * Binds one task-history entry: an optional status banner, a date, an HTML body with web links, a
 * mark banner and a group of file chips. isForViewType accepts only HistoryItem entries through
 * matchesItem. onCreateViewHolder inflates the row, and onBindViewHolder passes the item through
 * bindItem to the holder's bind. Each chip tap reaches clickListener together with the entry it
 * belongs to. Holders are recycled, so bind sets or resets each view it touches, including
 * clearing the chip group, and nothing carries over from the previous entry.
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

import com.google.android.material.chip.ChipGroup;

import java.util.List;

import app.course.HistoryEntry;
import app.course.ListItem;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import ui.TaskChipsKt;
import ui.ViewUtils;

import app.tasks.ui.TasksAdapter;

import app.ui.LinkParser;
import app.ui.TextBannerStyler;

import app.ui.binding.TaskHistoryItemBinding;

public final class TaskHistoryDelegate extends AbsListItemAdapterDelegate {
    /**
     * Receives file-chip taps, each with both the history entry and the tapped file.
     */
    public final TasksAdapter.OnTaskClickListener clickListener;

    public TaskHistoryDelegate(TasksAdapter.OnTaskClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean isForViewType(Object item, List items, int position) {
        return matchesItem((HistoryEntry) item, items, position);
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder viewHolder, List payloads) {
        // The casts rely on isForViewType accepting only HistoryItem entries.
        bindItem((HistoryEntry.HistoryItem) item, (TaskHistoryViewHolder) viewHolder, payloads);
    }

    public final class TaskHistoryViewHolder extends RecyclerView.ViewHolder {
        public final TaskHistoryItemBinding binding;

        public TaskHistoryViewHolder(TaskHistoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(final HistoryEntry.HistoryItem data) {
            TaskHistoryItemBinding binding = this.binding;
            TextView taskHistoryItemAuthor = binding.taskHistoryItemAuthor;
            // The author line is always hidden in this row type.
            ViewUtils.setVisible(taskHistoryItemAuthor, false);
            TextView taskHistoryItemStatus = binding.taskHistoryItemStatus;
            String bannerText = data.getBannerText();
            // z becomes the visibility of the files group: it stays true unless the file list is
            // empty.
            boolean z = true;
            // The status is shown only for a non-null, non-empty banner text.
            ViewUtils.setVisible(taskHistoryItemStatus, !(bannerText == null || bannerText.length() == 0));
            TextView taskHistoryItemStatus2 = binding.taskHistoryItemStatus;
            // A null banner text becomes "", and an empty text gets type None instead of
            // bannerType. For example, null text with any bannerType binds ("", None).
            TextBannerStyler.bindCaseBanner(taskHistoryItemStatus2, new ListItem.ThemeCaseItem.BannerItem(data.getBannerText() != null ? data.getBannerText() : "", true ^ (data.getBannerText() == null || data.getBannerText().length() == 0) ? data.getBannerType() : ListItem.ThemeCaseItem.BannerItem.BannerType.None, false));
            TextView taskHistoryItemDate = binding.taskHistoryItemDate;
            String dateText = data.getDateText();
            // The date, like the body below, is hidden when null or empty.
            ViewUtils.setVisible(taskHistoryItemDate, !(dateText == null || dateText.length() == 0));
            TextView taskHistoryItemDate2 = binding.taskHistoryItemDate;
            taskHistoryItemDate2.setText(data.getDateText());
            TextView taskHistoryItemText = binding.taskHistoryItemText;
            String content = data.getContent();
            ViewUtils.setVisible(taskHistoryItemText, !(content == null || content.length() == 0));
            // API 24 and later use the flags overload of Html.fromHtml, and older releases use the
            // deprecated one-argument form. Either way, null content is parsed as "".
            if (Build.VERSION.SDK_INT >= 24) {
                TextView taskHistoryItemText2 = binding.taskHistoryItemText;
                String content2 = data.getContent();
                if (content2 == null) {
                    content2 = "";
                }
                taskHistoryItemText2.setText(Html.fromHtml(content2, 63));
            } else {
                TextView taskHistoryItemText3 = binding.taskHistoryItemText;
                String content3 = data.getContent();
                if (content3 == null) {
                    content3 = "";
                }
                //noinspection deprecation
                taskHistoryItemText3.setText(Html.fromHtml(content3));
            }
            // Runs after setText, since linking applies to the text already set.
            LinkParser.INSTANCE.addWebLinks(binding.taskHistoryItemText);
            TextView taskHistoryItemMark = binding.taskHistoryItemMark;
            String markText = data.getMarkText();
            // The mark banner reuses the entry's bannerType, but only when the mark text is
            // non-empty; otherwise it gets None.
            TextBannerStyler.bindCaseBanner(taskHistoryItemMark, new ListItem.ThemeCaseItem.BannerItem(markText != null ? markText : "", !(data.getMarkText() == null || data.getMarkText().length() == 0) ? data.getBannerType() : ListItem.ThemeCaseItem.BannerItem.BannerType.None, false));
            ChipGroup taskInfoTaskHistoryFilesLayout = binding.taskInfoTaskHistoryFilesLayout;
            if (data.getFiles().isEmpty()) {
                z = false;
            }
            ViewUtils.setVisible(taskInfoTaskHistoryFilesLayout, z);
            // Clears chips left by an entry this recycled holder showed earlier, before this
            // entry's files are added.
            binding.taskInfoTaskHistoryFilesLayout.removeAllViews();
            // Each chip gets its own listener capturing its file, so a tap reports exactly which
            // attachment was chosen.
            for (final HistoryEntry.AttachedFile fileViewModel : (List<HistoryEntry.AttachedFile>) data.getFiles()) {
                ChipGroup taskInfoTaskHistoryFilesLayout2 = binding.taskInfoTaskHistoryFilesLayout;
                Context context = binding.getRoot().getContext();
                taskInfoTaskHistoryFilesLayout2.addView(TaskChipsKt.createTaskChip(fileViewModel, context, new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        TaskHistoryDelegate.TaskHistoryViewHolder.onItemClicked(TaskHistoryDelegate.this, data, fileViewModel, view);
                    }
                }));
            }
        }

        /**
         * Passes the owning entry and the tapped file to the listener as a pair.
         */
        public static final void onItemClicked(TaskHistoryDelegate this$0, HistoryEntry.HistoryItem data, HistoryEntry.AttachedFile fileViewModel, View it) {
            TasksAdapter.OnTaskClickListener onTaskClickListener = this$0.clickListener;
            onTaskClickListener.onItemClick(data, fileViewModel);
        }
    }

    /**
     * Only the item's type decides; the list and the position are ignored.
     */
    public boolean matchesItem(HistoryEntry item, List<? extends HistoryEntry> items, int i) {
        return item instanceof HistoryEntry.HistoryItem;
    }

    public void bindItem(HistoryEntry.HistoryItem item, TaskHistoryViewHolder viewHolder, List<? extends Object> payloads) {
        viewHolder.bind(item);
    }

    @Override
    public TaskHistoryViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToParent is false because RecyclerView attaches the row itself.
        TaskHistoryItemBinding inflate = TaskHistoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TaskHistoryViewHolder(inflate);
    }
}

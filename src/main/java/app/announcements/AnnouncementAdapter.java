/*
 * Backs a RecyclerView of announcements followed by at most one footer row, which shows either a
 * loading spinner or a retry button. Callers change the data through submitList,
 * mergeAnnouncements or upsertAnnouncement. These diff against the current list with the shared
 * AnnouncementDiffCallback and notify the view of item-level changes. The show/hide methods toggle
 * the footer and keep getItemCount and the notifications in step. Row holders route taps back
 * through the adapter's own listener methods to the AnnouncementActionListener given at
 * construction.
 */
package app.announcements;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.date.DateFormatter;
import app.ui.binding.ErrorItemBinding;
import app.ui.binding.ItemAnnouncementBinding;
import app.ui.binding.ProgressItemBinding;
import ui.ActivityHelper;
import app.viewmodel.AnnouncementViewModel;
import app.viewmodel.UserViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ru.tornetra.nschool.R;

public final class AnnouncementAdapter extends RecyclerView.Adapter implements AnnouncementActionListener {
    public static final Companion Companion = new Companion(null);
    /**
     * Backing list for the announcement rows: every position below its size is an announcement,
     * and the footer, when present, comes right after it.
     */
    public final List announcements;
    /**
     * Reused by every submitList call, which points it at the current and the incoming list before
     * each diff.
     */
    public final AnnouncementDiffCallback diffCallback;
    /**
     * Footer flags: either one alone adds exactly one row, and when both are set the progress
     * footer wins.
     */
    public boolean loadMoreVisible;
    public final AnnouncementActionListener clickListener;
    public boolean progressVisible;

    public AnnouncementAdapter(AnnouncementActionListener clickListener, AnnouncementDiffCallback callback) {
        Intrinsics.checkNotNullParameter(clickListener, "clickHandler");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.diffCallback = callback;
        this.clickListener = clickListener;
        this.announcements = new ArrayList();
    }

    @Override
    public int getItemCount() {
        // Adds one row when either footer flag is set; for example, 5 announcements with progress
        // showing give 6 rows, with the footer at position 5.
        return this.announcements.size() + ((this.progressVisible || this.loadMoreVisible) ? 1 : 0);
    }

    // The last row is a footer: 1000 for the progress item, 1001 for the load-more retry item
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        if (position == getItemCount() - 1 && this.progressVisible) {
            return 1000;
        }
        if (position == getItemCount() - 1 && this.loadMoreVisible) {
            return 1001;
        }
        // Any other position is an announcement row and gets the default type 0.
        return super.getItemViewType(position);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Type 0, and any type other than the two footer types, falls through to an announcement
        // row.
        if (viewType != 1000) {
            if (viewType == 1001) {
                ErrorItemBinding inflate = ErrorItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
                return new LoadMoreHolder(inflate);
            }
            ItemAnnouncementBinding inflate2 = ItemAnnouncementBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(LayoutInflater.f\u2026.context), parent, false)");
            return new AnnouncementHolder(inflate2);
        }
        ProgressItemBinding inflate3 = ProgressItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate3, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new ProgressHolder(inflate3);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The progress holder has nothing to bind, and announcement positions map straight onto
        // list indices because the footer always sits after them.
        if (holder instanceof LoadMoreHolder) {
            ((LoadMoreHolder) holder).bind();
        } else if (holder instanceof AnnouncementHolder) {
            ((AnnouncementHolder) holder).bind((AnnouncementViewModel) this.announcements.get(position));
        }
    }

    public final boolean isEmpty() {
        return this.announcements.isEmpty();
    }

    /**
     * The diff is computed against the current contents, so the backing list is cleared and
     * refilled only after the updates are dispatched. Pass a separate list, as mergeAnnouncements
     * and upsertAnnouncement do, because the backing list itself would be emptied by clear()
     * before addAll copies from it.
     */
    public final void submitList(List list) {
        this.diffCallback.setOldList(this.announcements);
        this.diffCallback.setNewList(list);
        DiffUtil.DiffResult calculateDiff = DiffUtil.calculateDiff(this.diffCallback);
        Intrinsics.checkNotNullExpressionValue(calculateDiff, "calculateDiff(callback)");
        calculateDiff.dispatchUpdatesTo(this);
        this.announcements.clear();
        this.announcements.addAll(list);
    }

    public final void showLoadMore() {
        if (this.loadMoreVisible) {
            return;
        }
        this.loadMoreVisible = true;
        // Called after the flag is set, so the size already includes the footer; the position
        // passed is the new last row.
        if (!this.progressVisible) {
            notifyItemInserted(getItemCount() - 1);
        }
    }

    public final void hideLoadMore() {
        if (!this.loadMoreVisible) {
            return;
        }
        this.loadMoreVisible = false;
        // After clearing the flag the size no longer counts the footer, so this position is the
        // index the footer held. A shown progress footer keeps the row.
        if (!this.progressVisible) {
            notifyItemRemoved(getItemCount());
        }
    }

    public final void showProgress() {
        if (this.progressVisible) {
            return;
        }
        this.progressVisible = true;
        // If the retry footer is already shown, the row stays and only its type switches to
        // progress; otherwise a new row is inserted at the last index.
        if (this.loadMoreVisible) {
            notifyItemChanged(getItemCount() - 1);
        } else {
            notifyItemInserted(getItemCount() - 1);
        }
    }

    public final void hideProgress() {
        if (!this.progressVisible) {
            return;
        }
        this.progressVisible = false;
        // With load-more still set, the footer row turns back into a retry row; otherwise it is
        // removed at the index it held, which the new size now equals.
        if (this.loadMoreVisible) {
            notifyItemChanged(getItemCount() - 1);
        } else {
            notifyItemRemoved(getItemCount());
        }
    }

    public final void reset() {
        this.progressVisible = false;
        this.loadMoreVisible = false;
        this.announcements.clear();
        // Both flags and all rows change together, so a full refresh is signalled rather than
        // item-level updates.
        notifyDataSetChanged();
    }

    public final void mergeAnnouncements(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Works on a copy: entries equal to incoming ones are dropped and the incoming list is
        // appended in its own order, so re-sent items move to the end instead of appearing twice.
        // For example, current [A, B, C] merged with [B, D] gives [A, C, B, D], which submitList
        // then diffs against the current list.
        List arrayList = new ArrayList(this.announcements);
        arrayList.removeAll(list);
        arrayList.addAll(list);
        submitList(arrayList);
    }

    public final boolean upsertAnnouncement(AnnouncementViewModel announcement) {
        Intrinsics.checkNotNullParameter(announcement, "announcement");
        Iterator iterator = this.announcements.iterator();
        // Linear search for the first row whose id equals the incoming one, where
        // Intrinsics.areEqual also treats two null ids as equal; i ends as that index, or -1 if
        // there is none.
        int i = 0;
        while (true) {
            if (!iterator.hasNext()) {
                i = -1;
                break;
            }
            if (Intrinsics.areEqual(announcement.getId(), ((AnnouncementViewModel) iterator.next()).getId())) {
                break;
            }
            i++;
        }
        // For an existing id, the row is replaced in place and the method returns false. For a new
        // id, a copy with the item at index 0 goes through submitList, which reports an insertion
        // at the top, and the method returns true.
        if (i != -1) {
            this.announcements.set(i, announcement);
            notifyItemChanged(i);
            return false;
        }
        List arrayList = new ArrayList(this.announcements);
        arrayList.add(0, announcement);
        submitList(arrayList);
        return true;
    }

    /**
     * Holders call back into the adapter, which forwards each event to the listener supplied at
     * construction.
     */
    @Override
    public void onLoadMore(boolean show) {
        this.clickListener.onLoadMore(show);
    }

    @Override
    public void onAnnouncementClick(AnnouncementViewModel announcement) {
        Intrinsics.checkNotNullParameter(announcement, "message");
        this.clickListener.onAnnouncementClick(announcement);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }

    /**
     * Binds one announcement row: sender, subject, preview text, date range, attachment icon and
     * read state.
     */
    public final class AnnouncementHolder extends RecyclerView.ViewHolder {
        public final ItemAnnouncementBinding binding;

        public AnnouncementHolder(ItemAnnouncementBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(AnnouncementViewModel announcement) {
            Intrinsics.checkNotNullParameter(announcement, "announcement");
            View itemView = this.itemView;
            AnnouncementAdapter announcementAdapter = AnnouncementAdapter.this;
            TextView textView = this.binding.textName;
            UserViewModel userFrom = announcement.getUserFrom();
            // Falls back to the no_name string when there is no sender or the sender has no short
            // name.
            String shortName = userFrom != null ? userFrom.getShortName() : null;
            if (shortName == null) {
                shortName = itemView.getContext().getString(R.string.no_name);
            }
            textView.setText(shortName);
            this.binding.textTitle.setText(announcement.getSubject() != null ? announcement.getSubject() : "");
            TextView textView2 = this.binding.textMessage;
            String shortText = announcement.getShortText();
            CharSequence message = "";
            // The preview is rendered as styled text via ActivityHelper.toSpanned; a missing text
            // or a null conversion leaves the field empty.
            if (shortText != null) {
                Spanned spanned = ActivityHelper.toSpanned(shortText);
                if (spanned != null) {
                    message = spanned;
                }
            }
            textView2.setText(message);
            // formatDates receives the end date first, then the start date.
            this.binding.textDate.setText(DateFormatter.formatDates(announcement.getDateTo(), announcement.getDateFrom()));
            // The third argument is the right-hand drawable; 0 removes any icon that a recycled
            // row was still showing.
            this.binding.textDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, getAttachmentIcon(announcement), 0);
            // Unread rows are bold and read rows normal. Both branches set all three fields
            // because holders are recycled and would otherwise keep the previous row's style.
            if (announcement.isRead()) {
                applyNormalStyle();
            } else {
                applyBoldStyle();
            }
            // The listener is replaced on every bind so that it captures the announcement now
            // shown in this recycled row.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    AnnouncementAdapter.AnnouncementHolder.onItemClicked(announcementAdapter, announcement, view);
                }
            });
        }

        public static final void onItemClicked(AnnouncementAdapter announcementAdapter, AnnouncementViewModel announcementViewModel, View view) {
            Intrinsics.checkNotNullParameter(announcementAdapter, "this$0");
            Intrinsics.checkNotNullParameter(announcementViewModel, "$announcement");
            announcementAdapter.onAnnouncementClick(announcementViewModel);
        }

        /**
         * Returns 0, meaning no drawable, when there are no files or resources; read announcements
         * get the black icon variant.
         */
        public final int getAttachmentIcon(AnnouncementViewModel announcement) {
            if (!announcement.hasFilesOrResources()) {
                return 0;
            }
            return announcement.isRead() ? R.drawable.ic_attachment_black : R.drawable.ic_attachment;
        }

        public final void applyBoldStyle() {
            // Style 1 is Typeface.BOLD and 0 is Typeface.NORMAL; textMessage is left untouched by
            // both style methods.
            this.binding.textName.setTypeface(null, 1);
            this.binding.textTitle.setTypeface(null, 1);
            this.binding.textDate.setTypeface(null, 1);
        }

        public final void applyNormalStyle() {
            this.binding.textName.setTypeface(null, 0);
            this.binding.textTitle.setTypeface(null, 0);
            this.binding.textDate.setTypeface(null, 0);
        }
    }

    public final class LoadMoreHolder extends RecyclerView.ViewHolder {
        public final ErrorItemBinding binding;

        public LoadMoreHolder(ErrorItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Sets the retry listener on each bind; a tap calls onLoadMore(true) on the adapter, which
         * passes it on to the external listener.
         */
        public final void bind() {
            AnnouncementAdapter announcementAdapter = AnnouncementAdapter.this;
            this.binding.buttonRetry.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    AnnouncementAdapter.LoadMoreHolder.onRetryClicked(announcementAdapter, view);
                }
            });
        }

        public static final void onRetryClicked(AnnouncementAdapter announcementAdapter, View view) {
            Intrinsics.checkNotNullParameter(announcementAdapter, "this$0");
            announcementAdapter.onLoadMore(true);
        }
    }

    /**
     * Only shows a spinner; the binding is not kept because nothing is bound to it.
     */
    public static final class ProgressHolder extends RecyclerView.ViewHolder {
        public ProgressHolder(ProgressItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
        }
    }
}

package app.messages.ui;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.MessageViewModel;
import app.viewmodel.UserViewModel;

import app.ui.binding.ErrorItemBinding;
import app.ui.binding.MessageItemBinding;
import app.ui.binding.ProgressItemBinding;

import kotlin.NoWhenBranchMatchedException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;

import app.date.DateFormatter;

import ui.ActivityHelper;

import ru.tornetra.nschool.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Rows are the messages followed by at most one footer, either progress or retry. The messages
 * list is swapped for a new list and not edited in place.
 */
public final class MessagesAdapter extends RecyclerView.Adapter implements MessageClickHandler {

    public static final Companion Companion = new Companion(null);

    public boolean canLoadMore;

    public boolean hasProgress;

    public final MessageDiffCallback callback;
    public final MessageClickHandler clickHandler;

    public List<MessageViewModel> messages;

    public MessagesAdapter(MessageClickHandler clickHandler, MessageDiffCallback callback) {
        this.callback = callback;
        this.clickHandler = clickHandler;
        this.messages = CollectionsKt.emptyList();
    }

    public final boolean isEmpty() {
        return messages.isEmpty();
    }

    /**
     * Returns true when the message is new and was put at the top, false when a message with the
     * same id was replaced in place.
     */
    public final boolean upsertMessage(MessageViewModel messageVO) {
        int index  = -1;
        int i = 0;
        for (MessageViewModel message : messages) {
            if (Intrinsics.areEqual(messageVO.getId(), message.getId())) {
                index = i;
                break;
            }
            ++i;
        }
        if (index != -1) {
            Iterable<IndexedValue<MessageViewModel>> iterable = CollectionsKt.withIndex(messages);
            // The copy keeps every position and changes only the matched one, so a single
            // notifyItemChanged covers it.
            List<MessageViewModel> copy = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (IndexedValue<MessageViewModel> it : iterable) {
                int id = it.getIndex();
                MessageViewModel mess = it.getValue();
                copy.add(id == index ? messageVO : mess);
            }
            messages = copy;
            notifyItemChanged(index);
            return false;
        } else {
            List<MessageViewModel> copy = new ArrayList<>(messages);
            copy.add(0, messageVO);
            submitMessages(copy);
            return true;
        }
    }

    public final void mergeMessages(List<MessageViewModel> messages) {
        List<MessageViewModel> copy = new ArrayList<>(this.messages);
        // removeAll uses equals, so an incoming message drops an old entry only if the two are
        // equal; merged messages go to the end, and the diff works out the moves.
        copy.removeAll(messages);
        copy.addAll(messages);
        submitMessages(copy);
    }

    public final void clear() {
        canLoadMore = false;
        hasProgress = false;
        int size = messages.size();
        messages = CollectionsKt.emptyList();
        // The flags are cleared before notifying, so the removed range covers the messages only,
        // not a footer row.
        notifyItemRangeRemoved(0, size);
    }

    public final void showProgress() {
        if (hasProgress) {
            return;
        }
        hasProgress = true;
        // The flag is set first, so getItemCount already counts the footer and getItemCount() - 1
        // is its position. Example: 5 messages give count 6 and footer index 5.
        notifyItemInserted(getItemCount() - 1);
    }

    public final void hideProgress() {
        if (!hasProgress) {
            return;
        }
        hasProgress = false;
        // The flag is cleared first, so getItemCount equals the footer's old index. This holds
        // only while the other footer flag is also false.
        notifyItemRemoved(getItemCount());
    }

    public final void showLoadMore() {
        if (canLoadMore) {
            return;
        }
        canLoadMore = true;
        notifyItemInserted(getItemCount() - 1);
    }

    public final void hideLoadMore() {
        if ( ! canLoadMore) {
            return;
        }
        canLoadMore = false;
        notifyItemRemoved(getItemCount());
    }

    /**
     * The old and new lists go to the callback before the diff, and the field is swapped before
     * dispatching, so rebinding reads the new list.
     */
    public final void submitMessages(List<MessageViewModel> messages) {
        callback.setOldItems(this.messages);
        callback.setNewItems(messages);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(callback);

        this.messages = messages;
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemCount() {
        // Both flags together still add only one row.
        return messages.size() + ((hasProgress || canLoadMore) ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // The last row is a footer: 1000 for the progress item, 1001 for the retry item.
        return position == (getItemCount() - 1) && hasProgress
                ? 1000
                : position == (getItemCount() - 1) && canLoadMore ? 1001 : super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only message rows index into messages; footer positions are never used for list access.
        if (holder instanceof LoadMoreViewHolder) {
            ((LoadMoreViewHolder) holder).bind();
        } else if ((holder instanceof MessageViewHolder)) {
            ((MessageViewHolder) holder).bind(messages.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case 1000:
                ProgressItemBinding binding3 = ProgressItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                holder = new ProgressViewHolder(binding3);
                break;
            case 1001:
                ErrorItemBinding binding2 = ErrorItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                holder = new LoadMoreViewHolder(binding2);
                break;
            default:
                MessageItemBinding binding = MessageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                holder = new MessageViewHolder(binding);
                break;
        }
        return holder;
    }

    @Override
    public void onLoadMore() {
        clickHandler.onLoadMore();
    }

    @Override
    public void onMessageClicked(MessageViewModel message) {
        clickHandler.onMessageClicked(message);
    }

    public final class MessageViewHolder extends RecyclerView.ViewHolder {

        public final MessageItemBinding binding;

        public MessageViewHolder(MessageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(MessageViewModel message) {
            TextView textView = binding.textName;
            String name = null;
            switch (message.getFolderType()) {
                case INCOME:
                    UserViewModel user = message.getUserFrom();
                    name = user == null ? null : user.getShortName();
                    break;
                case OUTCOME:
                    List<UserViewModel> users = message.getUsersTo();
                    // A limit of -1 joins every recipient with no truncation.
                    name = users == null ? null : CollectionsKt.joinToString(users, ", ", "", "", -1, "...",
                            UserViewModel::getShortName);
                    break;
                default:
                    // Any folder type other than INCOME or OUTCOME throws while binding.
                    throw new NoWhenBranchMatchedException();
            }
            if (name == null) {
                name = itemView.getContext().getString(R.string.no_name);
            }
            textView.setText(name);

            binding.textTitle.setText(message.getSubject() == null ? "" : message.getSubject());

            CharSequence shortText = message.getShortText() == null ? null : ActivityHelper.toSpanned(message.getShortText());
            binding.textMessage.setText(shortText == null ? "" : shortText);

            Date date = message.getDate();
            String dateText = date == null ? null : DateFormatter.format(date);
            binding.textDate.setText(dateText == null ? "" : dateText);

            binding.textName.setCompoundDrawablesWithIntrinsicBounds(0, 0, attachmentIcon(message), 0);

            if (message.isRead()) {
                makeNormal();
            } else {
                makeBold();
            }

            itemView.setOnClickListener(v -> onItemClick(MessagesAdapter.this, message, v));
        }

        public final void makeNormal() {
            binding.textName.setTypeface(null, Typeface.NORMAL);
            binding.textTitle.setTypeface(null, Typeface.NORMAL);
            binding.textDate.setTypeface(null, Typeface.NORMAL);

        }

        public final void makeBold() {
            binding.textName.setTypeface(null, Typeface.BOLD);
            binding.textTitle.setTypeface(null, Typeface.BOLD);
            binding.textDate.setTypeface(null, Typeface.BOLD);
        }

        public final int attachmentIcon(MessageViewModel message) {
            // Icon 0 means no drawable. Read and unread messages use different attachment icons.
            return !message.getHasAttachment() ? 0 : message.isRead() ? R.drawable.ic_attachment_black : R.drawable.ic_attachment;
        }

        public static final void onItemClick(MessagesAdapter adapter, MessageViewModel message, View view) {
            adapter.onMessageClicked(message);
        }
    }

    public final class LoadMoreViewHolder extends RecyclerView.ViewHolder {

        public final ErrorItemBinding binding;

        public LoadMoreViewHolder(ErrorItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind() {
            // The listener is set again on every bind, because view holders are reused.
            binding.buttonRetry.setOnClickListener(arg -> onLoadMoreClick(MessagesAdapter.this, arg));
        }

        public static final void onLoadMoreClick(MessagesAdapter adapter, View view) {
            adapter.onLoadMore();
        }
    }

    public static final class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressViewHolder(ProgressItemBinding binding) {
            super(binding.getRoot());
        }
    }

    public static final class Companion {

        public Companion() {}

        public Companion(DefaultConstructorMarker defConstructorMarker) {
            this();
        }
    }
}

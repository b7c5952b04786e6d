/*
 * Renders ListItem.ChaptersItem rows as a group of three buttons in the delegate-based adapter;
 * isForViewType claims the item by type and onCreateViewHolder inflates the chapters binding. The
 * bound item's own data is never read. bind only wires each button to a handler that dispatches a
 * newly built ChaptersItem to the shared CourseClickListener. The listener tells the buttons apart
 * solely by the string in that item: "0" for content, "1" for tasks and "2" for review.
 */
package ui.courses.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.course.ListItem;

import app.courses.ui.CourseListAdapter.CourseClickListener;

import app.ui.binding.ItemCoursesChaptersBinding;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class ButtonsDelegate extends AbsListItemAdapterDelegate<ListItem.ChaptersItem, ListItem, ButtonsDelegate.ButtonsViewHolder> {

    /**
     * Nullable; each button handler checks it, so presses do nothing when no listener was given.
     */
    public final CourseClickListener listener;

    public ButtonsDelegate(CourseClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(@NotNull ListItem item, @NotNull List<ListItem> items, int position) {
        return item instanceof ListItem.ChaptersItem;
    }

    @Override
    public void onBindViewHolder(@NotNull ListItem.ChaptersItem item, @NotNull ButtonsViewHolder viewHolder, @NotNull List<Object> payloads) {
        viewHolder.bind(item);
    }

    @NotNull
    @Override
    public ButtonsViewHolder onCreateViewHolder(@NotNull ViewGroup parent) {
        ItemCoursesChaptersBinding binding = ItemCoursesChaptersBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ButtonsViewHolder(binding);
    }

    public final class ButtonsViewHolder extends RecyclerView.ViewHolder {

        public final ItemCoursesChaptersBinding binding;

        public ButtonsViewHolder(@NonNull ItemCoursesChaptersBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(@NotNull ListItem.ChaptersItem data) {
            // Each bind sets the same three method references again. Because data is unused, every
            // row of this type behaves identically.
            binding.contentButton.setOnClickListener(this::onFirstButtonClick);
            binding.tasksButton.setOnClickListener(this::onSecondButtonClick);
            binding.reviewButton.setOnClickListener(this::onThirdButtonClick);

        }

        // the listener's second argument is left to its default value
        private void onFirstButtonClick(View v) {
            if (listener != null) {
                // A fresh item is built for each press instead of passing the bound one, so the
                // receiver sees only the fixed key string.
                CourseClickListener.DefaultImpls.dispatchOnItemClick$default(listener, new ListItem.ChaptersItem("0"), null, 2, null);
            }
        }

        private void onSecondButtonClick(View v) {
            if (listener != null) {
                CourseClickListener.DefaultImpls.dispatchOnItemClick$default(listener, new ListItem.ChaptersItem("1"), null, 2, null);
            }
        }

        private void onThirdButtonClick(View v) {
            if (listener != null) {
                CourseClickListener.DefaultImpls.dispatchOnItemClick$default(listener, new ListItem.ChaptersItem("2"), null, 2, null);
            }
        }

    }

}

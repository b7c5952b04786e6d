/*
 * Shows a ListItem.TitleItem as a heading row: the delegate claims that item type, inflates
 * ItemCoursesTitleBinding, and bind copies the item's text into the textDayName view. Unlike the
 * course and banner delegates, these rows take no listener and attach no click handling.
 */
package ui.courses.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.course.ListItem;

import app.ui.binding.ItemCoursesTitleBinding;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import org.jetbrains.annotations.NotNull;

public final class TextDelegate extends AbsListItemAdapterDelegate<ListItem.TitleItem, ListItem, TextDelegate.TextViewHolder> {

    @Override
    public boolean isForViewType(@NotNull ListItem item, @NotNull List<ListItem> items, int position) {
        return item instanceof ListItem.TitleItem;
    }

    @Override
    public void onBindViewHolder(@NotNull ListItem.TitleItem item, @NotNull TextViewHolder viewHolder, @NotNull List<Object> payloads) {
        viewHolder.bind(item);
    }

    @NotNull
    @Override
    public TextViewHolder onCreateViewHolder(@NotNull ViewGroup parent) {
        // Inflated against the parent without attaching, leaving RecyclerView to add the row
        // itself.
        ItemCoursesTitleBinding binding = ItemCoursesTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TextViewHolder(binding);
    }

    public final class TextViewHolder extends RecyclerView.ViewHolder {

        public final ItemCoursesTitleBinding binding;

        public TextViewHolder(@NonNull ItemCoursesTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(@NotNull ListItem.TitleItem data) {
            // The text is overwritten on every bind, so a recycled holder never keeps an earlier
            // title.
            binding.textDayName.setText(data.getText());
        }

    }

}

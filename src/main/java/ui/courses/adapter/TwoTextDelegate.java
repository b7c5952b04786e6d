/*
 * Shows a ListItem.TitleWithTeacherItem as two texts, a title and a teacher name. The delegate
 * claims that item type, inflates ItemCoursesTitleWithTeacherBinding, and bind copies both strings
 * into their views. These rows take no listener and attach no click handling.
 */
package ui.courses.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.course.ListItem;

import app.ui.binding.ItemCoursesTitleWithTeacherBinding;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import org.jetbrains.annotations.NotNull;

public final class TwoTextDelegate extends AbsListItemAdapterDelegate<ListItem.TitleWithTeacherItem, ListItem, TwoTextDelegate.TwoTextViewHolder> {

    @Override
    public boolean isForViewType(@NotNull ListItem item, @NotNull List<ListItem> items, int position) {
        return item instanceof ListItem.TitleWithTeacherItem;
    }

    @Override
    public void onBindViewHolder(@NotNull ListItem.TitleWithTeacherItem item, @NotNull TwoTextViewHolder viewHolder, @NotNull List<Object> payloads) {
        viewHolder.bind(item);
    }

    @NotNull
    @Override
    public TwoTextViewHolder onCreateViewHolder(@NotNull ViewGroup parent) {
        // Inflated against the parent without attaching, leaving RecyclerView to add the row
        // itself.
        ItemCoursesTitleWithTeacherBinding binding = ItemCoursesTitleWithTeacherBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TwoTextViewHolder(binding);
    }

    public final class TwoTextViewHolder extends RecyclerView.ViewHolder {

        public final ItemCoursesTitleWithTeacherBinding binding;

        public TwoTextViewHolder(@NonNull ItemCoursesTitleWithTeacherBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(@NotNull ListItem.TitleWithTeacherItem data) {
            // Both fields are set on every bind, so nothing from a recycled row survives.
            binding.title.setText(data.getTitle());
            binding.teacherName.setText(data.getTeacherName());
        }

    }

}

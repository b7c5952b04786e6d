/*
 * Supplies the divider row for ListItem.DelimiterItem: the delegate claims that item type and
 * inflates the item_courses_delimiter layout through ViewUtils rather than a generated binding.
 * The row is static, so binding changes nothing and no click listener is involved.
 */
package ui.courses.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.course.ListItem;

import ru.tornetra.nschool.R;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import ui.ViewUtils;

import org.jetbrains.annotations.NotNull;

public final class DelimiterDelegate extends AbsListItemAdapterDelegate<ListItem.DelimiterItem, ListItem, DelimiterDelegate.DelimiterViewHolder> {

    @Override
    public boolean isForViewType(@NotNull ListItem item, @NotNull List<ListItem> items, int position) {
        return item instanceof ListItem.DelimiterItem;
    }

    @Override
    public void onBindViewHolder(@NotNull ListItem.DelimiterItem item, @NotNull DelimiterViewHolder viewHolder, @NotNull List<Object> payloads) {
        viewHolder.bind(item);
    }

    @NotNull
    @Override
    public DelimiterViewHolder onCreateViewHolder(@NotNull ViewGroup parent) {
        // the last inflate argument is left to its default value
        View view = ViewUtils.inflate$default(parent, R.layout.item_courses_delimiter, false, 2, null);
        return new DelimiterViewHolder(view);
    }

    public final class DelimiterViewHolder extends RecyclerView.ViewHolder {

        /**
         * Takes a plain View instead of a binding, because nothing in the layout is referenced
         * after inflation.
         */
        public DelimiterViewHolder(@NonNull View view) {
            super(view);
        }

        /**
         * Left empty because the layout has no data-driven views. onBindViewHolder still calls it
         * for every delimiter item.
         */
        public void bind(@NotNull ListItem.DelimiterItem data) {
        }

    }

}

/*
 * Renders ListItem.CourseItem rows: the delegate claims that item type, inflates
 * CourseItemBinding, and binds the course name, teacher and group texts. A switch on the item's
 * design type picks a matched pair of drawables, with the background first and the pane image
 * second. A tap on the row passes the bound item to the shared CourseClickListener when one is
 * set.
 */
package ui.courses.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Pair;

import java.util.List;

import app.course.ListItem;

import app.courses.ui.CourseListAdapter.CourseClickListener;

import app.ui.binding.CourseItemBinding;

import ru.tornetra.nschool.R;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import org.jetbrains.annotations.NotNull;

public final class CourseDelegate extends AbsListItemAdapterDelegate<ListItem.CourseItem, ListItem, CourseDelegate.CourseViewHolder> {

    /**
     * May be null; onItemClick checks it, so rows still render and simply ignore taps without a
     * listener.
     */
    public final CourseClickListener listener;

    public CourseDelegate(CourseClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(@NotNull ListItem item, @NotNull List<ListItem> items, int position) {
        return item instanceof ListItem.CourseItem;
    }

    @Override
    public void onBindViewHolder(@NotNull ListItem.CourseItem item, @NotNull CourseViewHolder viewHolder, @NotNull List<Object> payloads) {
        viewHolder.bind(item);
    }

    @NotNull
    @Override
    public CourseViewHolder onCreateViewHolder(@NotNull ViewGroup parent) {
        CourseItemBinding binding = CourseItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CourseViewHolder(binding);
    }

    public final class CourseViewHolder extends RecyclerView.ViewHolder {

        public final CourseItemBinding binding;

        public CourseViewHolder(@NonNull CourseItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(@NotNull ListItem.CourseItem data) {
            View root = this.itemView;
            binding.courseName.setText(data.getName());
            binding.itemCoursesTeacherName.setText(data.getTeacher());
            binding.groupName.setText(data.getGroup());

            // The Pair keeps the background and pane resources chosen together, so the two never
            // come from different variants.
            Pair<Integer, Integer> drawablePair;
            // Additional maps to variant 2 and Fired to variant 3; every other design type falls
            // back to variant 1. For example, a Fired course gets course_button_background3 with
            // course_button_pane3.
            switch (data.getDesignType()) {
                case Additional:
                    drawablePair = new Pair<>(R.drawable.course_button_background2, R.drawable.course_button_pane2);
                    break;
                case Fired:
                    drawablePair = new Pair<>(R.drawable.course_button_background3, R.drawable.course_button_pane3);
                    break;
                default:
                    drawablePair = new Pair<>(R.drawable.course_button_background1, R.drawable.course_button_pane1);
            }
            // The background goes on the row's own root view.
            binding.getRoot().setBackgroundResource(drawablePair.getFirst());
            binding.paneImage.setImageResource(drawablePair.getSecond());

            // Set on every bind so that a recycled holder dispatches the item it currently shows.
            root.setOnClickListener(view -> onItemClick(data, view));
        }

        // the listener's second argument is left to its default value
        private void onItemClick(@NotNull ListItem.CourseItem data, View view) {
            // When listener is null the tap is dropped without any effect.
            if (listener != null) {
                CourseClickListener.DefaultImpls.dispatchOnItemClick$default(listener, data, null, 2, null);
            }
        }

    }

}

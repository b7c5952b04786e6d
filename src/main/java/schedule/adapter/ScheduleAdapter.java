/*
 * Adapter delegate that claims LessonViewModel items in a mixed ListItem list and renders each one
 * as a lesson row. The Object-typed overrides only cast and forward to the typed isForViewType and
 * onBindViewHolder, which the delegate framework calls once this delegate has claimed the item.
 * Binding fills the subject number, name, room, rings and group-and-teacher texts. It hides the
 * number, the comment icon and the topic when their strings are empty.
 */
package schedule.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ListItem;
import app.lesson.LessonViewModel;
import app.ui.binding.ItemLessonScheduleBinding;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import ui.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduleAdapter extends AbsListItemAdapterDelegate {
    @Override
    public boolean isForViewType(Object o, List list, int i) {
        // Casting to ListItem assumes every item in the list handed to the adapter is a ListItem.
        return isForViewType((ListItem) o, list, i);
    }

    @Override
    public void onBindViewHolder(Object o, RecyclerView.ViewHolder viewHolder, List list) {
        // The casts hold because the framework binds only items this delegate claimed in
        // isForViewType, into holders made by its own onCreateViewHolder.
        onBindViewHolder((LessonViewModel) o, (ScheduleItemViewHolder) viewHolder, list);
    }

    public boolean isForViewType(ListItem listItem, List list, int i) {
        Intrinsics.checkNotNullParameter(listItem, "item");
        Intrinsics.checkNotNullParameter(list, "items");
        return listItem instanceof LessonViewModel;
    }

    public void onBindViewHolder(LessonViewModel lessonViewModel, ScheduleItemViewHolder scheduleItemViewHolder, List list) {
        Intrinsics.checkNotNullParameter(lessonViewModel, "item");
        Intrinsics.checkNotNullParameter(scheduleItemViewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        // Every field and visibility is set again from the model on each call, so a recycled
        // holder keeps nothing of its previous lesson.
        scheduleItemViewHolder.bind(lessonViewModel);
    }

    @Override
    public ScheduleItemViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ItemLessonScheduleBinding binding = ItemLessonScheduleBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new ScheduleItemViewHolder(binding);
    }

    /**
     * Inner, not static, so each holder keeps a reference to the adapter instance that created it.
     */
    public final class ScheduleItemViewHolder extends RecyclerView.ViewHolder {
        public final ItemLessonScheduleBinding binding;

        public ScheduleItemViewHolder(ItemLessonScheduleBinding itemLessonScheduleBinding) {
            super(itemLessonScheduleBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemLessonScheduleBinding, "binding");
            this.binding = itemLessonScheduleBinding;
        }

        public final void bind(LessonViewModel lessonViewModel) {
            Intrinsics.checkNotNullParameter(lessonViewModel, "model");
            TextView textView = this.binding.scheduleSubjNum;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.scheduleSubjNum");
            // Example: a subject number of "3" makes the field visible, and "" hides it. This
            // field uses setVisible, while the topic views below use setVisibleOrGone.
            ViewUtils.setVisible(textView, !(lessonViewModel.getSubjectNumber().length() == 0));
            this.binding.scheduleSubjNum.setText(lessonViewModel.getSubjectNumber());
            this.binding.scheduleSubjName.setText(lessonViewModel.getSubjectName());
            this.binding.scheduleSubjRoom.setText(lessonViewModel.getRoom());
            this.binding.scheduleSubjRings.setText(lessonViewModel.getRings());
            this.binding.scheduleSubjGroupAndTeacher.setText(lessonViewModel.getGroupAndTeacher());
            ImageView imageView = this.binding.imageComment;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.imageComment");
            // The comment icon and the topic text share one test, so both appear together for a
            // non-empty topic and both drop out for "".
            ViewUtils.setVisibleOrGone(imageView, !(lessonViewModel.getSubjectTopic().length() == 0));
            TextView textView2 = this.binding.scheduleSubjTopic;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.scheduleSubjTopic");
            ViewUtils.setVisibleOrGone(textView2, !(lessonViewModel.getSubjectTopic().length() == 0));
            this.binding.scheduleSubjTopic.setText(lessonViewModel.getSubjectTopic());
        }
    }
}

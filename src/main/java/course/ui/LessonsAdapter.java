/*
 * Recycler adapter that shows one row per lesson, with the lesson's name, up to three averages and
 * a nested grid of its marks. The lessons list is held in a NotifyingListDelegate given this
 * adapter. setLessons replaces the list through that delegate, and the item count and binding read
 * it back from the same delegate. Each row's holder fills its average slots and builds a new
 * MarksAdapter for the lesson's marks, passing on the tooltip popup and position checker this
 * adapter received.
 */
package course.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.comment.CommentPopup;

import app.grouptree.NotifyingListDelegate;

import app.ui.binding.ItemLessonMarksBinding;

import app.ui2.ViewPositionChecker;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.collections.IndexedValue;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import marks.model.AverageViewModel;
import marks.model.LessonMarksViewModel;
import marks.model.MarkStyle;
import marks.model.MarkStyle.Companion.ColorInfo;

import ui.ViewUtils;

public final class LessonsAdapter extends RecyclerView.Adapter {
    public final ViewPositionChecker tooltipGravityDelegate;
    public final CommentPopup tooltip;
    public final LessonsAdapter.Listener listener;
    public final NotifyingListDelegate lessonsDelegate;
    /**
     * Property reference for the delegated lessons list, passed to the delegate on every get and
     * set.
     */
    public static final KProperty[] properties = new KProperty[]{
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(LessonsAdapter.class, "lessons", "getLessons()Ljava/util/List;", 0))};

    public final List getLessons() {
        return (List) this.lessonsDelegate.getValue(this, properties[0]);
    }

    public LessonsAdapter(
            CommentPopup mTooltip, ViewPositionChecker mTooltipGravityDelegate, Listener mListener) {
        super();
        tooltip = mTooltip;
        tooltipGravityDelegate = mTooltipGravityDelegate;
        this.listener = (LessonsAdapter.Listener) mListener;
        // The delegate is given this adapter as its owner, and getLessons and setLessons both go
        // through it.
        lessonsDelegate = new NotifyingListDelegate(this);
    }

    /**
     * Binds the lesson found at the position in the current delegated list. A position outside the
     * list makes List.get throw.
     */
    public void bindLesson(LessonsAdapter.LessonViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind((LessonMarksViewModel) getLessons().get(position));
    }

    @Override
    public LessonsAdapter.LessonViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView adds the row view itself.
        ItemLessonMarksBinding binding = ItemLessonMarksBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new LessonsAdapter.LessonViewHolder(binding);
    }

    public final void setLessons(
            List<LessonMarksViewModel> lessons) {
        // A null list is rejected with an exception before the delegate is touched.
        Intrinsics.checkNotNullParameter(lessons, "<set-?>");
        this.lessonsDelegate.setValue(this, properties[0], lessons);
    }

    @Override
    public int getItemCount() {
        // Counts the current delegated list, so the count matches the latest setLessons call.
        return getLessons().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates LessonViewHolder instances.
        this.bindLesson((LessonsAdapter.LessonViewHolder) holder, position);
    }

    public final class LessonViewHolder extends RecyclerView.ViewHolder {
        public final ItemLessonMarksBinding binding;
        public final List<TextView> titles;
        public final List<TextView> values;

        public LessonViewHolder(ItemLessonMarksBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            // Three fixed title slots and three value slots, matched by index: slot 0 shows the
            // first average, slot 1 the second, slot 2 the third.
            this.titles = CollectionsKt.listOf(new TextView[]{this.binding.averagesListLayout.averageTitle1, this.binding.averagesListLayout.averageTitle2, this.binding.averagesListLayout.averageTitle3});
            this.values = CollectionsKt.listOf(new TextView[]{this.binding.averagesListLayout.averageValue1, this.binding.averagesListLayout.averageValue2, this.binding.averagesListLayout.averageValue3});
        }

        /**
         * Fills a reused row for one lesson in this order: name, then average slots, then the
         * marks grid.
         */
        public final void bind(final LessonMarksViewModel lesson) {
            Intrinsics.checkNotNullParameter(lesson, "lesson");
            View content =
                    this.itemView;
            this.binding.textLessonName.setText(lesson.getName());

            // Hide every average slot, then show only those the lesson has
            for (TextView title : this.titles) {
                Intrinsics.checkNotNullExpressionValue(title, "it");
                ViewUtils.setVisible(title, false);
            }
            for (TextView value : this.values) {
                Intrinsics.checkNotNullExpressionValue(value, "it");
                ViewUtils.setVisible(value, false);
            }

            // Each average is shown in the slot of the same index, so the averages list must hold
            // at most three entries. For example, two averages show slots 0 and 1, and slot 2
            // stays hidden from the reset above.
            for (IndexedValue average : (Iterable<IndexedValue>) CollectionsKt.withIndex((Iterable) lesson.getAverages())) {
                View title = this.titles.get(average.getIndex());
                Intrinsics.checkNotNullExpressionValue(title, "titles[it.index]");
                ViewUtils.setVisible(title, true);
                this.titles.get(average.getIndex()).setText(((AverageViewModel) average.getValue()).getTitle());
                View value = this.values.get(average.getIndex());
                Intrinsics.checkNotNullExpressionValue(value, "values[it.index]");
                ViewUtils.setVisible(value, true);
                this.values.get(average.getIndex()).setText(((AverageViewModel) average.getValue()).getText());
                final Context context = content.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // The value is written in the mark colour of the average; the trailing arguments
                // leave the resolve default (the window background) in place.
                this.values.get(average.getIndex()).setTextColor(ColorInfo.resolveDefault(
                        ((AverageViewModel) average.getValue()).getType().getBackground(), context, 0, 2, null));
            }

            RecyclerView recyclerMarks = this.binding.recyclerMarks;
            // Marks are laid out four to a row, so ten marks take three rows.
            recyclerMarks.setLayoutManager(new GridLayoutManager(this.itemView.getContext(), 4));
            // A new MarksAdapter is built on every bind, so a reused row never keeps the previous
            // lesson's marks. It shares this adapter's tooltip and position checker.
            MarksAdapter marksAdapter = new MarksAdapter(LessonsAdapter.this.tooltip, LessonsAdapter.this.tooltipGravityDelegate);
            marksAdapter.setMarks(lesson.getMarks());
            recyclerMarks.setAdapter(marksAdapter);
        }
    }

    public interface Listener {
    }
}

/*
 * Shows one row per GradeViewModel in a RecyclerView, each row drawn from a
 * FinalGradesItemBinding. setData replaces the list and the showGradeValues flag together and
 * rebinds every row. On bind, GradeViewHolder chooses the value text and colors the text and
 * background from the grade's style. When the grade has a non-empty header built from its title
 * and comments, the row also gets a comment icon and a click listener. A click goes through the
 * static showTooltip helper, which calls tooltipGravityDelegate.isInUpperThird on the row's view
 * and hands the text, that result and the colors to tooltipView via applyTooltip.
 */
package ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.comment.CommentPopup;
import app.model.GradeEntity;
import app.text.SpanUtilsKt;
import app.ui.DrawableTint;
import app.ui.TextViewUtils;
import app.ui.binding.FinalGradesItemBinding;
import app.ui2.ViewPositionChecker;
import app.viewmodel.GradeViewModel;
import marks.model.MarkStyle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ru.tornetra.nschool.R;

import kotlin.jvm.internal.Intrinsics;

public final class GradesAdapter extends RecyclerView.Adapter {
    /**
     * The adapter owns this backing list. setData copies into it, so later changes to the caller's
     * collection are not seen until setData runs again.
     */
    public final List<GradeViewModel> grades;
    /**
     * Every bind reads this through getShowGradeValues. When it is false, rows with a non-zero
     * converted value show that number instead of the display text.
     */
    public boolean showGradeValues;
    public final ViewPositionChecker tooltipGravityDelegate;
    public final CommentPopup tooltipView;

    public final class GradeViewHolder extends RecyclerView.ViewHolder {
        public final FinalGradesItemBinding binding;

        /**
         * Runs when a row with a header is clicked. It resolves the foreground and background
         * colors against the row's context and passes them, with the header text and the
         * upper-third result, to applyTooltip, anchored at the holder's itemView.
         */
        public static final void showTooltip(GradesAdapter adapter, GradeViewHolder holder, SpannableStringBuilder text, MarkStyle.Companion.ColorInfo foregroundColorInfo, MarkStyle.Companion.ColorInfo backgroundColorInfo, View view) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(holder, "this$1");
            Intrinsics.checkNotNullParameter(text, "$text");
            Intrinsics.checkNotNullParameter(foregroundColorInfo, "$foregroundColorInfo");
            Intrinsics.checkNotNullParameter(backgroundColorInfo, "$backgroundColorInfo");
            View itemView = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            ViewPositionChecker tooltipGravityDelegate = GradesAdapter.getTooltipGravityDelegate(adapter);
            View itemView2 = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView2, "itemView");
            boolean isInUpperThird = tooltipGravityDelegate.isInUpperThird(itemView2);
            Context context = holder.binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
            int resolve = foregroundColorInfo.resolve(context, R.color.pageMarksBackground);
            Context context2 = holder.binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "binding.root.context");
            adapter.applyTooltip(itemView, text, isInUpperThird, resolve, backgroundColorInfo.resolve(context2, R.color.pageMarksBackground));
        }

        public GradeViewHolder(FinalGradesItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(GradeViewModel gradeViewModel) {
            Intrinsics.checkNotNullParameter(gradeViewModel, "gradeViewModel");
            FinalGradesItemBinding finalGradesItemBinding = this.binding;
            final GradesAdapter gradesAdapter = GradesAdapter.this;
            View itemView = this.itemView;
            GradeEntity grade = gradeViewModel.getGrade();
            // The style colors come from the grade's value color, or from null when the row has no
            // grade. The foreground color is used for the text and icon, and the background color
            // for the row tint.
            MarkStyle.Companion.FullColorInfo menuItem = gradeViewModel.toMenuItem(grade != null ? grade.getValueColor() : null);
            final MarkStyle.Companion.ColorInfo component1 = menuItem.getForeground();
            final MarkStyle.Companion.ColorInfo component2 = menuItem.getBackground();
            GradeEntity grade2 = gradeViewModel.getGrade();
            Integer convert = grade2 != null ? grade2.getConvert() : null;
            // A missing grade or a missing converted value counts as 0, which always falls back to
            // the display text below.
            int intValue = convert != null ? convert.intValue() : 0;
            TextView textView = finalGradesItemBinding.tvValue;
            String valueText;
            // Example: with showGradeValues false and a converted value of 4, the row shows "4".
            // With showGradeValues true, or with a converted value of 0 or null, it shows
            // getDisplayText().
            if (!GradesAdapter.getShowGradeValues(gradesAdapter) && intValue != 0) {
                GradeEntity grade4 = gradeViewModel.getGrade();
                valueText = String.valueOf(grade4 != null ? grade4.getConvert() : null);
            } else {
                valueText = gradeViewModel.getDisplayText();
            }
            textView.setText(valueText);
            Context context = finalGradesItemBinding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
            textView.setTextColor(component1.resolve(context, R.color.pageMarksBackground));
            GradeEntity grade3 = gradeViewModel.getGrade();
            // The tinted background depends on whether getDisplayText() is empty, not on which
            // text was chosen above. A row showing a converted value still gets its background
            // only if the display text is non-empty.
            if (!(gradeViewModel.getDisplayText().length() > 0)) {
                finalGradesItemBinding.rootLayout.setBackground(null);
            } else {
                finalGradesItemBinding.rootLayout.setBackgroundResource(R.drawable.bg_comment_unknown);
                Drawable background = finalGradesItemBinding.rootLayout.getBackground();
                Intrinsics.checkNotNullExpressionValue(background, "binding.rootLayout.background");
                Context context2 = finalGradesItemBinding.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "binding.root.context");
                DrawableTint.applyTint(background, component2.resolve(context2, R.color.pageMarksBackground));
            }
            String title = grade3 != null ? grade3.getTitle() : null;
            String lessonComment = grade3 != null ? grade3.getLessonComment() : null;
            String comment = grade3 != null ? grade3.getComment() : null;
            // An empty header becomes null, which sends the row to the else branch below that
            // removes the icon and listener.
            final SpannableStringBuilder buildHeader = SpanUtilsKt.buildHeader(title, lessonComment, comment);
            SpannableStringBuilder spannableStringBuilder = buildHeader.length() > 0 ? buildHeader : null;
            if (spannableStringBuilder != null) {
                // The comment icon goes in the right-hand drawable slot of tvValue and is tinted
                // with the same foreground color as the text.
                finalGradesItemBinding.tvValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_comment_gray, 0);
                AppCompatTextView tvValue = finalGradesItemBinding.tvValue;
                Intrinsics.checkNotNullExpressionValue(tvValue, "binding.tvValue");
                Context context3 = finalGradesItemBinding.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "binding.root.context");
                TextViewUtils.tintCompoundDrawables(tvValue, component1.resolve(context3, R.color.pageMarksBackground));
                // Captures this bind's header and colors; a recycled holder whose new row has no
                // header has its listener and icon cleared.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        GradesAdapter.GradeViewHolder.showTooltip(gradesAdapter, GradeViewHolder.this, buildHeader, component1, component2, view);
                    }
                });
            } else {
                finalGradesItemBinding.tvValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                itemView.setOnClickListener(null);
            }
        }
    }

    /**
     * The list starts empty, so getItemCount is 0 until setData is called, and showGradeValues
     * starts as true.
     */
    public GradesAdapter(CommentPopup tooltipView, ViewPositionChecker tooltipGravityDelegate) {
        Intrinsics.checkNotNullParameter(tooltipView, "tooltipView");
        Intrinsics.checkNotNullParameter(tooltipGravityDelegate, "tooltipGravityDelegate");
        this.tooltipGravityDelegate = tooltipGravityDelegate;
        this.tooltipView = tooltipView;
        this.showGradeValues = true;
        this.grades = new ArrayList();
    }

    /**
     * GradeViewHolder and its static showTooltip helper use these static accessors to read the
     * adapter's fields.
     */
    public static final ViewPositionChecker getTooltipGravityDelegate(GradesAdapter adapter) {
        return adapter.tooltipGravityDelegate;
    }

    public static final boolean getShowGradeValues(GradesAdapter adapter) {
        return adapter.showGradeValues;
    }

    /**
     * A change to the flag can affect every row, so after swapping the contents the whole list is
     * invalidated with notifyDataSetChanged rather than with per-item notifications.
     */
    public final void setData(Collection<GradeViewModel> data, boolean showGradeValues) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.showGradeValues = showGradeValues;
        this.grades.clear();
        this.grades.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Passes the anchor view, text, placement flag and resolved colors straight to
     * tooltipView.show.
     */
    public void applyTooltip(View view, SpannableStringBuilder text, boolean isInUpperThird, int foregroundColor, int backgroundColor) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(text, "text");
        this.tooltipView.show(view, text, isInUpperThird, foregroundColor, backgroundColor);
    }

    /**
     * position must be within grades, or ArrayList.get throws IndexOutOfBoundsException.
     */
    public void bindGrade(GradeViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(this.grades.get(position));
    }

    @Override
    public GradeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToParent false because RecyclerView adds item views to itself.
        FinalGradesItemBinding inflate = FinalGradesItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new GradeViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return this.grades.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only GradeViewHolder.
        bindGrade((GradeViewHolder) holder, position);
    }
}

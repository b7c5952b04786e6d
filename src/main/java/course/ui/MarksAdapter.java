/*
 * Recycler adapter that draws one tile per mark and opens a comment tooltip when a tile is tapped.
 * The marks are held in a NotifyingListDelegate given this adapter: setMarks replaces them, and
 * the count and binding read the current list. Each tile is tinted with colours resolved from the
 * mark. It shows the value, with the weight added when that is above 1. Only marks with comment
 * text get a click handler that passes the text and colours to the CommentPopup.
 */
package course.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.comment.CommentPopup;

import app.grouptree.NotifyingListDelegate;

import app.text.SpanUtilsKt;

import app.ui.DrawableTint;
import app.ui.NumberFormatUtils;
import app.ui.TextViewUtils;

import app.ui.binding.MarkItemBinding;

import app.ui2.ViewPositionChecker;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import marks.model.Mark;
import marks.model.MarkStyle;

import ru.tornetra.nschool.R;

public final class MarksAdapter extends RecyclerView.Adapter {
    public final ViewPositionChecker tooltipGravityDelegate;
    public final CommentPopup tooltip;
    public final NotifyingListDelegate marksDelegate;
    /**
     * Property reference for the delegated marks list, used by every getMarks and setMarks call.
     */
    public static final KProperty[] properties = new KProperty[]{
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(MarksAdapter.class, "marks", "getMarks()Ljava/util/List;", 0))};

    public final List getMarks() {
        return (List) this.marksDelegate.getValue(this, properties[0]);
    }

    public MarksAdapter(CommentPopup mTooltip, ViewPositionChecker tooltipGravityDelegate) {
        super();
        this.tooltipGravityDelegate = tooltipGravityDelegate;
        tooltip = mTooltip;
        marksDelegate = new NotifyingListDelegate(this);
    }

    /**
     * Binds the mark found at the position in the current delegated list to the holder.
     */
    public void bindMark(MarksAdapter.MarkViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind((Mark) this.getMarks().get(position));
    }

    @Override
    public MarksAdapter.MarkViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        MarkItemBinding binding = MarkItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new MarksAdapter.MarkViewHolder(binding);
    }

    public final void setMarks(List<Mark> value) {
        // A null list is rejected with an exception before the delegate is touched.
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.marksDelegate.setValue(this, properties[0], value);
    }

    /**
     * Passes straight through to the CommentPopup. inTop comes from the position checker, and the
     * two colours are the tile's resolved text and background colours.
     */
    public void showTooltip(
            View view,
            SpannableStringBuilder text,
            boolean inTop,
            int textColor,
            int backgroundColor) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(text, "text");
        tooltip.show(view, text, inTop, textColor, backgroundColor);
    }

    @Override
    public int getItemCount() {
        return getMarks().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindMark((MarksAdapter.MarkViewHolder) holder, position);
    }

    public final class MarkViewHolder extends RecyclerView.ViewHolder {
        public final MarkItemBinding binding;

        public MarkViewHolder(MarkItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Fills a reused tile for one mark in this order: colours, date, value, type, then comment
         * behaviour.
         */
        public final void bind(final Mark mark) {
            Intrinsics.checkNotNullParameter(mark, "mark");
            MarkStyle.Companion.ColorInfo backgroundColorInfo = mark.getMarkBackgroundColor();
            Context rootContext = this.binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(rootContext, "binding.root.context");
            // The background and text colours are resolved once per bind. They are reused for the
            // tile, the texts, the comment icon and the tooltip.
            final int backgroundColor = backgroundColorInfo.resolve(rootContext, R.color.pageMarksBackground);
            MarkStyle.Companion.ColorInfo textColorInfo = mark.getMarkForegroundColor();
            rootContext = this.binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(rootContext, "binding.root.context");
            final int textColor = textColorInfo.resolve(rootContext, R.color.pageMarksBackground);
            View content =
                    this.itemView;
            // The background is set back to the base drawable on each bind and then tinted with
            // this mark's background colour.
            this.binding.rootLayout.setBackgroundResource(R.drawable.bg_comment_unknown);
            Drawable drawable = this.binding.rootLayout.getBackground();
            Intrinsics.checkNotNullExpressionValue(drawable, "binding.rootLayout.background");
            DrawableTint.applyTint(drawable, backgroundColor);
            this.binding.textDate.setTextColor(textColor);
            this.binding.textMark.setTextColor(textColor);
            this.binding.textDate.setText(mark.getDateShort());
            CharSequence markText;
            TextView markView;
            // A weight above 1, for example 2.0, goes through formatMarkWeight together with the
            // mark value at the mark text's size. A null weight or a weight of 1.0 shows only the
            // display value.
            if (mark.getWeightFloat() != null && mark.getWeightFloat() > 1.0D) {
                markView = this.binding.textMark;
                markText = SpanUtilsKt.formatMarkWeight(
                        mark.getValue(), NumberFormatUtils.formatNumber(mark.getWeightFloat()),
                        this.binding.textMark.getTextSize());
            } else {
                markView = this.binding.textMark;
                markText = mark.getDisplayValue();
            }

            markView.setText(markText);
            this.binding.textMarkType.setText((CharSequence) mark.getMarkTypeString());
            this.binding.textMarkType.setTextColor(textColor);
            // The tooltip text joins the mark's title, its comment and the lesson comment. An
            // empty result means there is nothing to show.
            final SpannableStringBuilder
                    comment = SpanUtilsKt.buildHeader(mark.getTitle(), mark.getComment(), mark.getLessonComment());

            // Only marks with a comment open a tooltip and show the comment icon
            if (comment.length() > 0) {
                // The listener captures this bind's comment and colours. It reads the holder's
                // itemView at click time, and the checker's isInUpperThird answer is passed to the
                // tooltip as inTop.
                content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        View itemView = MarkViewHolder.this.itemView;
                        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                        showTooltip(itemView, comment, tooltipGravityDelegate.isInUpperThird(itemView), textColor, backgroundColor);
                    }
                });

                // The comment icon goes in the right-hand compound slot and is then tinted with
                // the text colour so it matches the mark text.
                this.binding.textMark.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_comment_gray,
                        0);
                TextView textMark = this.binding.textMark;
                Intrinsics.checkNotNullExpressionValue(textMark, "binding.textMark");
                TextViewUtils.tintCompoundDrawables(textMark, textColor);
            } else {
                // Clearing the listener and the icon is needed because holders are reused. Without
                // it, a tile last bound to a commented mark would keep that mark's tooltip and
                // icon.
                content.setOnClickListener(null);
                this.binding.textMark.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }
    }
}

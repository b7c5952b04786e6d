/*
 * RecyclerView adapter that shows a list of marks, one coloured tile per mark. The list lives
 * behind a delegated items property, and onBindViewHolder indexes that same list. Each holder
 * paints its tile from the mark's background and foreground colours and builds the mark text,
 * including the weight when present. When the mark has comment text, the holder attaches a tap
 * handler that opens a tooltip through CommentPopup. ViewPositionChecker decides whether the tile
 * sits in the upper third of the screen.
 */
package k6;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.text.SpanUtilsKt;

import kotlin.reflect.KProperty;

import app.grouptree.NotifyingListDelegate;

import java.util.List;

import app.comment.CommentPopup;

import marks.model.Mark;
import marks.model.MarkStyle;
import marks.model.MarkStyle.Companion.ColorInfo;

import app.ui.NumberFormatUtils;
import app.ui.TextViewUtils;

import ru.tornetra.nschool.R;

import app.ui.binding.DiaryMarkItemBinding;

import app.ui2.ViewPositionChecker;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class MarkListAdapter extends RecyclerView.Adapter<MarkListAdapter.MarkViewHolder> {
   public final CommentPopup tooltipDelegate;
   public final ViewPositionChecker gravityDelegate;
   /**
    * getItems and setItems both go through this delegate, which is given the adapter when it is
    * created.
    */
   public final NotifyingListDelegate itemsProperty;
   /**
    * Property metadata passed to the delegate on every get and set; index 0 describes items.
    */
   public static final KProperty[] properties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(MarkListAdapter.class, "items", "getItems()Ljava/util/List;", 0))};

   public MarkListAdapter(CommentPopup tooltipDelegate, ViewPositionChecker tooltipGravityDelegate) {
      Intrinsics.checkNotNullParameter(tooltipDelegate, "tooltipDelegate");
      Intrinsics.checkNotNullParameter(tooltipGravityDelegate, "tooltipGravityDelegate");
      this.gravityDelegate = tooltipGravityDelegate;
      this.tooltipDelegate = tooltipDelegate;
      this.itemsProperty = new NotifyingListDelegate(this);
   }

   public final List getItems() {
      return (List)this.itemsProperty.getValue(this, properties[0]);
   }

   @Override
   public void onBindViewHolder(MarkViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // position indexes the current items list, which is the same list getItemCount measures, so
      // it stays in range for valid positions.
      holder.bind((Mark)this.getItems().get(position));
   }

   @Override
   public MarkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // attachToParent is false because RecyclerView attaches the item view itself.
      DiaryMarkItemBinding binding = DiaryMarkItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
      return new MarkViewHolder(binding);
   }

   public final void setItems(List items) {
      Intrinsics.checkNotNullParameter(items, "<set-?>");
      this.itemsProperty.setValue(this, properties[0], items);
   }

   /**
    * Forwards to the popup and supplies the anchor view, the text, the placement flag and both
    * tile colours.
    */
   public void showTooltip(View view, SpannableStringBuilder text, boolean isInUpperThird, int textColor, int backgroundColor) {
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(text, "text");
      this.tooltipDelegate.show(view, text, isInUpperThird, textColor, backgroundColor);
   }

   @Override
   public int getItemCount() {
      return this.getItems().size();
   }

   /**
    * Holders are recycled, so bind must reset every visual property it may have set for a previous
    * mark: background, text, icon and click listener.
    */
   public final class MarkViewHolder extends RecyclerView.ViewHolder {
      public final DiaryMarkItemBinding binding;

      public final void bind(Mark mark) {
         Intrinsics.checkNotNullParameter(mark, "mark");
         ColorInfo markBackgroundColor = mark.getMarkBackgroundColor();
         Context context = this.binding.getRoot().getContext();
         Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
         final int backgroundColor = ColorInfo.resolveDefault(markBackgroundColor, context, 0, 2, null);
         ColorInfo markTextColor = mark.getMarkForegroundColor();
         context = this.binding.getRoot().getContext();
         Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
         final int textColor = ColorInfo.resolveDefault(markTextColor, context, 0, 2, null);
         // The background drawable is set again on each bind so that the colour filter below
         // applies to a fresh drawable for this mark.
         this.binding.getRoot().setBackgroundResource(R.drawable.bg_comment_unknown);
         // SRC_IN keeps the drawable's shape but fills its opaque pixels with the mark's
         // background colour.
         this.binding.getRoot().getBackground().setColorFilter(new PorterDuffColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN));
         this.binding.textMarkType.setTextColor(textColor);
         TextView textMark = this.binding.textMark;
         textMark.setTextColor(textColor);

         // A weight above 1 is shown next to the mark value.
         CharSequence markText;
         if (mark.getValue().length() > 0) {
            // A null weight or a weight of 1.0 or less uses the plain display value. For example,
            // a weight of 2.0 makes formatMarkWeight combine the raw value with the formatted
            // weight at the text size.
            if (mark.getWeightFloat() != null && !(mark.getWeightFloat() <= 1.0D)) {
               markText = SpanUtilsKt.formatMarkWeight(mark.getValue(), NumberFormatUtils.formatNumber(mark.getWeightFloat()), textMark.getTextSize());
            } else {
               markText = mark.getDisplayValue();
            }
         } else {
            // An empty mark value always gives empty text, whatever the weight.
            markText = "";
         }

         textMark.setText(markText);
         final SpannableStringBuilder header = SpanUtilsKt.buildHeader(mark.getTitle(), mark.getComment(), mark.getLessonComment());
         Intrinsics.checkNotNullExpressionValue(textMark, "this");
         TextViewUtils.tintCompoundDrawables(textMark, textColor);

         // The header is built from the control type, the comment and the lesson comment; an empty result means
         // nothing to show, so the icon and tap action are removed.
         if (header.length() > 0) {
            textMark.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_comment_gray, 0);
            // The icon set on the previous line replaces the drawables tinted above, so it is
            // tinted again.
            TextViewUtils.tintCompoundDrawables(textMark, textColor);
            // The listener captures this bind's header and colours, so a recycled holder never
            // shows a previous mark's comment.
            this.binding.getRoot().setOnClickListener(view -> {
               View itemView = this.itemView;
               Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
               // The whole item view is the tooltip anchor. Its vertical position decides how the
               // popup is placed.
               showTooltip(itemView, header, gravityDelegate.isInUpperThird(itemView), textColor, backgroundColor);
            });
         } else {
            textMark.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            // Clearing the listener stops a recycled tile from still opening a tooltip when it has
            // no comment.
            this.binding.getRoot().setOnClickListener(null);
         }

         this.binding.textMarkType.setText(mark.getMarkTypeString());
      }

      public MarkViewHolder(DiaryMarkItemBinding binding) {
         super(binding.getRoot());
         Intrinsics.checkNotNullParameter(binding, "binding");
         this.binding = binding;
      }
   }
}

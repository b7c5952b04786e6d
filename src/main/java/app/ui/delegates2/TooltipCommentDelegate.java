/*
 * Renders UpdateItem.UpdateMark entries as mark rows and shows a comment popup when a mark with
 * comment text is tapped. bind resolves three colors from the item, fills in date and lesson, and
 * tints the mark and optional previous-mark badges. It then builds a header from the title, lesson
 * comment and comment. When that header is non-empty, a click on the mark calls showTooltip on the
 * outer delegate. showTooltip asks ViewPositionChecker whether the row sits in the upper third and
 * forwards that result to CommentPopup.
 */
package app.ui.delegates2;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import app.comment.CommentPopup;

import app.text.SpanUtilsKt;

import app.ui.DrawableTint;
import app.ui.TextViewUtils;

import app.ui.binding.UpdateMarkItemBinding;

import app.viewmodel.UpdateItem;

import ui.ViewUtils;

import java.util.List;

import marks.model.MarkStyle;
import marks.model.MarkStyle.Companion.ColorInfo;

import app.ui2.ViewPositionChecker;

import ru.tornetra.nschool.R;

import kotlin.jvm.internal.Intrinsics;

public final class TooltipCommentDelegate extends AbsListItemAdapterDelegate {
	/**
	 * Проверяет расположение элемента и
	 * определяет расположение тултипа
	 */
	public final ViewPositionChecker gravityDelegate;
	/**
	 * Отображение тултипа
	 */
	public final CommentPopup tooltipDelegate;

	public TooltipCommentDelegate(
			final CommentPopup tooltipDelegate,
			final ViewPositionChecker tooltipGravityDelegate) {
		super();
		Intrinsics.checkNotNullParameter(tooltipDelegate, "tooltipDelegate");
		Intrinsics.checkNotNullParameter(tooltipGravityDelegate, "tooltipGravityDelegate");
		gravityDelegate = tooltipGravityDelegate;
		this.tooltipDelegate = tooltipDelegate;
	}

	@Override
	public boolean isForViewType(final Object o, final List list, final int position) {
		return isItemApplicable((UpdateItem) o, list, position);
	}

	@Override
	public void onBindViewHolder(final Object o, final RecyclerView.ViewHolder holder, final List list) {
		// The UpdateMark and CommentViewHolder casts rely on the adapter binding this delegate
		// only to items that isItemApplicable accepted.
		bindItem((UpdateItem.UpdateMark) o, (CommentViewHolder) holder, list);
	}

	public boolean isItemApplicable(final UpdateItem item, final List<? extends UpdateItem> items, final int position) {
		Intrinsics.checkNotNullParameter(item, "item");
		Intrinsics.checkNotNullParameter(items, "items");
		return item instanceof UpdateItem.UpdateMark;
	}

	public void bindItem(final UpdateItem.UpdateMark item, final CommentViewHolder viewHolder, final List<Object> payloads) {
		Intrinsics.checkNotNullParameter(item, "item");
		Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
		Intrinsics.checkNotNullParameter(payloads, "payloads");
		viewHolder.bind(item);
	}

	@Override
	public CommentViewHolder onCreateViewHolder(final ViewGroup parent) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		var binding = UpdateMarkItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
		return new CommentViewHolder(binding);
	}

	/**
	 * top goes to CommentPopup.show unchanged; onTextClick supplies it from isInUpperThird.
	 */
	public void showTooltip(final View view, final SpannableStringBuilder text, boolean top, final int textColor, final int backgroundColor) {
		Intrinsics.checkNotNullParameter(view, "view");
		Intrinsics.checkNotNullParameter(text, "text");
		tooltipDelegate.show(view, text, top, textColor, backgroundColor);
	}

	/**
	 * Уведомление на оценке
	 */
	public final class CommentViewHolder extends RecyclerView.ViewHolder {
		public final UpdateMarkItemBinding binding;

		public CommentViewHolder(final UpdateMarkItemBinding binding) {
			super(binding.getRoot());
			Intrinsics.checkNotNullParameter(binding, "binding");
			this.binding = binding;
		}

		/**
		 * The clicked view is ignored. The popup anchors on the whole row, using the mark's
		 * foreground color as text color and its background color as popup background.
		 */
		private static void onTextClick(final TooltipCommentDelegate this$0, final CommentViewHolder this$1, final SpannableStringBuilder text, final int textColor, final int backgroundColor, final View view) {
			final View itemView = this$1.itemView;
			Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
			this$0.showTooltip(itemView, text, this$0.gravityDelegate.isInUpperThird(itemView), textColor, backgroundColor);
		}

		public void bind(final UpdateItem.UpdateMark item) {
			Intrinsics.checkNotNullParameter(item, "item");
			var markBackground = item.getMarkBackgroundColor();
			var context = binding.getRoot()
					.getContext();
			Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
			// The same context is read three times, and each resolveDefault call turns one of the
			// item's color values into a color int used for tinting.
			final int backgroundColor = ColorInfo.resolveDefault(markBackground, context, 0, 2, null);
			var markForeground = item.getMarkForegroundColor();
			context = binding.getRoot()
					.getContext();
			Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
			final int foregroundColor = ColorInfo.resolveDefault(markForeground, context, 0, 2, null);
			var prevMarkColor = item.getPrevMarkColor();
			context = binding.getRoot()
					.getContext();
			Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
			final int prevMarkColor2 = ColorInfo.resolveDefault(prevMarkColor, context, 0, 2, null);
			binding.textDate.setText(item.getDate());
			binding.textLesson.setText(item.getLessonName());
			final var prevMark = item.getPrevMark();
			final TextView textView = binding.textPrevMark;
			// When prevMark is null, the badge's text and tint are left from any earlier bind; the
			// visibility step at the end hides the badge in that case.
			if (prevMark != null) {
				textView.setText(prevMark);
				textView.setBackgroundResource(R.drawable.bg_comment_unknown);
				var background = textView.getBackground();
				Intrinsics.checkNotNullExpressionValue(background, "background");
				DrawableTint.applyTint(background, prevMarkColor2);
			}
			final TextView textView2 = binding.textMark;
			textView2.setText(item.getMark());
			textView2.setTextColor(foregroundColor);
			textView2.setBackgroundResource(R.drawable.bg_comment_unknown);
			var background2 = textView2.getBackground();
			Intrinsics.checkNotNullExpressionValue(background2, "background");
			// The mark background drawable is tinted with the resolved background color, while the
			// text uses the foreground color.
			DrawableTint.applyTint(background2, backgroundColor);

			final SpannableStringBuilder header = SpanUtilsKt.buildHeader(item.getTitle(), item.getLessonComment(), item.getComment());

			// The end drawable is first reset to the plain background and tinted. This way a
			// recycled row that earlier showed a comment icon loses it when the new header is
			// empty.
			textView2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bg_comment_unknown, 0);
			TextViewUtils.tintCompoundDrawables(textView2, foregroundColor);
			// An empty header leaves the click listener cleared, so there is no tooltip.
			textView2.setOnClickListener(null);
			// Clearing first matters for recycled rows: without it, a holder reused for an
			// uncommented mark would still open the previous item's popup.
			if (header.length() > 0) {
				// The lambda captures header and both colors from this bind, so every rebind
				// installs a fresh listener carrying the new values.
				textView2.setOnClickListener(v -> onTextClick(TooltipCommentDelegate.this, this, header, foregroundColor, backgroundColor, v));
				textView2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_comment_gray, 0);
				TextViewUtils.tintCompoundDrawables(textView2, foregroundColor);
			}
			var dimension = textView2
					.getContext()
					.getResources()
					.getDimension(R.dimen.margin_small);
			// getDimension returns a float and the int casts truncate it, so 10.5 becomes 10.
			// Vertical padding uses margin_small and horizontal padding uses margin_12dp.
			var n = (int) dimension;
			dimension = textView2
					.getContext()
					.getResources()
					.getDimension(R.dimen.margin_12dp);
			final int horizontalPadding = (int) dimension;
			textView2.setPadding(horizontalPadding, n, horizontalPadding, n);
			final ImageView imageArrow = binding.imageArrow;
			Intrinsics.checkNotNullExpressionValue(imageArrow, "binding.imageArrow");
			final var prevMark2 = item.getPrevMark();
			boolean b = true;
			// The arrow and the previous-mark badge follow one rule: they are shown only when
			// prevMark is non-null and non-empty.
			ViewUtils.setVisible(imageArrow, !(prevMark2 == null || prevMark2.length() == 0));
			final TextView textPrevMark = binding.textPrevMark;
			Intrinsics.checkNotNullExpressionValue(textPrevMark, "binding.textPrevMark");
			final var prevMark3 = item.getPrevMark();
			// b starts true and turns false only for a non-empty prevMark, and visibility is !b;
			// for "" the badge stays hidden, for "4" it shows.
			if (prevMark3 != null && prevMark3.length() != 0) {
				b = false;
			}
			ViewUtils.setVisible(textPrevMark, !b);
		}
	}
}

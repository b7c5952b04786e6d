/*
 * Shows UpdateItem.UpdateNote entries as a row with date, lesson name and note text. isForViewType
 * accepts UpdateNote only. onCreateViewHolder inflates ItemUpdateNoteBinding detached from the
 * parent. bindItem then passes the item to ThreeTextViewHolder, which fills the three text views.
 */
package app.ui.delegates2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import app.ui.binding.ItemUpdateNoteBinding;

import app.viewmodel.UpdateItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ThreeTextDelegate extends AbsListItemAdapterDelegate {

	@Override
	public boolean isForViewType(final Object o, final List list, final int position) {
		// Casting to UpdateItem throws ClassCastException if the adapter list holds any other
		// type.
		return isItemApplicable((UpdateItem) o, list, position);
	}

	@Override
	public void onBindViewHolder(final Object o, final RecyclerView.ViewHolder holder, final List list) {
		// The UpdateNote and holder casts rely on the adapter binding this delegate only to items
		// that isItemApplicable accepted.
		bindItem((UpdateItem.UpdateNote) o, (ThreeTextViewHolder) holder, list);
	}

	public boolean isItemApplicable(final UpdateItem item, final List<? extends UpdateItem> items, final int position) {
		Intrinsics.checkNotNullParameter(item, "item");
		Intrinsics.checkNotNullParameter(items, "items");
		return item instanceof UpdateItem.UpdateNote;
	}

	public void bindItem(final UpdateItem.UpdateNote item, final ThreeTextViewHolder viewHolder, final List<Object> payloads) {
		Intrinsics.checkNotNullParameter(item, "item");
		Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
		Intrinsics.checkNotNullParameter(payloads, "payloads");
		viewHolder.bind(item);
	}

	@Override
	public ThreeTextViewHolder onCreateViewHolder(final ViewGroup parent) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		// attachToRoot is false because RecyclerView attaches the item view itself.
		var binding = app.ui.binding.ItemUpdateNoteBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
		return new ThreeTextViewHolder(binding);
	}

	public final class ThreeTextViewHolder extends RecyclerView.ViewHolder {
		public final app.ui.binding.ItemUpdateNoteBinding binding;

		public ThreeTextViewHolder(final app.ui.binding.ItemUpdateNoteBinding binding) {
			super(binding.getRoot());
			Intrinsics.checkNotNullParameter(binding, "binding");
			this.binding = binding;
		}

		public void bind(final UpdateItem.UpdateNote item) {
			Intrinsics.checkNotNullParameter(item, "item");
			// All three fields are overwritten on every bind, so no value from a recycled row
			// survives.
			binding.textDate.setText(item.getDate());
			binding.textLesson.setText(item.getLessonName());
			binding.textComment.setText(item.getText());
		}
	}
}

/*
 * Shows UpdateItem.UpdateTitle entries as a single-text header row. isForViewType accepts
 * UpdateTitle only. onCreateViewHolder inflates ItemUpdateTitleBinding without attaching it to the
 * parent. Each bind then writes the item's section title into textTitle through
 * SingleTextViewHolder.
 */
package app.ui.delegates2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import app.ui.binding.ItemUpdateTitleBinding;

import app.viewmodel.UpdateItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SingleTextDelegate extends AbsListItemAdapterDelegate {

	@Override
	public boolean isForViewType(final Object o, final List list, final int position) {
		// Casting to UpdateItem throws ClassCastException if the adapter list holds any other
		// type.
		return isItemApplicable((UpdateItem) o, list, position);
	}

	@Override
	public void onBindViewHolder(final Object o, final RecyclerView.ViewHolder holder, final List list) {
		// Both casts hold only when the adapter pairs this delegate's own holders with items that
		// it accepted.
		bindItem((UpdateItem.UpdateTitle) o, (SingleTextViewHolder) holder, list);
	}

	public boolean isItemApplicable(final UpdateItem item, final List<? extends UpdateItem> items, final int position) {
		Intrinsics.checkNotNullParameter(item, "item");
		Intrinsics.checkNotNullParameter(items, "items");
		return item instanceof UpdateItem.UpdateTitle;
	}

	public void bindItem(final UpdateItem.UpdateTitle item, final SingleTextViewHolder viewHolder, final List<Object> payloads) {
		Intrinsics.checkNotNullParameter(item, "item");
		Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
		Intrinsics.checkNotNullParameter(payloads, "payloads");
		viewHolder.bind(item);
	}

	@Override
	public SingleTextViewHolder onCreateViewHolder(final ViewGroup parent) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		// attachToRoot is false because RecyclerView attaches item views itself; passing parent
		// still supplies the layout params.
		var binding = app.ui.binding.ItemUpdateTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
		return new SingleTextViewHolder(binding);
	}

	public final class SingleTextViewHolder extends RecyclerView.ViewHolder {
		public final app.ui.binding.ItemUpdateTitleBinding binding;

		public SingleTextViewHolder(final app.ui.binding.ItemUpdateTitleBinding binding) {
			super(binding.getRoot());
			Intrinsics.checkNotNullParameter(binding, "binding");
			this.binding = binding;
		}

		public void bind(final UpdateItem.UpdateTitle item) {
			Intrinsics.checkNotNullParameter(item, "item");
			// The text is set on every bind, so a recycled holder always shows the current item's
			// section title.
			binding.textTitle.setText(item.getSection()
					.getTitleRes());
		}
	}
}

/*
 * Renders UpdateItem.Placeholder entries as an error row with a retry button and routes a tap on
 * that button to the UpdateClickListener given at construction. The delegate itself implements
 * UpdateClickListener. The holder's button listener calls onUpdateClick on the outer delegate,
 * which forwards the call to the stored listener.
 */
package app.ui.delegates2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import app.ui.binding.ErrorItemBinding;

import app.viewmodel.UpdateItem;

import java.util.List;

import tooltip.UpdateClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateAdapterDelegate extends AbsListItemAdapterDelegate implements UpdateClickListener {
	public final UpdateClickListener updateClickListener;

	public UpdateAdapterDelegate(final UpdateClickListener updateClickListener) {
		super();
		Intrinsics.checkNotNullParameter(updateClickListener, "updateClickListener");
		this.updateClickListener = updateClickListener;
	}

	@Override
	public boolean isForViewType(final Object o, final List list, final int position) {
		// Casting to UpdateItem throws ClassCastException if the adapter list holds any other
		// type.
		return isItemApplicable((UpdateItem) o, list, position);
	}

	@Override
	public void onBindViewHolder(final Object o, final RecyclerView.ViewHolder holder, final List list) {
		// The Placeholder and holder casts rely on the adapter binding this delegate only to items
		// that isItemApplicable accepted.
		bindItem((UpdateItem.Placeholder) o, (UpdateViewHolder) holder, list);
	}

	public boolean isItemApplicable(final UpdateItem item, final List<? extends UpdateItem> items, final int position) {
		Intrinsics.checkNotNullParameter(item, "item");
		Intrinsics.checkNotNullParameter(items, "items");
		return item instanceof UpdateItem.Placeholder;
	}

	public void bindItem(final UpdateItem.Placeholder item, final UpdateViewHolder viewHolder, final List<Object> payloads) {
		Intrinsics.checkNotNullParameter(item, "item");
		Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
		Intrinsics.checkNotNullParameter(payloads, "payloads");
		// The retry listener is set again on every bind, replacing the one left by a previous bind
		// of the recycled holder; the item's own data is never read.
		viewHolder.bindClickListener();
	}

	@Override
	public UpdateViewHolder onCreateViewHolder(final ViewGroup parent) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		var binding = app.ui.binding.ErrorItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
		return new UpdateViewHolder(binding);
	}

	@Override
	public void onUpdateClick() {
		// Forwarding happens at click time, so the stored listener gets one call per tap.
		updateClickListener.onUpdateClick();
	}

	public final class UpdateViewHolder extends RecyclerView.ViewHolder {
		public final app.ui.binding.ErrorItemBinding binding;

		public UpdateViewHolder(final app.ui.binding.ErrorItemBinding binding) {
			super(binding.getRoot());
			Intrinsics.checkNotNullParameter(binding, "binding");
			this.binding = binding;
		}

		public final void bindClickListener() {
			binding.buttonRetry
					.setOnClickListener(view -> onItemClick(UpdateAdapterDelegate.this, view));
		}

		/**
		 * The clicked view is ignored; only the delegate reference is used.
		 */
		private static void onItemClick(final UpdateAdapterDelegate this$0, final View view) {
			this$0.onUpdateClick();
		}
	}
}

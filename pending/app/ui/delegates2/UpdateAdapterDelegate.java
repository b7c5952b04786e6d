package app.ui.delegates2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ErrorItemBinding;

import app.viewmodel.UpdateItem;

import java.util.List;

import tooltip.UpdateClickListener;

import vf.k_2;

/**
 * Delegate for the placeholder row with a retry button; clicks are passed to the given listener.
 */
public final class UpdateAdapterDelegate extends le.b_2 implements UpdateClickListener {
	public final UpdateClickListener updateClickListener;

	public UpdateAdapterDelegate(final UpdateClickListener updateClickListener) {
		super();
		k_2.f(updateClickListener, "updateClickListener");
		this.updateClickListener = updateClickListener;
	}

	@Override
	public boolean i(final Object o, final List list, final int position) {
		return isItemApplicable((UpdateItem) o, list, position);
	}

	@Override
	public void k(final Object o, final RecyclerView.ViewHolder holder, final List list) {
		bindItem((UpdateItem.Placeholder) o, (UpdateViewHolder) holder, list);
	}

	public boolean isItemApplicable(final UpdateItem item, final List<? extends UpdateItem> items, final int position) {
		k_2.f(item, "item");
		k_2.f(items, "items");
		// Only placeholder items use this delegate; the list and position do not affect the
		// choice.
		return item instanceof UpdateItem.Placeholder;
	}

	public void bindItem(final UpdateItem.Placeholder item, final UpdateViewHolder viewHolder, final List<Object> payloads) {
		k_2.f(item, "item");
		k_2.f(viewHolder, "viewHolder");
		k_2.f(payloads, "payloads");
		// The listener is set again on each bind because view holders are reused between rows.
		viewHolder.bindClickListener();
	}

	@Override
	public UpdateViewHolder c(final ViewGroup parent) {
		k_2.f(parent, "parent");
		// Not attached to the parent here, since the list attaches the row itself.
		var binding = app.ui.binding.ErrorItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		k_2.e(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
		return new UpdateViewHolder(binding);
	}

	@Override
	public void onUpdateClick() {
		updateClickListener.onUpdateClick();
	}

	public final class UpdateViewHolder extends RecyclerView.ViewHolder {
		public final app.ui.binding.ErrorItemBinding binding;

		public UpdateViewHolder(final app.ui.binding.ErrorItemBinding binding) {
			super(binding.getRoot());
			k_2.f(binding, "binding");
			this.binding = binding;
		}

		public final void bindClickListener() {
			// The click goes through the outer delegate, so the listener given to its constructor
			// receives it.
			binding.buttonRetry
					.setOnClickListener(view -> onItemClick(UpdateAdapterDelegate.this, view));
		}

		private static void onItemClick(final UpdateAdapterDelegate this$0, final View view) {
			this$0.onUpdateClick();
		}
	}
}

package app.ui.delegates2;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.UpdateItem;

import extensions.ViewUtils;

import java.util.List;

import ru.tornetra.nschool.R;

import vf.k_2;

/**
 * Delegate for spacer items, drawn with the progress layout.
 */
public final class ProgressDelegate extends le.b_2 {

	@Override
	public boolean i(final Object o, final List list, final int position) {
		return isItemApplicable((UpdateItem) o, list, position);
	}

	@Override
	public void k(final Object o, final RecyclerView.ViewHolder holder, final List list) {
		bindItem((UpdateItem.Spacer) o, (ProgressViewHolder) holder, list);
	}

	public boolean isItemApplicable(final UpdateItem item, final List<? extends UpdateItem> items, final int position) {
		k_2.f(item, "item");
		k_2.f(items, "items");
		// Only spacer items use this delegate.
		return item instanceof UpdateItem.Spacer;
	}

	/**
	 * The progress row has no data to bind, so only argument checks run.
	 */
	public void bindItem(final UpdateItem.Spacer item, final ProgressViewHolder viewHolder, final List<Object> payloads) {
		k_2.f(item, "item");
		k_2.f(viewHolder, "viewHolder");
		k_2.f(payloads, "payloads");
	}

	@Override
	public ProgressViewHolder c(final ViewGroup parent) {
		k_2.f(parent, "parent");
		// Inflates item_progress with the default attach argument.
		return new ProgressViewHolder(ViewUtils.inflate$default(parent, R.layout.item_progress, false, 2, (Object) null));
	}

	public static final class ProgressViewHolder extends RecyclerView.ViewHolder {
		public ProgressViewHolder(final View view) {
			super(view);
			k_2.f(view, "view");
		}
	}
}

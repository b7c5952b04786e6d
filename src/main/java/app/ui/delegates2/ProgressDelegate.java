/*
 * Renders UpdateItem.Spacer entries of a delegate-driven RecyclerView list as a fixed row inflated
 * from item_progress. isForViewType accepts Spacer items only. Binding does nothing beyond null
 * checks, because the row shows no item data.
 */
package app.ui.delegates2;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import app.viewmodel.UpdateItem;

import ui.ViewUtils;

import java.util.List;

import ru.tornetra.nschool.R;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressDelegate extends AbsListItemAdapterDelegate {

	@Override
	public boolean isForViewType(final Object o, final List list, final int position) {
		// The raw Object is cast to UpdateItem, so any non-UpdateItem value in the adapter's list
		// makes this throw ClassCastException.
		return isItemApplicable((UpdateItem) o, list, position);
	}

	@Override
	public void onBindViewHolder(final Object o, final RecyclerView.ViewHolder holder, final List list) {
		// The cast to Spacer holds because the adapter binds this delegate only to items that
		// isItemApplicable accepted.
		bindItem((UpdateItem.Spacer) o, (ProgressViewHolder) holder, list);
	}

	public boolean isItemApplicable(final UpdateItem item, final List<? extends UpdateItem> items, final int position) {
		Intrinsics.checkNotNullParameter(item, "item");
		Intrinsics.checkNotNullParameter(items, "items");
		return item instanceof UpdateItem.Spacer;
	}

	public void bindItem(final UpdateItem.Spacer item, final ProgressViewHolder viewHolder, final List<Object> payloads) {
		Intrinsics.checkNotNullParameter(item, "item");
		Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
		Intrinsics.checkNotNullParameter(payloads, "payloads");
	}

	@Override
	public ProgressViewHolder onCreateViewHolder(final ViewGroup parent) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		// The layout is inflated into parent on every holder creation; bindItem never changes the
		// view afterwards.
		return new ProgressViewHolder(ViewUtils.inflate$default(parent, R.layout.item_progress, false, 2, (Object) null));
	}

	public static final class ProgressViewHolder extends RecyclerView.ViewHolder {
		public ProgressViewHolder(final View view) {
			super(view);
			Intrinsics.checkNotNullParameter(view, "view");
		}
	}
}

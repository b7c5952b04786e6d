/*
 * Drives a delegate-based RecyclerView list of ApplicationItem values and updates it through
 * DiffUtil rather than full refreshes. The constructor registers a SummaryDelegate and an
 * InfoDelegate, and the InfoDelegate receives the given click listener. submitItems diffs the
 * current list against the new one with ItemDiffCallback, swaps in the new list and dispatches the
 * computed insertions, removals, moves and changes to the adapter.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import app.delegates.InfoDelegate;
import app.delegates.SummaryDelegate;
import app.icons.ApplicationItem;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DiffListAdapter extends ListDelegationAdapter {

	public DiffListAdapter(final AboutUserAdapterListener aboutUserAdapterListener) {
		delegatesManager.addDelegate(new SummaryDelegate())
				.addDelegate(new InfoDelegate(aboutUserAdapterListener));
	}

	public void submitItems(final List<? extends ApplicationItem> newItems) {
		Intrinsics.checkNotNullParameter(newItems, "newItems");
		// items is null until the first submission and is then treated as an empty list, so the
		// first call reports every new item as inserted.
		final var oldItems = (List<ApplicationItem>) items;
		var callback = new ItemDiffCallback(oldItems == null ? CollectionsKt.emptyList() : oldItems, newItems);
		var result = DiffUtil.calculateDiff(callback);
		Intrinsics.checkNotNullExpressionValue(result, "calculateDiff(callback)");
		// The new list must be in place before dispatchUpdatesTo, because the notifications make
		// the RecyclerView rebind positions from the adapter's current items.
		super.setItems(newItems);
		result.dispatchUpdatesTo(this);
	}

	public interface AboutUserAdapterListener {
		void onAboutUserAdapterItemClick(ApplicationItem applicationItem, Object view);

		abstract class DefaultImpls {
			// Passes null as the second argument when bit 2 of the mask is set
			public static void onAboutUserAdapterItemClick$default(final AboutUserAdapterListener listener, final ApplicationItem applicationItem, final Object view, final int mask, final Object marker) {
				if (marker != null) {
					throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onAboutUserAdapterItemClick");
				}
				// Any non-null marker throws above, so only a null marker gets here. For example,
				// mask 3 gives 3 & 2 = 2 and view becomes null, while mask 1 gives 0 and view
				// passes through.
				listener.onAboutUserAdapterItemClick(applicationItem, (mask & 2) != 0 ? null : view);
			}
		}
	}

	/**
	 * Identity is decided by getKey() and content by equals(), and DiffUtil asks about contents
	 * only for pairs whose keys match. Example: old [A key 1, B key 2] and new [B, A' key 1], with
	 * A not equal to A', yield a move plus a change for key 1.
	 */
	public static final class ItemDiffCallback extends DiffUtil.Callback {
		public final List<? extends ApplicationItem> oldItems;
		public final List<? extends ApplicationItem> newItems;

		public ItemDiffCallback(final List<? extends ApplicationItem> old, final List<? extends ApplicationItem> newList) {
			super();
			Intrinsics.checkNotNullParameter(old, "old");
			Intrinsics.checkNotNullParameter(newList, "new");
			oldItems = old;
			newItems = newList;
		}

		@Override
		public int getOldListSize() {
			return oldItems.size();
		}

		@Override
		public int getNewListSize() {
			return newItems.size();
		}

		@Override
		public boolean areContentsTheSame(final int oldItemPosition, final int newItemPosition) {
			return Intrinsics.areEqual(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
		}

		@Override
		public boolean areItemsTheSame(final int oldItemPosition, final int newItemPosition) {
			return Intrinsics.areEqual(oldItems.get(oldItemPosition).getKey(), newItems.get(newItemPosition).getKey());
		}

	}
}

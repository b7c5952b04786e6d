/*
 * Shows a list of ListItem rows by handing each item to one of eight registered delegates, five of
 * which forward clicks to the given listener. updateItems diffs the current items against the new
 * list with DiffUtil, matching rows by key() and comparing content with isSameItem. It then swaps
 * the new list in and dispatches the individual insert, remove, move and change events. The
 * default-argument helper lets a caller omit the click payload.
 */
package app.courses.ui;

import java.util.List;

import androidx.recyclerview.widget.DiffUtil;

import app.course.ListItem;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import ui.courses.adapter.BannerDelegate;
import ui.courses.adapter.ButtonsDelegate;
import ui.courses.adapter.CourseDelegate;
import ui.courses.adapter.DelimiterDelegate;
import ui.courses.adapter.ExpandableItemDelegate;
import ui.courses.adapter.SummaryItemDelegate;
import ui.courses.adapter.TextDelegate;
import ui.courses.adapter.TwoTextDelegate;

public final class CourseListAdapter extends ListDelegationAdapter {

	public interface CourseClickListener {
		void onItemClick(ListItem item, Object payload);

		// Default-argument helper: bit 2 of the mask means the payload was omitted.
		abstract class DefaultImpls {

			public static void dispatchOnItemClick$default(
				CourseClickListener _this,
				ListItem item,
				Object payload, int mask, Object marker) {
				// Any non-null marker throws here, before the listener is reached.
				if (marker != null) {
					throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onItemClick");
				}

				// For example, mask 3 includes the bit with value 2, so the passed payload is
				// dropped, while mask 1 keeps it.
				if ((mask & 2) != 0) {
					payload = null;
				}
				_this.onItemClick(item, payload);
			}
		}
	}

	public CourseListAdapter(CourseClickListener clickListener) {
		// The text, two-text and delimiter delegates get no listener, so their rows cannot report
		// clicks through it.
		delegatesManager.addDelegate(new TextDelegate())
			.addDelegate(new ButtonsDelegate(clickListener))
			.addDelegate(new CourseDelegate(clickListener))
			.addDelegate(new TwoTextDelegate())
			.addDelegate(new ExpandableItemDelegate(clickListener))
			.addDelegate(new BannerDelegate(clickListener))
			.addDelegate(new DelimiterDelegate())
			.addDelegate(new SummaryItemDelegate(clickListener));
	}

	public void updateItems(List<ListItem> newItems) {
		// A null items field counts as an empty old list, so the first update reports every new
		// item as an insertion.
		CourseDiffCallback diffCallback = new CourseDiffCallback(
			items == null ? CollectionsKt.<ListItem>emptyList() : (List<ListItem>) items, newItems);

		// The diff must be computed before setItems replaces the old list, and the dispatch must
		// follow it, so rebinding reads the new items at their new positions.
		DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
		super.setItems(newItems);
		diffResult.dispatchUpdatesTo(this);
	}

	/**
	 * Compares the two snapshots by index, so neither list may change while calculateDiff runs.
	 */
	public final static class CourseDiffCallback extends DiffUtil.Callback {

		public final List<ListItem> oldItems;
		public final List<ListItem> newItems;

		public CourseDiffCallback(List<ListItem> oldList, List<ListItem> newList) {
			oldItems = oldList;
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
		public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
			// Two rows count as the same entity when their key() values are equal, including both
			// being null; only then is their content compared.
			return Intrinsics.areEqual(oldItems.get(oldItemPosition).key(), newItems.get(newItemPosition).key());
		}

		@Override
		public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
			// Equal keys with isSameItem false produce a change event rather than a remove
			// followed by an insert.
			return oldItems.get(oldItemPosition).isSameItem(newItems.get(newItemPosition));
		}
	}
}

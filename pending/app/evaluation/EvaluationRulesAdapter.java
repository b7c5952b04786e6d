/*
 * Shows evaluation rule items in a RecyclerView by routing each item to one of three view
 * delegates and animating list changes with DiffUtil. submitItems diffs the adapter's current
 * items against the new list with DiffCallback, swaps the list in, and then dispatches the diff so
 * only the changed rows are rebound or moved. DiffCallback matches rows by getKey and asks
 * isSameItem whether a matched row's content changed.
 */
package app.evaluation;

import androidx.recyclerview.widget.DiffUtil;

import ruledelegates.DataItemDelegate;
import ruledelegates.ListItemDelegate;
import ruledelegates.TitleItemDelegate;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

public final class EvaluationRulesAdapter extends ListDelegationAdapter {

    /**
     * Registers one delegate for each item kind; the delegates manager asks each delegate which
     * items it renders.
     */
    public EvaluationRulesAdapter() {
        delegatesManager.addDelegate(new TitleItemDelegate())
         .addDelegate(new DataItemDelegate())
         .addDelegate(new ListItemDelegate());
    }

    public void submitItems(List<EvaluationRuleItem> list) {
        // diff against the current items, or against an empty list when none are set yet
        List currentItems = (List) items;
        // The diff must be computed before setItems replaces the old list. Updates are dispatched
        // only after the new list is in place, so the positions the adapter reports match what the
        // diff announces.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(
                new EvaluationRulesAdapter.DiffCallback(currentItems == null ? Collections.emptyList() : currentItems, list));
        super.setItems(list);
        result.dispatchUpdatesTo(this);
    }


    /**
     * Holds both lists by reference, so neither may change while DiffUtil is calculating.
     */
    public static final class DiffCallback extends DiffUtil.Callback {
        public final List<EvaluationRuleItem> oldItems;
        public final List<EvaluationRuleItem> newItems;

        @Override
        public boolean areContentsTheSame(int oldPosition, int newPosition) {
            // DiffUtil calls this only for pairs that areItemsTheSame has already matched; the
            // decision belongs to the old item's isSameItem.
            return ((EvaluationRuleItem) this.oldItems
                    .get(oldPosition)).isSameItem((EvaluationRuleItem) this.newItems.get(newPosition));
        }

        @Override
        public boolean areItemsTheSame(int oldPosition, int newPosition) {
            // Objects.equals treats two null keys as a match.
            return Objects.equals(
                    ((EvaluationRuleItem) this.oldItems.get(oldPosition)).getKey(),
                    ((EvaluationRuleItem) this.newItems.get(newPosition)).getKey());
        }

        @Override
        public int getNewListSize() {
            return this.newItems.size();
        }

        @Override
        public int getOldListSize() {
            return this.oldItems.size();
        }

        public DiffCallback(List<EvaluationRuleItem> list, List<EvaluationRuleItem> list2) {
            this.oldItems = list;
            this.newItems = list2;
        }
    }


}

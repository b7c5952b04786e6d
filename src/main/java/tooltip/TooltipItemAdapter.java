package tooltip;

import app.comment.CommentPopup;

import app.ui2.ViewPositionChecker;

import app.ui.delegates2.ProgressDelegate;
import app.ui.delegates2.SingleTextDelegate;
import app.ui.delegates2.ThreeTextDelegate;
import app.ui.delegates2.ThreeTextItemDelegate;
import app.ui.delegates2.TooltipCommentDelegate;
import app.ui.delegates2.UpdateAdapterDelegate;

import app.viewmodel.UpdateItem;

import java.util.ArrayList;
import java.util.List;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

/**
 * List adapter built from delegates; each row is drawn by the first registered delegate that
 * accepts it.
 */
public final class TooltipItemAdapter extends ListDelegationAdapter {
    public TooltipItemAdapter(CommentPopup tooltipDelegate, ViewPositionChecker tooltipGravityDelegate, UpdateClickListener updateClickListener) {
        // Registration order sets the order in which delegates are tried.
        delegatesManager.addDelegate(new SingleTextDelegate()).addDelegate(new ThreeTextItemDelegate()).addDelegate(new ThreeTextDelegate()).addDelegate(new TooltipCommentDelegate(tooltipDelegate, tooltipGravityDelegate)).addDelegate(new ProgressDelegate()).addDelegate(new UpdateAdapterDelegate(updateClickListener));
        // Starts with a mutable list so the add, remove and clear calls below can change it in
        // place.
        setItems(new ArrayList());
    }

    public final void addItems(List<? extends UpdateItem> items) {
        // Old size is the insert position; with 3 items, adding 2 reports a range insert at 3 of
        // length 2.
        int iSize = ((List) getItems()).size();
        ((List) getItems()).addAll(items);
        notifyItemRangeInserted(iSize, items.size());
    }

    public final boolean isEmpty() {
        return ((List) getItems()).size() == 0;
    }

    public final void clearItems() {
        ((List) getItems()).clear();
        // Clearing reports a full data change, not item removals.
        notifyDataSetChanged();
    }

    public final void showProgress() {
        // The spacer row is the progress row (ProgressDelegate), kept at most once; a second call
        // adds nothing and sends no notification.
        if (((List) getItems()).contains(UpdateItem.Spacer.INSTANCE) || !((List) getItems()).add(UpdateItem.Spacer.INSTANCE)) {
            return;
        }
        // Taken after the add, so the new last index is the count less one.
        notifyItemInserted(getItemCount() - 1);
    }

    public final void hideProgress() {
        // Only notifies when the spacer was there.
        if (((List) getItems()).remove(UpdateItem.Spacer.INSTANCE)) {
            notifyItemRemoved(getItemCount());
        }
    }

    public final void showRetry() {
        // The placeholder row holds the retry button and, like the spacer, is kept at most once.
        if (((List) getItems()).contains(UpdateItem.Placeholder.INSTANCE) || !((List) getItems()).add(UpdateItem.Placeholder.INSTANCE)) {
            return;
        }
        notifyItemInserted(getItemCount() - 1);
    }

    public final void hideRetry() {
        if (((List) getItems()).remove(UpdateItem.Placeholder.INSTANCE)) {
            notifyItemRemoved(getItemCount());
        }
    }
}

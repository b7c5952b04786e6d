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

import le.e_2;

/**
 * List adapter built from delegates; each row is drawn by the first registered delegate that
 * accepts it.
 */
public final class TooltipItemAdapter extends e_2 {
    public TooltipItemAdapter(CommentPopup tooltipDelegate, ViewPositionChecker tooltipGravityDelegate, UpdateClickListener updateClickListener) {
        // Registration order sets the order in which delegates are tried.
        c.b(new SingleTextDelegate()).b(new ThreeTextItemDelegate()).b(new ThreeTextDelegate()).b(new TooltipCommentDelegate(tooltipDelegate, tooltipGravityDelegate)).b(new ProgressDelegate()).b(new UpdateAdapterDelegate(updateClickListener));
        // Starts with a mutable list so the add, remove and clear calls below can change it in
        // place.
        G(new ArrayList());
    }

    public final void addItems(List<? extends UpdateItem> items) {
        // Old size is the insert position; with 3 items, adding 2 reports a range insert at 3 of
        // length 2.
        int iSize = ((List) F()).size();
        ((List) F()).addAll(items);
        q(iSize, items.size());
    }

    public final boolean isEmpty() {
        return ((List) F()).size() == 0;
    }

    public final void clearItems() {
        ((List) F()).clear();
        // Clearing reports a full data change, not item removals.
        k();
    }

    public final void showProgress() {
        // The placeholder is kept at most once; a second call adds nothing and sends no
        // notification.
        if (((List) F()).contains(UpdateItem.Placeholder.INSTANCE) || !((List) F()).add(UpdateItem.Placeholder.INSTANCE)) {
            return;
        }
        // Taken after the add, so this notifies one past the new last index rather than that
        // index.
        n(e());
    }

    public final void hideProgress() {
        // Only notifies when the placeholder was there.
        if (((List) F()).remove(UpdateItem.Placeholder.INSTANCE)) {
            s(e());
        }
    }

    public final void showRetry() {
        // The spacer works as the retry marker and, like the placeholder, is kept at most once.
        if (((List) F()).contains(UpdateItem.Spacer.INSTANCE) || !((List) F()).add(UpdateItem.Spacer.INSTANCE)) {
            return;
        }
        n(e());
    }

    public final void hideRetry() {
        if (((List) F()).remove(UpdateItem.Spacer.INSTANCE)) {
            s(e());
        }
    }
}

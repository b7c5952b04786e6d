package paging;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import pageable.PageableView;

/**
 * Asks the view for the next page once the list is scrolled down to its last rows. Only one page is
 * asked for at a time: the next request waits for finishLoading, which the view calls when the page
 * has arrived (an empty page never calls it, so the list stops asking until it is reset).
 */
public final class PageScrollListener extends RecyclerView.OnScrollListener {
    public static final int VISIBLE_THRESHOLD = 5;

    public final PageableView view;
    public boolean enabled = true;
    public boolean loading;

    public PageScrollListener(PageableView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Only downward scrolls count, and nothing is asked while a page is still loading or the
        // listener is disabled.
        if (dy <= 0 || !this.enabled || this.loading) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Other layout managers never trigger a request.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        int lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        // With 20 rows the request fires once row 15 is the last visible: 15 + 5 >= 20.
        if (lastVisible + VISIBLE_THRESHOLD >= layoutManager.getItemCount()) {
            // Set before the call, so scroll events that arrive before the page ask for nothing
            // more.
            this.loading = true;
            this.view.loadNextPage();
        }
    }

    public final void finishLoading() {
        this.loading = false;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * The list was emptied for a reload from the first page.
     */
    public final void reset() {
        this.loading = false;
    }
}

package paging;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import pageable.PageableView;

/**
 * Page bookkeeping for a presenter that loads a list page by page: the number of the page to ask
 * for next (from 1), and handing each loaded page to the view, which adds it to its rows.
 */
public final class PageDelegate {
    public PageableView view;
    /**
     * Starts at 1; only finishLoading raises it and only reset lowers it.
     */
    public int page = 1;

    public final void attachView(PageableView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    public final int getPage() {
        return this.page;
    }

    /**
     * A page arrived: the next request asks for the page after it.
     */
    public final void finishLoading() {
        // Call once per arrived page; without it the next request asks for the same page again.
        this.page++;
    }

    /**
     * An empty page is the end of the list: the view is not told that loading finished, so it asks
     * for no further pages until the list is reloaded.
     */
    public final void onPageLoaded(List items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // With no view attached the page is dropped.
        PageableView view = this.view;
        if (view != null) {
            view.addData(items);
            if (!items.isEmpty()) {
                view.finishLoadingPage();
            }
        }
    }

    /**
     * Back to the first page, for a reload from the top.
     */
    public final void reset() {
        this.page = 1;
    }
}

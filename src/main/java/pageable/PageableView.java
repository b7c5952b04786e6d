package pageable;

import java.util.List;

/**
 * A list screen that is filled page by page: PageDelegate hands it each loaded page, and it asks for
 * the next page when its list is scrolled to the end.
 */
public interface PageableView {
    /**
     * Appends one loaded page to the rows already shown.
     */
    void addData(List items);

    /**
     * The page asked for has arrived, so the end of the list may ask for another one.
     */
    void finishLoadingPage();

    /**
     * The end of the list was reached: the presenter loads the next page.
     */
    void loadNextPage();
}

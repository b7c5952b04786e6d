package search.filter;

import io.reactivex.Observable;

/**
 * The read side of a search filter: the current query and its later changes.
 */
public interface FilterSource {
    /**
     * The current value, readable without subscribing to the changes.
     */
    String getQuery();

    Observable<String> observe();
}

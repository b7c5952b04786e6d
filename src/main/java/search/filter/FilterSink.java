package search.filter;

/**
 * The write side of a search filter.
 */
public interface FilterSink {
    /**
     * Replaces the whole query; there is no partial edit.
     */
    void setQuery(String query);
}

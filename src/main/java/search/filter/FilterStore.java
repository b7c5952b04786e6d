package search.filter;

/**
 * A search filter that is read and written through the same object.
 */
public interface FilterStore extends FilterSource, FilterSink {
}

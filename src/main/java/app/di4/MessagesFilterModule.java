/*
 * Creates a SearchFilterStore and exposes that one FilterStore object both as a FilterSource and
 * as a FilterSink, returning it unchanged each time.
 */
package app.di4;

import search.filter.FilterSink;
import search.filter.FilterSource;
import search.filter.FilterStore;
import search.filter.SearchFilterStore;

public final class MessagesFilterModule {
  public final FilterStore provideMessagesFilter() {
    return new SearchFilterStore();
  }

  public final FilterSource asPrimaryFilter(final FilterStore messagesFilter) {
    return messagesFilter;
  }

  public final FilterSink asSecondaryFilter(final FilterStore messagesFilter) {
    return messagesFilter;
  }
}

/*
 * Dagger factory producing a FilterSource. get() fetches a FilterStore from filterStoreProvider
 * and hands it to MessagesFilterModule.asPrimaryFilter, and Preconditions rejects a null result.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import search.filter.FilterSource;
import search.filter.FilterStore;

public final class FilterSourceFactory implements Factory {
  public final MessagesFilterModule module;

  /**
   * Raw Provider whose value get() casts to FilterStore, so it must yield that type.
   */
  public final Provider filterStoreProvider;

  public FilterSourceFactory(MessagesFilterModule module,
      Provider filterStoreProvider) {
    this.module = module;
    this.filterStoreProvider = filterStoreProvider;
  }

  public static FilterSourceFactory create(MessagesFilterModule module,
      Provider filterStoreProvider) {
    return new FilterSourceFactory(module, filterStoreProvider);
  }

  /**
   * FilterSinkFactory wraps the same store type for the sink side, so the two views share whatever
   * store instance the provider returns.
   */
  public static FilterSource provideFilterSource(MessagesFilterModule instance,
      FilterStore filterStore) {
    return (FilterSource) Preconditions.checkNotNullFromProvides(instance.asPrimaryFilter(filterStore));
  }

  @Override
  public FilterSource get() {
    // Each get() calls asPrimaryFilter again; no value is kept between calls.
    return provideFilterSource(module, (FilterStore) filterStoreProvider.get());
  }
}

/*
 * Dagger factory that turns the FilterStore from filterStoreProvider into a FilterSink by calling
 * MessagesFilterModule.asSecondaryFilter, with Preconditions rejecting a null result.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import search.filter.FilterSink;
import search.filter.FilterStore;

public final class FilterSinkFactory implements Factory {
  public final MessagesFilterModule module;

  /**
   * Supplies the FilterStore. Whether get() sees the same store each time depends on how this
   * provider is scoped.
   */
  public final Provider filterStoreProvider;

  public FilterSinkFactory(MessagesFilterModule module, Provider filterStoreProvider) {
    this.module = module;
    this.filterStoreProvider = filterStoreProvider;
  }

  public static FilterSinkFactory create(MessagesFilterModule module,
      Provider filterStoreProvider) {
    return new FilterSinkFactory(module, filterStoreProvider);
  }

  /**
   * Pairs with FilterSourceFactory.provideFilterSource, which reads through the same store.
   */
  public static FilterSink provideFilterSink(MessagesFilterModule instance, FilterStore filterStore) {
    return (FilterSink) Preconditions.checkNotNullFromProvides(instance.asSecondaryFilter(filterStore));
  }

  @Override
  public FilterSink get() {
    // The provider is read on every get(), and this factory caches nothing.
    return provideFilterSink(module, (FilterStore) filterStoreProvider.get());
  }
}

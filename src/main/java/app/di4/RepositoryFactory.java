package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import search.filter.FilterSource;
import search.filter.FilterStore;

/**
 * Exposes the FilterStore as its FilterSource view through asPrimaryFilter.
 */
public final class RepositoryFactory implements Factory {
  public final MessagesFilterModule module;

  public final Provider filterStoreProvider;

  public RepositoryFactory(MessagesFilterModule module,
      Provider filterStoreProvider) {
    this.module = module;
    this.filterStoreProvider = filterStoreProvider;
  }

  public static RepositoryFactory create(MessagesFilterModule module,
      Provider filterStoreProvider) {
    return new RepositoryFactory(module, filterStoreProvider);
  }

  /**
   * ServiceFactory wraps the same store type for the sink side, so the two views share whatever
   * store instance the provider returns.
   */
  public static FilterSource provideRepository(MessagesFilterModule instance,
      FilterStore filterStore) {
    return (FilterSource) Preconditions.checkNotNullFromProvides(instance.asPrimaryFilter(filterStore));
  }

  @Override
  public FilterSource get() {
    return provideRepository(module, (FilterStore) filterStoreProvider.get());
  }
}

package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import search.filter.FilterSink;
import search.filter.FilterStore;

/**
 * Exposes the FilterStore as its FilterSink view through asSecondaryFilter.
 */
public final class ServiceFactory implements Factory {
  public final MessagesFilterModule module;

  public final Provider filterStoreProvider;

  public ServiceFactory(MessagesFilterModule module, Provider filterStoreProvider) {
    this.module = module;
    this.filterStoreProvider = filterStoreProvider;
  }

  public static ServiceFactory create(MessagesFilterModule module,
      Provider filterStoreProvider) {
    return new ServiceFactory(module, filterStoreProvider);
  }

  /**
   * Pairs with RepositoryFactory.provideRepository, which reads through the same store.
   */
  public static FilterSink provideService(MessagesFilterModule instance, FilterStore filterStore) {
    return (FilterSink) Preconditions.checkNotNullFromProvides(instance.asSecondaryFilter(filterStore));
  }

  @Override
  public FilterSink get() {
    return provideService(module, (FilterStore) filterStoreProvider.get());
  }
}

package app.di4;

import search.filter.FilterSink;
import search.filter.FilterStore;

/**
 * Exposes the FilterStore as its FilterSink view through asSecondaryFilter.
 */
public final class ServiceFactory implements gf.c_2 {
  public final MessagesFilterModule module;

  public final hf.a_2 filterStoreProvider;

  public ServiceFactory(MessagesFilterModule module, hf.a_2 filterStoreProvider) {
    this.module = module;
    this.filterStoreProvider = filterStoreProvider;
  }

  public static ServiceFactory create(MessagesFilterModule module,
      hf.a_2 filterStoreProvider) {
    return new ServiceFactory(module, filterStoreProvider);
  }

  /**
   * Pairs with RepositoryFactory.provideRepository, which reads through the same store.
   */
  public static FilterSink provideService(MessagesFilterModule instance, FilterStore filterStore) {
    return (FilterSink) gf.f_2.d(instance.asSecondaryFilter(filterStore));
  }

  @Override
  public FilterSink get() {
    return provideService(module, (FilterStore) filterStoreProvider.get());
  }
}
